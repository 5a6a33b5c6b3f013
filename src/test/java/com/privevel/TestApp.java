package com.privevel;

import com.privevel.platform.SignInServlet;

import java.io.File;

import javax.servlet.http.HttpServlet;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.struts.action.ActionServlet;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The application as web.xml puts it together: the Spring context, the Struts ActionServlet with
 * its modules and the sign-in stand-in, run on mock requests over src/main/webapp. Started once
 * per test run; all tests share its in-memory database.
 */
public class TestApp {

	private static MockServletContext servletContext;
	private static ActionServlet actionServlet;
	private static HttpServlet signIn;
	private static WebApplicationContext context;

	private static synchronized void start() throws Exception {
		if (actionServlet != null) {
			return;
		}
		servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
		servletContext.setContextPath("/aml");
		Document webXml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/webapp/WEB-INF/web.xml"));
		NodeList params = webXml.getElementsByTagName("context-param");
		for (int i = 0; i < params.getLength(); i++) {
			Element p = (Element) params.item(i);
			servletContext.addInitParameter(text(p, "param-name"), text(p, "param-value"));
		}
		context = new ContextLoader().initWebApplicationContext(servletContext);
		MockServletConfig config = new MockServletConfig(servletContext, "action");
		NodeList servlets = webXml.getElementsByTagName("servlet");
		for (int i = 0; i < servlets.getLength(); i++) {
			Element s = (Element) servlets.item(i);
			if ("action".equals(text(s, "servlet-name"))) {
				NodeList init = s.getElementsByTagName("init-param");
				for (int j = 0; j < init.getLength(); j++) {
					Element p = (Element) init.item(j);
					config.addInitParameter(text(p, "param-name"), text(p, "param-value"));
				}
			}
		}
		ActionServlet servlet = new ActionServlet();
		servlet.init(config);
		signIn = new SignInServlet();
		signIn.init(new MockServletConfig(servletContext, "signIn"));
		actionServlet = servlet;
	}

	private static String text(Element e, String tag) {
		return e.getElementsByTagName(tag).item(0).getTextContent().trim();
	}

	public static WebApplicationContext context() throws Exception {
		start();
		return context;
	}

	/** A session signed in through the sign-in stand-in as the seeded user. */
	public static MockHttpSession signIn() throws Exception {
		start();
		MockHttpSession session = new MockHttpSession(servletContext);
		MockHttpServletRequest request = request(session, "/signin", new String[] { "username", "admin" });
		signIn.service(request, new MockHttpServletResponse());
		return session;
	}

	/** A POST to the path below the context, e.g. "/rule/t21_defpara/getT21_defparaList.do". */
	public static MockHttpServletRequest request(MockHttpSession session, String path, String[] params) throws Exception {
		start();
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", "/aml" + path);
		request.setContextPath("/aml");
		request.setServletPath(path);
		request.setSession(session);
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		return request;
	}

	/** Runs the request through Struts; the response tells the forward or redirect. */
	public static MockHttpServletResponse perform(MockHttpServletRequest request) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		actionServlet.service(request, response);
		return response;
	}

	/** The application's database, for rows a test enters or reads back. */
	public static org.springframework.jdbc.core.JdbcTemplate db() throws Exception {
		return new org.springframework.jdbc.core.JdbcTemplate((javax.sql.DataSource) context().getBean("dataSource"));
	}

	/** The rows a query gives, as maps of column name (in any case) to value. */
	public static java.util.List rows(String sql, Object... args) throws Exception {
		return db().queryForList(sql, args);
	}
}
