<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%--
  An alert made into a case: the characteristics of the case (list2; >> moves those chosen in list1
  over) from the picker the action drew (multiSeHTMLStr), the advice, what is done and how
  suspicious it is, posted to add_case_applicationDo. The shared page shows the picker as text.
--%>
<html>
<head><title>AML /t27_alert/getT27_alert_mod</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a> <bean:write name="alertkey" ignore="true"/></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<form id="viewform" method="post" action="<%= request.getContextPath() %>/rule/t27_alert/add_case_applicationDo.do">
<%= request.getAttribute("multiSeHTMLStr") == null ? "" : request.getAttribute("multiSeHTMLStr") %>
<input type="button" value="&gt;&gt;" onclick="for (var i = form.list1.options.length - 1; i >= 0; i--) if (form.list1.options[i].selected) form.list2.appendChild(form.list1.options[i]);"/>
<table>
<tr><th>dealadvise</th><td><input type="text" name="dealadvise" value="<bean:write name="t27_alertActionForm" property="dealadvise" ignore="true"/>"/></td></tr>
<tr><th>take_action</th><td><input type="text" name="take_action" value="<bean:write name="t27_alertActionForm" property="take_action" ignore="true"/>"/></td></tr>
<tr><th>action_descrip</th><td><input type="text" name="action_descrip" value="<bean:write name="t27_alertActionForm" property="action_descrip" ignore="true"/>"/></td></tr>
<tr><th>alert_level</th><td><select name="alert_level"><logic:present name="ssdgMap"><logic:iterate id="o" name="ssdgMap">
<option value="<bean:write name="o" property="value"/>"><bean:write name="o" property="label"/></option></logic:iterate></logic:present></select></td></tr>
</table>
<input type="hidden" name="alertkey" value="<bean:write name="alertkey" ignore="true"/>"/>
<input type="submit" value="提交"/>
</form>
</body>
</html>
