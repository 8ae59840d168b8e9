package jp.dravatec.epg.site;

import jp.dravatec.epg.EPGSite;

/**
 * Factory generation class for each EPG site
 * こちらはオブジェクトの実装を制御し<br>
 * 生成されるインスタンスは順に取得するものというイメージ
 */
public class EPGSiteFactory {

	/**
	 * 保持すべきEPGSite 
	 */
	private static EPGSite site = null;

	/**
	 * クラスメソッド<br>
	 * EPGSiteとしてのインスタンスを取得します。
	 * 
	 * @return EPGSite　現在保持しているシングルトンのインスタンス
	 */
	public static EPGSite getEPGSite() {
		// All callers share this one static reference, a ComplexEPGSite created on the first call.
		if (site == null) {
			site = new ComplexEPGSite();
		}
		return site;
	}

}
