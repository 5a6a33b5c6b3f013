<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.*" trimDirectiveWhitespaces="true" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%--
  The values of a rule's parameter by organisation: one row of inputs per organisation (organkey,
  param, param2), posted to the action the forward names (next). With samevalue (editT03_param_org_arg)
  also the mode and the one value of all (param_obj, param2_obj), the head office first among the rows;
  otherwise (getOrg3Val_list) the rows are the organisations below organkey_top. Each organisation
  links to the values of those below it. The shared page draws one field per name.
--%>
<%
  List rows = new ArrayList();
  if (request.getAttribute("samevalue") != null && request.getAttribute("t03_param_org_val") != null) {
    rows.add(request.getAttribute("t03_param_org_val"));
  }
  if (request.getAttribute("t03_param_org_valList") != null) {
    rows.addAll((Collection) request.getAttribute("t03_param_org_valList"));
  }
  pageContext.setAttribute("rows", rows);
%>
<c:set var="f" value="${t03_param_orgActionForm}"/>
<html>
<head><title>AML /t03_param_org</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<form id="viewform" method="post" action="<%= request.getContextPath() %>/rule<c:out value="${param.next}"/>">
<input type="hidden" name="tplakey" value="<c:out value="${f.tplakey}"/>"/>
<input type="hidden" name="parmvalkey" value="<c:out value="${f.parmvalkey}"/>"/>
<input type="hidden" name="parmtype" value="<c:out value="${f.parmtype}"/>"/>
<c:choose>
<c:when test="${samevalue != null}">
<p>samevalue (1 同值, 0 分别赋值) <input type="text" name="samevalue" value="<c:out value="${samevalue}"/>"/></p>
<p>param_obj <input type="text" name="param_obj" value="<c:out value="${t03_param_org_val.param}"/>"/>
  param2_obj <input type="text" name="param2_obj" value="<c:out value="${t03_param_org_val.param2}"/>"/></p>
</c:when>
<c:otherwise>
<p>organkey_top <input type="hidden" name="organkey_top" value="<c:out value="${organkey}"/>"/><c:out value="${organkey} ${t03_param_org_val.organname}"/></p>
</c:otherwise>
</c:choose>
<table border="1">
<tr><th>organkey</th><th>organname</th><th>param</th><th>param2</th><th></th></tr>
<c:forEach var="v" items="${rows}">
<c:url var="below" value="/rule/t03_param_org/getOrg3Val_list.do"><c:param name="tplakey" value="${f.tplakey}"/>
  <c:param name="parmvalkey" value="${f.parmvalkey}"/><c:param name="parmtype" value="${f.parmtype}"/><c:param name="organkey_top" value="${v.organkey}"/></c:url>
<tr><td><input type="hidden" name="organkey" value="<c:out value="${v.organkey}"/>"/><c:out value="${v.organkey}"/></td>
  <td><c:out value="${v.organname}"/></td>
  <td><input type="text" name="param" value="<c:out value="${v.param}"/>"/></td>
  <td><input type="text" name="param2" value="<c:out value="${v.param2}"/>"/></td>
  <td><a href="<c:out value="${below}"/>">getOrg3Val_list</a></td></tr>
</c:forEach>
</table>
<input type="submit" value="保存"/>
</form>
</body>
</html>
