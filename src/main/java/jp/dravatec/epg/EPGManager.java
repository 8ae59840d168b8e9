package jp.dravatec.epg;

/**
 * EPGDatabaseを保持し、EPGの更新を行う。<br>
 * また、放送局に関する情報を提供する
 *
 */
public interface EPGManager {
	/**
	 * @roseType aggregation EPGDatabase
	 */
	public EPGDatabase database = null;

	/**
	 * @roseType aggregation EPGPlugin
	 */
	public EPGPlugin plugin = null;

	/**
	 * EPGデータの元を提供する。
	 * 
	 * @roseType aggregation EPGSite
	 */
	public EPGSite site = null;

	/**
	 * EPGを更新する
	 */
	public void update();
}
