<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%--
  The upload of receipts of the central bank: a ZIP packet of receipt files (FDSC, FDCF, FDRC), the
  one screen that the shared view cannot draw. It shows the outcome of the last upload.
--%>
<html>
<head><title>AML /t07_receipt/addT07_receipt</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a>
  <a href="<%= request.getContextPath() %>/pbcreport/t07_receipt/getT07_receiptList.do?newsearchflag=1">回执</a></p>
<div class="errors"><html:errors/></div>
<p class="result"><bean:write name="errors" scope="request" ignore="true"/>
  <bean:write name="feedbackName" scope="request" ignore="true"/></p>
<form method="post" enctype="multipart/form-data"
      action="<%= request.getContextPath() %>/pbcreport/t07_receipt/addT07_receiptDo.do">
<input type="file" name="filename"/> <input type="submit" value="上传回执"/>
</form>
</body>
</html>
