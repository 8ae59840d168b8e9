/*
 * Sky PerfecTV EPG site. Besides the EPGSite update method, it keeps a reference to a
 * ComplexEPGSite that is set and read through a plain setter and getter. The reference stays null
 * until setComplexEPGSite is called.
 */
package jp.dravatec.epg.site;

import jp.dravatec.epg.EPGDatabase;
import jp.dravatec.epg.EPGSite;

/**
 * Sky PerefecTVのEPGを解析する.<br>
 * 
 */
public class SkyPervecTV implements EPGSite {

	/**
	 * データベースを更新する
	 * 
	 * @param database
	 */
	public void update(EPGDatabase database) {

	}

	/**
	 * 関連するComplexEPGSiteを取得する
	 * 
	 * @roseType jp.dravatec.epg.site.ComplexEPGSite
	 */
	public ComplexEPGSite getComplexEPGSite() {
		// Returns the instance most recently passed to the setter, or null if it has not been set.
		return complexEPGSite;
	}

	public void setComplexEPGSite(ComplexEPGSite complexEPGSite) {
		this.complexEPGSite = complexEPGSite;
	}

	private ComplexEPGSite complexEPGSite = null;
}
