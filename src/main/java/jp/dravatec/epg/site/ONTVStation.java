/*
 * Holds one channel's program-grid page; the URL is the fixed grid address with the channel
 * appended.
 */
package jp.dravatec.epg.site;

/**
 * EPG １チャンネル分の番組表ページを表す.
 *
 */
public class ONTVStation extends AbstructWebPage {
	String name;
	String channel;

	ONTVStation(String name, String channel) {
		this.name = name;
		this.channel = channel;
	}

	String getName() {
		return name;
	}

	@Override
	protected String getURL() {
		return new StringBuilder(
				"http://www.ontvjapan.com/program/gridChannel.php?ch=")
				.append(channel).toString();
	}
}
