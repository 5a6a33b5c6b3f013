<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%--
  The column mapping of an entity kind: each column N of the fact table (colename_N) takes the
  column of the sc table chosen for it (scolename_N), posted with maxIndex to t03_entity_kind_mappingDo.
--%>
<html>
<head><title>AML /t03_entity_kind/result_colmap</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<form id="viewform" method="post" action="<%= request.getContextPath() %>/rule/t03_entity_kind/t03_entity_kind_mappingDo.do">
<table border="1">
<tr><th><c:out value="${rtetfacttable}"/></th><th><c:out value="${rtetfactsctable}"/></th></tr>
<c:forEach var="col" items="${columslist}" varStatus="row">
<tr><td><c:out value="${col.colename} ${col.colcname}"/>
  <input type="hidden" name="colename_${row.count}" value="<c:out value="${col.colename}"/>"/></td>
<td><select name="scolename_${row.count}"><option value=""></option>
<c:forEach var="sc" items="${columsMap}">
  <option value="<c:out value="${sc.key}"/>"><c:out value="${sc.key} ${sc.value}"/></option>
</c:forEach>
</select></td></tr>
</c:forEach>
</table>
<input type="hidden" name="rtettypekey" value="<c:out value="${rtettypekey}"/>"/>
<input type="hidden" name="maxIndex" value="<c:out value="${maxIndex}"/>"/>
<input type="submit" value="保存"/>
</form>
</body>
</html>
