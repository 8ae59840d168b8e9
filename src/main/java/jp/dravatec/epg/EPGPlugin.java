/*
 * Holds what an EPG plugin works with: the stub passed to init, and the site, view and manager
 * references set through the setters. start and stop have empty bodies, so nothing is registered
 * or removed here. Each getter returns null until its setter has been called.
 */
package jp.dravatec.epg;

import jp.dravatec.plugin.Plugin;
import jp.dravatec.plugin.PluginStub;

/**
 * EPGおよびEPG取得時に使われるプラグインはこのクラスから継承する。<br>
 */
public class EPGPlugin implements Plugin {
	private PluginStub stub = null;

	/**
	 * プラグインが使われる前に必ず呼び出される。
	 * 
	 * @param stub
	 *            プラグインのスタブ
	 * @see Plugin
	 */
	public void init(PluginStub stub) {
		// The stub is only stored here; no other method in this class reads it.
		this.stub = stub;
	}

	/**
	 * 
	 * 使用されるEPGコンポーネントを登録する。 <br/>
	 * 登録されたコンポーネントについては、そのコマンドを使うことができる。
	 * 
	 * 
	 */
	public void start() {
	}

	/**
	 * 登録したEPGコンポーネントを削除する。
	 */
	public void stop() {
	}

	/**
	 * @poseType jp.dravatec.epg.site.EPGSiteFactorySite
	 */
	public EPGSite getEPGSite() {
		return site;
	}

	public void setEPGSite(EPGSite site) {
		this.site = site;
	}

	private EPGSite site = null;

	/**
	 * @roseType jp.dravatec.epg.EPGViewView
	 */
	public EPGView getEPGView() {
		return view;
	}

	public void setEPGView(EPGView view) {
		this.view = view;
	}

	/**
	 * For EPG display.
	 */
	private EPGView view = null;

	/**
	 * @roseType jp.dravatec.epg.EPGManagerEPGManager
	 */
	public EPGManager getEPGManager() {
		return manager;
	}

	public void setEPGManager(EPGManager manager) {
		this.manager = manager;
	}

	private EPGManager manager = null;
}
