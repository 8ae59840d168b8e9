package jp.dravatec.epg;

import java.util.Date;

/**
 * 番組表の１つの情報を表す
 *
 */
public interface EPG {
	/**
	 * 番組表が放送された放送局を取得する
	 * 
	 * @return TVStation 放送局
	 */
	public TVStation getTVStation();

	/**
	 * 番組表の番組名を取得する
	 * 
	 * @return 番組名
	 */
	public String getTitle();

	/**
	 * 番組表の番組のサブタイトルを取得する
	 * 
	 * @return サブタイトル
	 */
	public String getSubtitle();

	/**
	 * 番組表の番組ジャンルを取得する<br>
	 * ここで定義された文字列はすべてのEPGクラスで同じ意味をもつ。
	 *
	 * @return String 番組ジャンル
	 */
	public String getGenre();

	/**
	 * この番組表の放送開始時刻を取得する
	 * 
	 * @return global-time
	 */
	public Date getStart();

	/**
	 * この番組表の放送終了時刻を取得する
	 * 
	 * @return global-time
	 */
	public Date getEnd();

	/**
	 * その他の情報を取得する
	 *
	 * @return String 情報
	 */
	public String getInformation();
}
