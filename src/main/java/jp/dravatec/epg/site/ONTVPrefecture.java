/*
 * Holds one prefecture's name and code and loads its list of stations lazily from a page addressed
 * by that code. stationNames stays null until getONTVStationNames is first called. That call
 * fetches the page, parses the quick-select dropdown into ONTVStation objects, and caches both
 * collections.
 */
package jp.dravatec.epg.site;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 都道府県リスト及び、局名リストを表す.<br>
 *　加工済みのHTML群を受け取り、ONTVStationのインスタンスを生成する<br>
 * 
 *
 */
class ONTVPrefecture extends AbstructWebPage {
	String name;
	String code;
	ArrayList<String> stationNames;
	Hashtable<String, ONTVStation> stations;

	ONTVPrefecture(String name, String code) {
		this.name = name;
		this.code = code;
	}

	String getName() {
		return name;
	}

	String getCode() {
		return code;
	}

	@Override
	public String getURL() {
		// The code is appended after a fixed query that already ends in a zero digit.
		return new StringBuilder(
				"http://www.ontvjapan.com/program/gridNormal.php?&tikicd=0")
				.append(this.getCode()).toString();
	}

	private void add(ONTVStation station) {
		String name = station.getName();
		stationNames.add(name);
		stations.put(name, station);
	}

	/**
	 * 加工済みの受けとったHTML群を地域・局それぞれに分け、局ごとのリストを更新する.<br>
	 * 
	 * @param html
	 *            受けとったHTML群
	 */
	private void setStations(String html) {
		// Fresh collections are made here; add relies on them being non-null, so it must only run
		// after these two lines.
		stationNames = new ArrayList<String>();
		stations = new Hashtable<String, ONTVStation>();
		Pattern quickPattern = Pattern.compile(
				"<SELECT\\s*name=\"quick_sel\" .*?</SELECT>", Pattern.DOTALL);
		Matcher quickMatcher = quickPattern.matcher(html);
		// If no quick-select block is found, the lists stay empty but non-null, so later calls do
		// not fetch the page again.
		if (quickMatcher.find()) {
			// Each option's value must contain a # followed by word characters, which become the
			// channel; the option text becomes the name.
			Pattern stationPattern = Pattern
					.compile("<OPTION VALUE=\"[^#]*#(\\w*)\"\\s*>([^<]*)</OPTION>");
			Matcher stationMatcher = stationPattern.matcher(quickMatcher
					.group());
			String channel;
			String name;
			while (stationMatcher.find()) {
				channel = stationMatcher.group(1);
				name = stationMatcher.group(2);
				this.add(new ONTVStation(name, channel));
			}
		}
	}

	public Object[] getONTVStationNames() {
		if (stationNames == null) {
			setStations(getHTML());
		}
		return stationNames.toArray();
	}
}
