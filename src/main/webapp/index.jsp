<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% if (session.getAttribute("authBean") == null) { response.sendRedirect(request.getContextPath() + "/signin"); return; } %>
<html>
<head><title>AML</title></head>
<body>
<h3>反洗钱</h3>
<h4>规则 (rule)</h4>
<ul>
  <li><a href="rule/t21_defpara/getT21_defparaList.do">参数</a> <a href="rule/t21_defpara/addT21_defpara.do">新增</a></li>
  <li><a href="rule/t03_entity_kind/getT03_entity_kindList.do">结果主体</a> <a href="rule/t03_entity_kind/addT03_entity_kind.do">新增</a></li>
  <li><a href="rule/t03_entity_kind_man/getT03_entity_kind_man_index.do">人工化维护表</a> <a href="rule/t03_entity_kind_man/addT03_entity_kind_man.do">新增</a></li>
</ul>
</body>
</html>
