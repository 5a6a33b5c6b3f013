<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%--
  A rule's parameter page: the title and the inputs the action drew (labelStr, condHtmlStr), posted
  to getRule_parm_listDo. The shared page shows text as text, not as inputs.
--%>
<html>
<head><title>AML /t03_rule/getRule_parm_list</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<%= request.getAttribute("labelStr") == null ? "" : request.getAttribute("labelStr") %>
<form method="post" action="<%= request.getContextPath() %>/rule/t03_rule/getRule_parm_listDo.do">
<%= request.getAttribute("condHtmlStr") == null ? "" : request.getAttribute("condHtmlStr") %>
<input type="hidden" name="tplakey" value="<bean:write name="tplakey" ignore="true"/>"/>
<input type="submit" value="保存"/>
</form>
</body>
</html>
