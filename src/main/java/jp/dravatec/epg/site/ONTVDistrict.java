/*
 * Holds one district's prefectures, parsed from the HTML fragment of a single table row. The
 * prefectures are kept in link order as names and are also looked up by name.
 */
package jp.dravatec.epg.site;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 関東エリア、近畿エリア等の広い地域名を表す.<br>
 * 加工済みのHTML群を受け取り、ONTVPrefectureのインスタンスを生成する<br>
 * 
 */
class ONTVDistrict {
	/**
	 * private メンバ変数<br>
	 * 関東エリア、近畿地方
	 */
	private String name;

	private ArrayList<String> prefectureNames = new ArrayList<String>();

	private Hashtable<String, ONTVPrefecture> prefectures = new Hashtable<String, ONTVPrefecture>();

	/**
	 * Generates an instance of ONTVDistrict
	 * 
	 * @param name
	 *            受け取った関東エリア、or近畿地方等のグローバル名
	 */
	ONTVDistrict(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}

	/**
	 * Emptied before each parse so that calling setONTVPrefectures again replaces the old list.
	 */
	private void clear() {
		this.prefectureNames.clear();
		this.prefectures.clear();
	}

	private void add(ONTVPrefecture prefecture) {
		// As in ONTVArea, a duplicate name is listed twice but only the last prefecture is kept in
		// the table.
		String name = prefecture.getName();
		prefectureNames.add(name);
		prefectures.put(name, prefecture);
	}

	/**
	 * 加工済みのHTML群を受け取り、都道府県ごとに<br>
	 * ONTVPrefectureのインスタンスを生成して一覧を更新する<br>
	 * 
	 * 
	 * @param html
	 */
	void setONTVPrefectures(String html) {
		this.clear();
		// The first single-quoted word inside the anchor tag becomes the code and the link text
		// becomes the name. For example, an anchor containing '13' with text Tokyo gives code 13
		// and name Tokyo.
		Pattern prefecture_pattern = Pattern
				.compile("<A [^']*'(\\w+)'[^>]*>([^<]*)</A>");
		Matcher matcher = prefecture_pattern.matcher(html);
		String code;
		String name;
		while (matcher.find()) {
			code = matcher.group(1);
			name = matcher.group(2);
			this.add(new ONTVPrefecture(name, code));
		}
	}

	/**
	 * 都道府県名の一覧を返す
	 * 
	 * @return 都道府県名の配列
	 */
	Object[] getONTVPrefectureNames() {
		return prefectureNames.toArray();
	}

	/**
	 * ONTVPrefectureのインスタンスを返す
	 * 
	 * @param name
	 *            都道府県名
	 * @return ONTVPrefecture インスタンス
	 */
	ONTVPrefecture getONTVPrefecture(String name) {
		// Returns null for a name that was not parsed.
		return prefectures.get(name);
	}
}
