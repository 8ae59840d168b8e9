/*
 * Tests how ONTVArea, ONTVPrefecture and ONTVTest turn fetched pages into district, prefecture and
 * station names. One server for the whole class looks up the full request URI in pages, because a
 * proxy receives the absolute address, and logs each URI in requests. startSite must run before
 * any test, since it also points the JVM's HTTP proxy settings at that server; stopSite undoes
 * both. All tests share the request log, so counts are compared as differences.
 */
package jp.dravatec.epg.site;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Reads short EUC-JP pages from a server of the test's own, set as the HTTP proxy, so that the
 * code's own addresses reach it.
 */
public class ONTVPagesTest {
	private static final String AREA = "http://www.ontvjapan.com/areachange/areaselect.php3?tv=1&force=1";
	/**
	 * Prefecture code 13 is expected to appear as tikicd=013. The key must match the requested URI
	 * exactly, "?&" included, or the handler answers 404.
	 */
	private static final String TOKYO = "http://www.ontvjapan.com/program/gridNormal.php?&tikicd=013";
	private static final Map<String, String> pages = new HashMap<String, String>();
	/**
	 * The server's handler thread writes this list while the test thread reads it, hence a
	 * thread-safe list.
	 */
	private static final List<String> requests = new CopyOnWriteArrayList<String>();
	private static HttpServer server;

	@BeforeClass
	public static void startSite() throws IOException {
		pages.put(AREA, page("<TABLE><TR><TD class=\"area\">関東</TD><TD>"
				+ "<A href=\"#\" onclick=\"go('13')\">東京</A> <A href=\"#\" onclick=\"go('14')\">神奈川</A>"
				+ "</TD></TR>\n<TR><TD>近畿</TD><TD><A href=\"#\" onclick=\"go('27')\">大阪</A></TD></TR></TABLE>"));
		// Kanagawa's page holds only this day drop-down and no quick_sel, and the test expects it
		// to yield no stations.
		String day = "<SELECT name=\"day\" ><OPTION VALUE=\"grid.php#d1\">明日</OPTION></SELECT>";
		pages.put(TOKYO, page("<SELECT name=\"quick_sel\" onchange=\"go()\">"
				+ "<OPTION VALUE=\"grid.php#e1\">ＮＨＫ総合</OPTION>\n<OPTION VALUE=\"grid.php#e4\" >日本テレビ</OPTION>"
				+ "</SELECT>" + day));
		pages.put("http://www.ontvjapan.com/program/gridNormal.php?&tikicd=014", page(day));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String uri = exchange.getRequestURI().toString();
			requests.add(uri);
			if (pages.containsKey(uri)) {
				// Bodies are encoded in EUC-JP to match the charset that page() names in its META
				// tag.
				byte[] body = pages.get(uri).getBytes("EUC-JP");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				// A length of -1 sends no body.
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		// Through these system properties, http addresses opened in this JVM reach this server
		// instead of the named host.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@AfterClass
	public static void stopSite() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private static String page(String body) {
		return "<HTML><HEAD><META http-equiv=\"Content-Type\" content=\"text/html; charset=EUC-JP\">"
				+ "</HEAD><BODY>" + body + "</BODY></HTML>";
	}

	private static ONTVArea readArea() {
		ONTVArea area = new ONTVArea();
		area.update();
		return area;
	}

	@Test
	public void areaGivesDistrictsWithTheirPrefectures() {
		ONTVArea area = readArea();
		assertArrayEquals(new Object[] { "関東", "近畿" }, area.getONTVDistrictNames());
		assertArrayEquals(new Object[] { "東京", "神奈川" },
				area.getONTVDistrict("関東").getONTVPrefectureNames());
		assertArrayEquals(new Object[] { "大阪" }, area.getONTVDistrict("近畿").getONTVPrefectureNames());
	}

	@Test
	public void prefectureReadsItsQuickSelOnce() {
		// Earlier fetches of TOKYO are counted first, since another test may already have read the
		// Tokyo page.
		int before = Collections.frequency(requests, TOKYO);
		ONTVPrefecture tokyo = new ONTVPrefecture("東京", "13");
		// Only one request may be added across both calls, so the second call must reuse the first
		// call's result.
		tokyo.getONTVStationNames();
		assertArrayEquals(new Object[] { "ＮＨＫ総合", "日本テレビ" }, tokyo.getONTVStationNames());
		assertEquals(before + 1, Collections.frequency(requests, TOKYO));
		assertEquals(0, new ONTVPrefecture("神奈川", "14").getONTVStationNames().length);
	}

	/**
	 * Copies a JList's model into an array so it can be compared with assertArrayEquals.
	 */
	private static Object[] items(JList list) {
		ListModel model = list.getModel();
		Object[] items = new Object[model.getSize()];
		for (int i = 0; i < items.length; i++) {
			items[i] = model.getElementAt(i);
		}
		return items;
	}

	@Test
	public void selectionsFillOrEmptyTheNextList() {
		ONTVTest test = new ONTVTest();
		test.area = readArea();
		test.prefectureView = new JList();
		test.stationView = new JList();
		test.selectDistrict("関東");
		assertArrayEquals(new Object[] { "東京", "神奈川" }, items(test.prefectureView));
		test.selectPrefecture("東京");
		assertArrayEquals(new Object[] { "ＮＨＫ総合", "日本テレビ" }, items(test.stationView));
		test.selectPrefecture(null);
		assertEquals(0, items(test.stationView).length);
		test.selectPrefecture("東京");
		// Choosing another district must also empty the station list left over from Tokyo.
		test.selectDistrict("近畿");
		assertArrayEquals(new Object[] { "大阪" }, items(test.prefectureView));
		assertEquals(0, items(test.stationView).length);
		test.selectDistrict(null);
		assertEquals(0, items(test.prefectureView).length);
	}
}
