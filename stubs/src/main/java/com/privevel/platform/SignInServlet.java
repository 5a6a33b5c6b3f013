package com.privevel.platform;

import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.platform.dto.T00_user;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Stand-in for the platform's sign-in, which is not part of this application. It signs in a user
 * of table T00_USER by name alone (no password) and puts the authBean into the session: the user
 * and, as the organisations the user may see, the user's own organisation.
 */
public class SignInServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		page(response, "");
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		T00_user user;
		try {
			user = findUser(request.getParameter("username"));
		} catch (SQLException e) {
			throw new ServletException(e);
		}
		if (user == null) {
			page(response, "<p class=\"error\">No such user.</p>");
			return;
		}
		Authorization auth = new Authorization();
		auth.setT00_user(user);
		auth.setOrganstr("'" + user.getOrgankey() + "'");
		AuthBean authBean = new AuthBean();
		authBean.setAuthToken(auth);
		request.getSession().setAttribute("authBean", authBean);
		response.sendRedirect(request.getContextPath() + "/index.jsp");
	}

	private T00_user findUser(String username) throws SQLException {
		DataSource dataSource = (DataSource) WebApplicationContextUtils
				.getRequiredWebApplicationContext(getServletContext()).getBean("dataSource");
		Connection conn = dataSource.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement("select username, organkey from T00_USER where username = ?");
			ps.setString(1, username == null ? "" : username.trim());
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			T00_user user = new T00_user();
			user.setUsername(rs.getString(1));
			user.setOrgankey(rs.getString(2));
			return user;
		} finally {
			conn.close();
		}
	}

	private void page(HttpServletResponse response, String message) throws IOException {
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.println("<html><head><title>Sign in</title></head><body>" + message
				+ "<form method=\"post\">User <input type=\"text\" name=\"username\"/>"
				+ " <input type=\"submit\" value=\"Sign in\"/></form></body></html>");
	}
}
