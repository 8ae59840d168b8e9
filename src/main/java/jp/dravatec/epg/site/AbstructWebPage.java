package jp.dravatec.epg.site;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class that obtains the information of a WWW page and holds it.
 *
 */
abstract class AbstructWebPage {
	private String html;
	private String charset;

	protected abstract String getURL();

	/**
	 * Returns charset from HTML code. 
	 * If there is no "charset" in HTML, returns "iso-8859-1".
	 * 
	 * @return CharSet
	 */
	public static String getCharset(String html) {
		// The first charset= anywhere in the text wins, e.g. "charset=EUC-JP" gives "EUC-JP".
		Pattern pattern = Pattern.compile("charset=([\\w-]*)");
		Matcher matcher = pattern.matcher(html);
		if (matcher.find()) {
			return matcher.group(1);
		} else {
			return "iso-8859-1";
		}
	}

	protected String getCharset() {
		// Cached after the first call; loads the page through getHTML() if needed.
		if (charset == null) {
			charset = this.getCharset(this.getHTML());
		}
		return charset;
	}

	/**
	 * Reads the page, looks up its charset by reading it as "iso-8859-1",
	 * and converts it into a string with that charset.
	 * Returns an empty string if the page cannot be read.
	 * 
	 * @return HTML code
	 */
	public static String getHTML(String url) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try (InputStream in = new URL(url).openStream()) {
			byte[] buf = new byte[1024];
			int size;
			// read returns -1 at end of stream, so the loop stops there.
			while ((size = in.read(buf)) > 0) {
				buffer.write(buf, 0, size);
			}
		} catch (IOException e) {
			// Any connection or read failure gives an empty string, which later parses to no
			// matches.
			return "";
		}
		try {
			// A first pass as iso-8859-1 maps every byte to a char, so the charset can be found
			// before the real decode.
			return buffer.toString(getCharset(buffer.toString("iso-8859-1")));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset name falls back to the platform default.
			return buffer.toString();
		}
	}

	/**
	 * Fetched once per instance; later calls reuse the text, even an empty one from a failed read.
	 */
	protected String getHTML() {
		if (html == null) {
			html = this.getHTML(this.getURL());
		}
		return html;
	}
}
