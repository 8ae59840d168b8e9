package jp.dravatec.epg;

import jp.dravatec.plugin.PluginStub;

/**
 * For display options, etc
 *
 */
public interface EPGView {
	/**
	 * Receives the same PluginStub type that EPGPlugin.init is given.
	 */
	public void init(PluginStub stub);
}
