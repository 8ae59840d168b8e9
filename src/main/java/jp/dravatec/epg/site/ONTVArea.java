/*
 * Builds a two-level list of districts and prefectures from a single area-selection web page.
 * update fetches the page once through the inherited cached getHTML and splits it into table rows.
 * Each row becomes an ONTVDistrict, which parses its own prefecture links. Names are kept in page
 * order in a list and also indexed by name in a table.
 */
package jp.dravatec.epg.site;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads and stores the area list.
 *
 */
public class ONTVArea extends AbstructWebPage {
	/**
	 * @clientCardinality 1..*
	 * @clientQualifier String
	 */
	private ArrayList<String> districtNames = new ArrayList<String>();

	/**
	 * ONTVAreaが保有する、地域
	 * 
	 */
	private Hashtable<String, ONTVDistrict> districts = new Hashtable<String, ONTVDistrict>();

	ONTVArea() {
	}

	@Override
	protected String getURL() {
		return "http://www.ontvjapan.com/areachange/areaselect.php3?tv=1&force=1";
	}

	/**
	 * 一旦保持している地域の一覧をクリアする。
	 */
	void clear() {
		// Both collections are emptied so that a second update replaces the old lists instead of
		// appending to them.
		this.districtNames.clear();
		this.districts.clear();
	}

	/**
	 * 指定のオブジェクトを追加する
	 * 
	 * @param district
	 *            ONTVDistrict
	 */
	void add(ONTVDistrict district) {
		String name = district.getName();
		// A repeated name appears twice in the name list, but the table keeps only the last
		// district with that name.
		districtNames.add(name);
		districts.put(name, district);
	}

	/**
	 * Updates the entire area list.
	 * 
	 * @param html
	 */
	private void setONTVDistricts(String html) {
		clear();
		// Group 1 is the first cell's text with leading spaces removed; the greedy class keeps
		// trailing spaces. Group 2 is everything up to the row's end tag. DOTALL lets a row span
		// lines.
		Pattern pattern = Pattern.compile(
				"<TR>\\s*<TD[^>]*>\\s*([^<]+)\\s*</TD>\\s*<TD>(.*?)</TR>",
				Pattern.DOTALL);
		Matcher matcher = pattern.matcher(html);
		String districtName;
		String prefecturesHtml;
		while (matcher.find()) {
			districtName = matcher.group(1);
			prefecturesHtml = matcher.group(2);
			ONTVDistrict district = new ONTVDistrict(districtName);
			district.setONTVPrefectures(prefecturesHtml);
			this.add(district);
		}
	}

	public void update() {
		// If the page cannot be read, getHTML yields an empty string, so the area ends up with no
		// districts.
		setONTVDistricts(getHTML());
	}

	/**
	 * 地域名の一覧を返す
	 * 
	 * @return 地域名の配列
	 */
	Object[] getONTVDistrictNames() {
		return districtNames.toArray();
	}

	ONTVDistrict getONTVDistrict(String name) {
		return districts.get(name);
	}
}
