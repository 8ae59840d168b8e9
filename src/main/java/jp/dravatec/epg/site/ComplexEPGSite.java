package jp.dravatec.epg.site;

import java.util.Collection;

import jp.dravatec.epg.EPGDatabase;
import jp.dravatec.epg.EPGSite;

/**
 * A quilt of EPG information in all over the world
 * 
 */
public class ComplexEPGSite implements EPGSite {
	private Collection<EPGSite> sites;

	/**
	 * データベースを更新する
	 * 
	 * @param database
	 */
	public void update(EPGDatabase database) {

	}

	private EPGSite site1 = null;

	private EPGSite site2 = null;

	/**
	 * @roseType aggregation jp.dravatec.epg.site.EPGSite
	 * @clientCardinality 1..*
	 */
	private Collection site3;

	/**
	 * ontv and skyPervecTV start as null; these accessors neither create nor update them.
	 */
	public ONTVArea getONTV() {
		return ontv;
	}

	/**
	 * Stores the given area as is; update() is not called on it here.
	 */
	public void setONTV(ONTVArea ontv) {
		this.ontv = ontv;
	}

	private ONTVArea ontv = null;

	public SkyPervecTV getSkyPervecTV() {
		return skyPervecTV;
	}

	public void setSkyPervecTV(SkyPervecTV skyPervecTV) {
		this.skyPervecTV = skyPervecTV;
	}

	private SkyPervecTV skyPervecTV = null;
}
