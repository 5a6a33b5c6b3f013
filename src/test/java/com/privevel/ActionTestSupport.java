package com.privevel;

import static org.junit.Assert.assertEquals;


import java.util.List;
import java.util.Map;

import org.apache.struts.action.ActionMessages;
import org.junit.Before;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/** Posts to the actions of one folder of a module ("/rule/t21_indic") as the signed-in user, and reads rows back. */
public abstract class ActionTestSupport {

	private final String folder;

	protected MockHttpSession session;

	/** The response to the last post. */
	protected MockHttpServletResponse response;

	protected ActionTestSupport(String folder) {
		this.folder = folder;
	}

	@Before
	public void signIn() throws Exception {
		session = TestApp.signIn();
	}

	protected MockHttpServletRequest post(String action, String... params) throws Exception {
		MockHttpServletRequest request = TestApp.request(session, folder + "/" + action + ".do", params);
		response = TestApp.perform(request);
		return request;
	}

	/** The one row the query gives. */
	protected static Map row(String sql, Object... args) throws Exception {
		List rows = TestApp.rows(sql, args);
		assertEquals(1, rows.size());
		return (Map) rows.get(0);
	}

	protected static int count(String sql, Object... args) throws Exception {
		return TestApp.rows(sql, args).size();
	}

	/** How many errors or messages (by their request attribute) the action left. */
	protected static int messages(MockHttpServletRequest r, String key) {
		ActionMessages messages = (ActionMessages) r.getAttribute(key);
		return messages == null ? 0 : messages.size();
	}
}
