package com.privevel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The application as it runs for a user: web.xml, its Spring context, Struts and the JSPs over
 * src/main/webapp in a Jetty server on a free port, on an in-memory database of its own. Started
 * once per test run; pages are asked for over HTTP as the signed-in user.
 */
public class TestServer {

	private static String base;

	private static synchronized void start() throws Exception {
		if (base != null) {
			return;
		}
		Server server = new Server(0);
		Configuration.ClassList.setServerDefault(server).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
				"org.eclipse.jetty.annotations.AnnotationConfiguration");
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/aml");
		webapp.setParentLoaderPriority(true);
		webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts-[^/]*\\.jar$|.*/jstl-[^/]*\\.jar$");
		server.setHandler(webapp);
		System.setProperty("jdbc.url", "jdbc:h2:mem:web;MODE=Oracle;DB_CLOSE_DELAY=-1");
		try {
			server.start();
		} finally {
			System.clearProperty("jdbc.url");
		}
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/aml";
		CookieHandler.setDefault(new CookieManager());
		post("/signin", "username", "admin");
	}

	/** The page a GET of the path below the context gives, e.g. "/index.jsp". */
	public static String get(String path) throws Exception {
		start();
		return read((HttpURLConnection) new URL(base + path).openConnection());
	}

	/** The page a POST of the form's parameters (name, value, ...) to the path gives. */
	public static String post(String path, String... params) throws Exception {
		start();
		StringBuffer body = new StringBuffer();
		for (int i = 0; i + 1 < params.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		return read(c);
	}

	/**
	 * Submits the page's form as a user would: its fields, hidden fields, text areas and selects in
	 * their order, each change (name, value, ...) in place of the next field of that name not yet
	 * changed (a further value of a name once all its fields are changed, as a multiple select posts),
	 * and the checkboxes of the form that the changes name with their value. Gives the page that comes back.
	 */
	public static String submit(String page, String... changes) throws Exception {
		int start = page.indexOf("<form");
		String form = page.substring(start, page.indexOf("</form>", start));
		java.util.List fields = new java.util.ArrayList();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<input type=\"(?:text|hidden)\" name=\"([^\"]*)\" value=\"([^\"]*)\""
				+ "|<textarea name=\"([^\"]*)\"[^>]*>([^<]*)</textarea>|<select name=\"([^\"]*)\"").matcher(form);
		while (m.find()) {
			String name = m.group(1) != null ? m.group(1) : m.group(3) != null ? m.group(3) : m.group(5);
			String value = m.group(1) != null ? m.group(2) : m.group(3) != null ? m.group(4) : "";
			fields.add(new String[] { name, unescape(value) });
		}
		java.util.List params = new java.util.ArrayList();
		java.util.Set changed = new java.util.HashSet();
		for (int i = 0; i + 1 < changes.length; i += 2) {
			if (page.contains("form=\"viewform\" name=\"" + changes[i] + "\" value=\"" + changes[i + 1] + "\"")) {
				params.add(changes[i]);
				params.add(changes[i + 1]);
				continue;
			}
			int found = -1;
			boolean named = false;
			for (int k = 0; k < fields.size() && found < 0; k++) {
				boolean same = ((String[]) fields.get(k))[0].equals(changes[i]);
				named |= same;
				found = same && !changed.contains(k) ? k : -1;
			}
			if (!named) {
				throw new AssertionError("no field " + changes[i] + " on the page");
			}
			if (found < 0) {
				found = fields.size();
				fields.add(new String[] { changes[i], null });
			}
			((String[]) fields.get(found))[1] = changes[i + 1];
			changed.add(found);
		}
		for (int k = 0; k < fields.size(); k++) {
			params.add(((String[]) fields.get(k))[0]);
			params.add(((String[]) fields.get(k))[1]);
		}
		String action = unescape(form.replaceFirst("(?s).*? action=\"/aml([^\"]*)\".*", "$1"));
		return post(action, (String[]) params.toArray(new String[0]));
	}

	/**
	 * The path below the context of the page's first link whose address holds every part, as a user
	 * follows it (an address may be relative to the context, as the index page's are).
	 */
	public static String link(String page, String... parts) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"(?:/aml/)?([^\"]*)\"").matcher(page);
		links: while (m.find()) {
			String href = unescape(m.group(1));
			for (int i = 0; i < parts.length; i++) {
				if (href.indexOf(parts[i]) < 0) {
					continue links;
				}
			}
			return "/" + href;
		}
		throw new AssertionError("no link " + java.util.Arrays.asList(parts) + " on the page " + page);
	}

	private static String unescape(String s) {
		return s.replace("&#39;", "'").replace("&quot;", "\"").replace("&gt;", ">").replace("&lt;", "<").replace("&amp;", "&");
	}

	private static String read(HttpURLConnection c) throws Exception {
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			bytes.write(buf, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	/** The application's database behind the server, for rows a test enters or reads back. */
	public static org.springframework.jdbc.core.JdbcTemplate db() throws Exception {
		start();
		return new org.springframework.jdbc.core.JdbcTemplate(new org.springframework.jdbc.datasource.DriverManagerDataSource(
				"jdbc:h2:mem:web;MODE=Oracle;DB_CLOSE_DELAY=-1", "aml", ""));
	}
}
