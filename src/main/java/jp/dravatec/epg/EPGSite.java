package jp.dravatec.epg;

/**
 * EPGのサイトを表す
 * 
 */
public interface EPGSite {
	/**
	 * @roseType aggregation EPGManager
	 */
	public EPGManager manager = null;

	/**
	 * データベースを更新する
	 * 
	 * @param database
	 */
	public void update(EPGDatabase database);
}
