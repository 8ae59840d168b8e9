package jp.dravatec.epg;

import java.util.Collection;
import java.util.Iterator;

/**
 * EPGのコレクションを保持する
 * 
 */
public interface EPGDatabase {
	/**
	 * @roseType aggregation EPGManager
	 */
	public EPGManager manager = null;

	/**
	 * 番組表すべてを取得する
	 * 
	 * @return EPG 番組表
	 */
	public Collection getEPG();

	/**
	 * 番組表のIteratorを取得する
	 * 
	 * @return Iterator 番組表
	 */
	public Iterator ePGIterator();

	/**
	 * 番組表が空か否かを返す
	 * 
	 * @return boolean true:空 false:空でない
	 */
	public boolean isEPGEmpty();

	/**
	 * 現在、保持している番組表の数を返す
	 * 
	 * @return int 保持している番組表の数
	 */
	public int ePGSize();

	/**
	 * 番組表を追加する
	 * 
	 * @param epg
	 *            番組表
	 * @return 追加されたかどうか true:追加された false:追加されていない
	 */
	public boolean addEPG(EPG epg);
}
