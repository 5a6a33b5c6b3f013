<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%--
  A rule's SQL statements, one row each (order exeseq<i>, statement selsql<i>, i = 1, 2, ...) and an
  empty row for one more, posted to modify_rule_sql_do with the number of rows (totalSize).
--%>
<% int total = ((java.util.List) request.getAttribute("sqlList")).size() + 1; %>
<html>
<head><title>AML /t21_rule/modify_rule_sql</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<form id="viewform" method="post" action="<%= request.getContextPath() %>/rule/t21_rule/modify_rule_sql_do.do">
<table>
<tr><th>exeseq</th><th>selsql</th></tr>
<logic:iterate id="sql" name="sqlList" indexId="i">
<tr><td><input type="text" name="exeseq<%= i.intValue() + 1 %>" value="<bean:write name="sql" property="gs_sql_num"/>"/></td>
  <td><input type="text" name="selsql<%= i.intValue() + 1 %>" value="<bean:write name="sql" property="gs_sql"/>" size="120"/></td></tr>
</logic:iterate>
<tr><td><input type="text" name="exeseq<%= total %>" value=""/></td>
  <td><input type="text" name="selsql<%= total %>" value="" size="120"/></td></tr>
</table>
<input type="hidden" name="rulekey" value="<bean:write name="rulekey" ignore="true"/>"/>
<input type="hidden" name="totalSize" value="<%= total %>"/>
<input type="submit" value="保存"/>
</form>
</body>
</html>
