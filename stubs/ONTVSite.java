/*
 * Stand-in for the ONTV Japan TV-guide site, which cannot be reached from here. It answers as an
 * HTTP proxy on 127.0.0.1, so that the code's own addresses reach it when Java is started with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, and renders from a data file (format at the
 * top of stubs/ontv.txt) the two pages that the code reads, in EUC-JP:
 *   /areachange/areaselect.php3             the area page: a row per district, a link per prefecture
 *   /program/gridNormal.php?...tikicd=0CODE a prefecture's page with its quick_sel drop-down
 * Usage: java stubs/ONTVSite.java PORT DATAFILE (PORT 0 takes a free port); prints the port.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ONTVSite {
	/** District name to the links of its prefectures, in file order. */
	private static final Map<String, StringBuilder> districts = new LinkedHashMap<>();

	/** tikicd ("0" + prefecture code) to the station options of that prefecture. */
	private static final Map<String, StringBuilder> stations = new HashMap<>();

	private static final Pattern TIKICD = Pattern.compile("(?:^|&)tikicd=(\\w+)");

	public static void main(String[] args) throws IOException {
		for (String line : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] fields = line.split("\t");
			String tikicd = "0" + fields[1];
			districts.computeIfAbsent(fields[0], name -> new StringBuilder())
					.append("<A href=\"#\" onclick=\"selectArea('").append(fields[1]).append("')\">")
					.append(fields[2]).append("</A>\n");
			StringBuilder options = new StringBuilder();
			for (int i = 3; i < fields.length; i++) {
				String[] station = fields[i].split(":", 2);
				options.append("<OPTION VALUE=\"gridNormal.php?tikicd=").append(tikicd).append('#')
						.append(station[0]).append("\">").append(station[1]).append("</OPTION>\n");
			}
			stations.put(tikicd, options);
		}
		HttpServer server = HttpServer.create(
				new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/areachange/areaselect.php3", exchange -> {
			StringBuilder rows = new StringBuilder("<TABLE>\n");
			districts.forEach((name, links) -> rows.append("<TR><TD class=\"area\">").append(name)
					.append("</TD><TD>").append(links).append("</TD></TR>\n"));
			send(exchange, "地域選択", rows.append("</TABLE>"));
		});
		server.createContext("/program/gridNormal.php", exchange -> {
			Matcher matcher = TIKICD.matcher(String.valueOf(exchange.getRequestURI().getRawQuery()));
			StringBuilder options = matcher.find() ? stations.get(matcher.group(1)) : null;
			send(exchange, "番組表", options == null ? null
					: new StringBuilder("<FORM><SELECT name=\"quick_sel\" onchange=\"location.href=this.value\">\n")
							.append(options).append("</SELECT></FORM>"));
		});
		server.start();
		System.out.println(server.getAddress().getPort());
	}

	/** Sends the body as an EUC-JP page that names its charset, or 404 where there is none. */
	private static void send(HttpExchange exchange, String title, CharSequence body) throws IOException {
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			byte[] page = ("<HTML><HEAD><META http-equiv=\"Content-Type\" content=\"text/html; charset=EUC-JP\">"
					+ "<TITLE>" + title + "</TITLE></HEAD><BODY>\n" + body + "\n</BODY></HTML>\n")
					.getBytes("EUC-JP");
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
		}
		exchange.close();
	}
}
