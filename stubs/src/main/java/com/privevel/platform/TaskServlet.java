package com.privevel.platform;

import com.privevel.aml.report.dto.CreditTask;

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
 * Stand-in for the platform's task page of the case work flow, which is not part of this
 * application. It lists the cases of T07_CASE_APPLICATION with the operations (T07_SWITH) of their
 * flow; opening one puts the case's task (its flow, its post, the operation) into the session as
 * "credittask" and links to the change of status of the case's report.
 */
public class TaskServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		if (request.getSession().getAttribute("authBean") == null) {
			response.sendRedirect(request.getContextPath() + "/signin");
			return;
		}
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.println("<html><head><title>Tasks</title></head><body><p><a href=\"index.jsp\">首页</a></p>");
		String num = request.getParameter("application_num");
		try {
			Connection conn = ((DataSource) WebApplicationContextUtils
					.getRequiredWebApplicationContext(getServletContext()).getBean("dataSource")).getConnection();
			try {
				PreparedStatement ps = conn.prepareStatement("select c.application_num, c.flow_id, c.post_id, s.oper_id"
						+ " from T07_CASE_APPLICATION c join T07_SWITH s on s.flow_id = c.flow_id"
						+ (num == null ? "" : " where c.application_num = ? and s.oper_id = ?")
						+ " order by c.application_num, s.oper_id");
				if (num != null) {
					ps.setString(1, num);
					ps.setString(2, request.getParameter("oper_id"));
				}
				ResultSet rs = ps.executeQuery();
				if (num == null) {
					out.println("<table border=\"1\"><tr><th>application_num</th><th>flow_id</th><th>post_id</th><th>oper_id</th></tr>");
					while (rs.next()) {
						out.println("<tr><td>" + rs.getString(1) + "</td><td>" + rs.getString(2) + "</td><td>" + rs.getString(3)
								+ "</td><td><a href=\"task?application_num=" + rs.getString(1) + "&amp;oper_id=" + rs.getString(4)
								+ "\">" + rs.getString(4) + "</a></td></tr>");
					}
					out.println("</table>");
				} else if (rs.next()) {
					CreditTask task = new CreditTask();
					task.setApplication_num(rs.getString(1));
					task.setFlow_id(rs.getString(2));
					task.setPost_id(rs.getString(3));
					task.setOper_id(rs.getString(4));
					request.getSession().setAttribute("credittask", task);
					String change = "pbcreport/t07_report/modifyT07_reportStatusDo.do?status=";
					out.println("<p>" + task.getApplication_num() + " " + task.getOper_id() + "</p><p><a href=\"" + change
							+ "3\">退回</a> <a href=\"" + change + "7\">作废</a></p>");
				} else {
					out.println("<p class=\"error\">No such task.</p>");
				}
			} finally {
				conn.close();
			}
		} catch (SQLException e) {
			throw new ServletException(e);
		}
		out.println("</body></html>");
	}
}
