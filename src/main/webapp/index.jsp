<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% if (session.getAttribute("authBean") == null) { response.sendRedirect(request.getContextPath() + "/signin"); return; } %>
<html>
<head><title>AML</title></head>
<body>
<h3>反洗钱</h3>
<h4>规则 (rule)</h4>
<ul>
  <li><a href="rule/t21_defpara/getT21_defparaList.do">参数</a> <a href="rule/t21_defpara/addT21_defpara.do">新增</a></li>
  <li><a href="rule/t21_indic/getT21_indicList.do">指标</a> <a href="rule/t21_indic/addT21_indic.do?mark=1">新增</a>
    <a href="rule/t21_indic/getT21_indicList_release.do?newsearchflag=1">发布</a> <a href="rule/t21_indic/getT21_indicList_undo.do?newsearchflag=1&amp;flag=1">撤销发布</a></li>
  <li><a href="rule/t21_rule/getT21_ruleList.do">规则</a> <a href="rule/t21_rule/add_rule_disp.do">新增</a>
    <a href="rule/t21_rule/getT21_ruleList_release.do">发布</a> <a href="rule/t21_rule/getT21_ruleList_flag.do?flag=1">启用</a>
    <a href="rule/t21_rule/getT21_ruleList_flag.do?flag=0">停用</a> <a href="rule/t21_rule/getT21_ruleList_delete.do">删除</a></li>
  <li><a href="rule/t21_pbcrule/getT21_pbcruleList.do">规则代码</a> <a href="rule/t21_pbcrule/addT21_pbcrule.do">新增</a></li>
  <li><a href="rule/t01_fun_param/getT01_function_paramList.do">函数参数</a> <a href="rule/t01_fun_param/addT01_fun_param.do">新增</a>
    <a href="rule/t01_fun_param/getT01_function_paramList_delete.do">删除</a></li>
  <li>预警: <a href="rule/t27_alert/getT27_alertList.do?searchtype=1&amp;newsearchflag=1">待处理</a>
    <a href="rule/t27_alert/getT27_alertList.do?searchtype=2&amp;newsearchflag=1">查询</a>
    <a href="rule/t27_alert/getT27_alert_all_List.do?newsearchflag=1">全部</a>
    <a href="rule/t27_alert/getT27_alertListByRulekey.do?newsearchflag=1">按规则</a>
    <a href="rule/t27_alert/getT27_alertListByGenzNo.do?newsearchflag=1">按批次</a></li>
  <li><a href="rule/t03_entity_kind/getT03_entity_kindList.do">结果主体</a> <a href="rule/t03_entity_kind/addT03_entity_kind.do">新增</a></li>
  <li><a href="rule/t03_entity_kind_man/getT03_entity_kind_man_index.do">人工化维护表</a> <a href="rule/t03_entity_kind_man/addT03_entity_kind_man.do">新增</a></li>
  <li><form action="rule/t03_param_org/getT03_param_orgList.do">规则参数 规则模板 <input name="tplakey"/> <input type="submit" value="查看"/></form></li>
  <li><form action="rule/t03_rule/sql_rule_index.do">页面输入参数 规则模板 <input name="tplakey"/> <input type="submit" value="查看"/></form></li>
  <li><form action="rule/t03_rule/sql_rule_index.do">规则配置 规则模板 <input name="tplakey"/> <input type="submit" value="进入"/></form></li>
  <li>规则配置: <a href="rule/t03_rule/copyT03_ruleList.do">复制</a> <a href="rule/t03_rule/revokeRulesList.do">撤销</a>
    <a href="rule/t03_rule/applyProT03_ruleList.do">申请投产</a> <a href="rule/t03_rule/productT03_ruleList.do">投产</a>
    <a href="rule/t03_rule/revokeProT03_ruleList.do">撤销投产</a></li>
  <li><form action="rule/t03_rule/sql_rule_index_qry.do">规则查询语句 规则模板 <input name="tplakey"/> <input type="submit" value="查看"/></form></li>
</ul>
<h4>大额报告 (pbcreport)</h4>
<ul>
  <li>报告: <a href="pbcreport/t07_nbh_rbif/getT07_nbh_rbifList.do?newsearchflag=1">待报送</a>
    <a href="pbcreport/t07_nbh_rbif/getT07_nbh_rbifRList.do?newsearchflag=1">重发</a>
    <a href="pbcreport08/t07_nbh_rbif/getT07_ibh_reviseRbifList.do?newsearchflag=1">补正</a>
    <a href="pbcreport/t07_nbh_rbif/getT07_cbh_rbifList.do?newsearchflag=1">纠错</a>
    <a href="pbcreport/t07_nbh_rbif/getT07_dbh_rbifList.do?newsearchflag=1">删除</a></li>
  <li><a href="pbcreport/t07_nbh_ctif/getT07_nbh_ctif_validate_list.do?newsearchflag=1">校验未通过的客户</a></li>
  <li><a href="report/t07_nbh_tsdt/getT07_nbh_tsdtList_R.do?newsearchflag=1">已报送的交易</a></li>
</ul>
<h4>可疑报告 (pbcreport)</h4>
<ul>
  <li>报告: <a href="pbcreport/t07_nbs_rbif/getT07_nbs_rbifList.do?newsearchflag=1">待报送</a>
    <a href="pbcreport/t07_nbs_rbif/getT07_nbs_rbifRList.do?newsearchflag=1">重发</a>
    <a href="pbcreport/t07_nbs_rbif/getT07_nbs_reviseRbifList.do?newsearchflag=1&amp;pbc_msg_type_cd=C">纠错</a>
    <a href="pbcreport/t07_nbs_rbif/getT07_nbs_rbif_exportList.do?newenterflag=1">导出</a>
    <a href="pbcreport/t07_nbs_rbif/allMakePacketDo.do">全部打包</a></li>
  <li>校验未通过的: <a href="pbcreport/t07_nbs_ctif/getT07_nbs_ctif_validate_list.do?newsearchflag=1&amp;validate_ind=0">客户</a>
    <a href="pbcreport/t07_nbs_atif/getT07_nbs_atif_validate_list.do?newsearchflag=1">账户</a></li>
  <li><a href="task">案例任务</a> (改变报告在案例中的状态)</li>
</ul>
<h4>交易与账户 (pbcreport)</h4>
<ul>
  <li><a href="pbcreport/t07_data_trans/getT07_data_trans_listAll.do?newsearchflag=1">校验未通过的交易</a></li>
  <li><a href="pbcreport/t47_agreement/searchT47_agreement.do">账户</a></li>
<h4>报送 (pbcreport)</h4>
<ul>
  <li>打包: <a href="pbcreport/t07_nbh_rbif/createT07_packet.do?create_type=1&amp;pbc_msg_type_cd=N&amp;interfacekey=BH&amp;count=100">大额</a>
    <a href="pbcreport/t07_nbh_rbif/createT07_packet.do?create_type=1&amp;pbc_msg_type_cd=A&amp;interfacekey=BH&amp;count=100">大额补报</a>
    <a href="pbcreport/t07_nbh_rbif/createT07_cbh_packet.do?create_type=1&amp;pbc_msg_type_cd=C&amp;interfacekey=BH&amp;count=100">大额纠错</a>
    <a href="pbcreport/t07_nbh_rbif/createT07_dbh_packet.do?create_type=1&amp;pbc_msg_type_cd=D&amp;interfacekey=BH&amp;count=100">大额删除</a>
    <a href="pbcreport/t07_nbh_rbif/createST07_packet.do?create_type=1&amp;pbc_msg_type_cd=R&amp;interfacekey=BH&amp;count=100">大额重发</a>
    <a href="pbcreport/t07_nbh_rbif/createST07_ibh_packet.do?create_type=1&amp;pbc_msg_type_cd=I&amp;interfacekey=BH&amp;count=100">大额补正</a>
    <a href="pbcreport/t07_nbs_rbif/createT07_packet.do?create_type=1&amp;pbc_msg_type_cd=N&amp;interfacekey=BS&amp;count=100">可疑</a>
    <a href="pbcreport/t07_nbs_rbif/createST07_packet.do?create_type=1&amp;pbc_msg_type_cd=R&amp;interfacekey=BS&amp;count=100">可疑重发</a>
    <a href="pbcreport/t07_nbs_rbif/createST07_packet.do?create_type=1&amp;pbc_msg_type_cd=I&amp;interfacekey=BS&amp;count=100">可疑补正</a></li>
  <li>选择报告打包: <a href="pbcreport/t07_nbh_rbif/getT07_nbh_rbifList_pack.do?newsearchflag=1">大额</a>
    <a href="pbcreport/t07_nbh_rbif/getT07_nbh_rbifList_pack.do?newsearchflag=1&amp;pbc_msg_type_cd=A">大额补报</a>
    <a href="pbcreport/t07_nbh_rbif/getT07_cbh_rbifList_pack.do?newsearchflag=1&amp;pbc_msg_type_cd=C">大额纠错</a>
    <a href="pbcreport/t07_nbh_rbif/getT07_dbh_rbifList_pack.do?newsearchflag=1&amp;pbc_msg_type_cd=D">大额删除</a>
    <a href="pbcreport/t07_nbh_rbif/getT07_nbh_rbifRList_pack.do?newsearchflag=1">大额重发</a>
    <a href="pbcreport08/t07_nbh_rbif/getT07_ibh_reviseRbifList_pack.do?newsearchflag=1&amp;pbc_msg_type_cd=I">大额补正</a>
    <a href="pbcreport/t07_nbs_rbif/getT07_nbs_rbifList_pack.do?newsearchflag=1">可疑</a>
    <a href="pbcreport/t07_nbs_rbif/getT07_nbs_rbifList_pack.do?newsearchflag=1&amp;pbc_msg_type_cd=A">可疑补报</a>
    <a href="pbcreport/t07_nbs_rbif/getT07_nbs_rbifRList_pack.do?newsearchflag=1">可疑重发</a>
    <a href="pbcreport/t07_nbs_rbif/getT07_nbs_reviseRbifList_pack.do?newsearchflag=1&amp;pbc_msg_type_cd=C">可疑纠错</a></li>
  <li><a href="pbcreport/t07_packet/getT07_packetList2.do?newsearchflag=2">数据包</a></li>
  <li><a href="pbcreport/t07_receipt/getT07_receiptList.do?newsearchflag=1">回执</a> <a href="pbcreport/t07_receipt/addT07_receipt.do">上传</a></li>
  <li><a href="pbcreport/t07_report/getT07_nbsreportList.do?newsearchflag=1">人行已接收的可疑报告</a></li>
  <li><a href="pbcreport/t07_ibh_tsdt/getT07_ibh_tsdtList.do?newsearchflag=1">补正的大额交易</a></li>
  <li><form action="pbcreport/t07_dbh_dtdt/getT07Case_dbh_dtdtList.do">案例删除的大额交易 案例 <input name="casekey"/> <input type="submit" value="查看"/></form></li>
</ul>
</body>
</html>
