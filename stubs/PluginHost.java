/*
 * Stand-in for the plug-in host program, which is not part of this project: it does the host's
 * part for EPGPlugin and no more. Run after the build:
 *     java -cp target/classes stubs/PluginHost.java
 */
import jp.dravatec.epg.EPGPlugin;
import jp.dravatec.epg.site.EPGSiteFactory;
import jp.dravatec.plugin.PluginStub;

public class PluginHost {
	public static void main(String[] args) {
		EPGPlugin plugin = new EPGPlugin();
		plugin.init(new PluginStub() {
		});
		plugin.setEPGSite(EPGSiteFactory.getEPGSite());
		plugin.start();
		System.out.println(plugin.getClass().getName());
		System.out.println(plugin.getEPGSite().getClass().getName());
		plugin.stop();
	}
}
