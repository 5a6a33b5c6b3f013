<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.util.List,com.privevel.aml.rule.dto.T03_tp_exec_qry,com.privevel.aml.rule.controller.T03_tp_exec_qryActionForm,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%--
  The query statements of a rule's template, one input each (selsql1, selsql2, ...), posted together
  to modifyT03_tp_exec_qryDo, which puts those posted in place of all the template's statements
  (totalSize: their number + 1). Opened to modify one (execsqlkey) it marks that one; opened to add
  one, it has one empty input more.
--%>
<%
  List qrys = (List) request.getAttribute("t03_tp_exec_qryList");
  T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) request.getAttribute("t03_tp_exec_qryActionForm");
  int n = qrys.size() + ("".equals(form.getExecsqlkey()) ? 1 : 0);
%>
<html>
<head><title>AML /t03_tp_exec_qry</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<form method="post" action="<%= request.getContextPath() %>/rule/t03_tp_exec_qry/modifyT03_tp_exec_qryDo.do">
<% for (int i = 1; i <= n; i++) {
     T03_tp_exec_qry q = i <= qrys.size() ? (T03_tp_exec_qry) qrys.get(i - 1) : null; %>
<p><%= i %><%= q == null ? " 新增" : q.getExecsqlkey().equals(form.getExecsqlkey()) ? " 修改" : "" %><br/>
<textarea name="selsql<%= i %>" rows="6" cols="80"><%= q == null ? "" : ResponseUtils.filter(q.getExecsql()) %></textarea></p>
<% } %>
<input type="hidden" name="totalSize" value="<%= n + 1 %>"/>
<input type="hidden" name="tplakey" value="<bean:write name="t03_tp_exec_qryActionForm" property="tplakey"/>"/>
<input type="submit" value="保存"/>
</form>
</body>
</html>
