<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%--
  The values of a rule's parameter by business (editT03_param_bsn_arg): one row of inputs per entry
  (name<i>, value1<i>, value2<i>) and an empty row for a new one, totalSize rows, posted to
  saveT03_param_list; an entry whose value1 is left empty goes. The shared page draws one field per name.
--%>
<c:set var="f" value="${t03_param_orgActionForm}"/>
<c:set var="n" value="${fn:length(t03_param_List)}"/>
<html>
<head><title>AML /t03_param_org/editT03_param_bsn_arg</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<form id="viewform" method="post" action="<%= request.getContextPath() %>/rule/t03_param_org/saveT03_param_list.do">
<input type="hidden" name="tplakey" value="<c:out value="${f.tplakey}"/>"/>
<input type="hidden" name="parmvalkey" value="<c:out value="${f.parmvalkey}"/>"/>
<input type="hidden" name="totalSize" value="${n + 1}"/>
<table border="1">
<tr><th>name</th><th>value1</th><th>value2</th></tr>
<c:forEach var="v" items="${t03_param_List}" varStatus="s">
<tr><td><input type="text" name="name${s.index}" value="<c:out value="${v.subitemname}"/>"/></td>
  <td><input type="text" name="value1${s.index}" value="<c:out value="${v.param}"/>"/></td>
  <td><input type="text" name="value2${s.index}" value="<c:out value="${v.param2}"/>"/></td></tr>
</c:forEach>
<tr><td><input type="text" name="name${n}" value=""/></td>
  <td><input type="text" name="value1${n}" value=""/></td>
  <td><input type="text" name="value2${n}" value=""/></td></tr>
</table>
<input type="submit" value="保存"/>
</form>
</body>
</html>
