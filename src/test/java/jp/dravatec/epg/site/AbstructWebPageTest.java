/*
 * Tests two static helpers: finding a page's charset, which defaults to iso-8859-1, and fetching a
 * page, which yields an empty string when the page cannot be read.
 */
package jp.dravatec.epg.site;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.Test;

public class AbstructWebPageTest {
	@Test
	public void charsetIsTheFirstNamedOrIso88591() {
		assertEquals("EUC-JP", AbstructWebPage.getCharset(
				"<META content=\"text/html; charset=EUC-JP\"> charset=Shift_JIS"));
		assertEquals("iso-8859-1", AbstructWebPage.getCharset("<HTML></HTML>"));
	}

	@Test
	public void unreadablePageIsEmpty() throws Exception {
		int port;
		// Port 0 takes a free port, and closing the socket leaves nothing listening there.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		assertEquals("", AbstructWebPage.getHTML("http://127.0.0.1:" + port + "/"));
	}
}
