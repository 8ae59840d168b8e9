package jp.dravatec.epg;

/**
 * 放送局情報を提供する
 * 
 */
public interface TVStation {
	/**
	 * @roseType aggregation EPG
	 */
	public EPG epg = null;

	/**
	 * @roseType aggregation TVStationManager
	 */
	public TVStationManager stationManager = null;

	/**
	 * 放送局名を取得する
	 * 
	 * @return String 放送局名
	 */
	public String getName();

	/**
	 * Station contact details; the homepage is returned as a plain string.
	 */
	public String getTelephoneNumber();

	public String getHomepageURL();
}
