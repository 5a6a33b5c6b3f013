-- What the application starts with: the code lists, one organisation and its user.

insert into T00_ORGAN (organkey, organname) values ('001', '总行');
insert into T00_USER (username, organkey) values ('admin', '001');

insert into T00_CODE (codetype, code, name, dispseq) values ('yesNo', '1', '是', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('yesNo', '0', '否', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('flag', '1', '启用', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('flag', '0', '停用', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('t21_para_type', '1', '业务规则', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('t21_para_type', '2', '勾稽规则', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('t21_para_type', '3', '配置工具', 3);

-- Indicators.
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_attr', 'JC', '基础指标', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_attr', 'GZ', '规则指标', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_party_cd', '1', '客户', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_party_cd', '2', '账户', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_level', '1', '第一层', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_level', '2', '第二层', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('indictype', '1', '金额', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('indictype', '2', '笔数', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('granularitys', '1', '日', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('granularitys', '4', '月', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('release', '0', '未发布', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('release', '1', '已发布', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('use_type_cd', '1', '规则引用', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('use_type_cd', '2', '参数引用', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_use', '1', '规则引用', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('indic_use', '2', '参数引用', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('compare_operator', '1', '大于等于', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('compare_operator', '2', '小于等于', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('compare_operator', '3', '介于', 3);

-- Rules.
insert into T00_CODE (codetype, code, name, dispseq) values ('party_acct_cd', '1', '客户', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('party_acct_cd', '2', '账户', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('granularity', '1', '日', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('granularity', '4', '月', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('product_flag', '0', '未发布', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('product_flag', '1', '待投产', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('product_flag', '2', '已投产', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('calculate_type', '1', '指标公式', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('calculate_type', '2', '模型', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('interfacekey', 'BH', '大额', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('interfacekey', 'BS', '可疑', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('curr_cd', '1', '本币', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('curr_cd', '2', '外币', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('rule_organtype', '1', '总行', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('rule_organtype', '2', '分行', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('para_type', '1', '阈值', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('para_type', '2', '比例', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('para_typeval', '1', '数值', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('para_typeval', '2', '字符', 2);
-- A released rule's flag.
insert into T00_CODE (codetype, code, name, dispseq) values ('flag', '2', '已发布', 3);
-- The system functions that a rule's query statements may call.
insert into T00_CODE (codetype, code, name, dispseq) values ('t05_sys_func_rule', 'nvl', '空值替换', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('t05_sys_func_rule', 'to_date', '字符转日期', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('t05_sys_func_rule', 'to_char', '转为字符', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('t05_sys_func_rule', 'trunc', '截取日期', 4);

-- Central-bank rule codes and function parameters. System parameter 800 ("1": the rule codes of
-- the trial list) is off.
insert into T00_CODE (codetype, code, name, dispseq) values ('pbctype', '1', '个人', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbctype', '2', '单位', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_syspara', '800', '0', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10084', '1', '系统日期', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10084', '2', '数据日期', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10085', '1', '常量', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10085', '2', '函数', 2);
-- Code lists of the alerts and of the parties, accounts and transactions they name.
insert into T00_CODE (codetype, code, name, dispseq) values ('T27_alertstatus', '1', '未处理', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T27_alertstatus', '2', '已提交', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T27_alertstatus', '4', '已排除', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('casetype', '1', '大额', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('casetype', '2', '可疑', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('clienttype', 'I', '个人', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('clienttype', 'C', '对公', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('currency', 'CNY', '人民币', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('currency', 'USD', '美元', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('goflag', '00', '现金', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('goflag', '01', '转账', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('trackflag', '01', '收', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('trackflag', '02', '付', 2);
-- The kinds of the alerts' accounts, and the dates and orders the alert lists are searched by.
insert into T00_CODE (codetype, code, name, dispseq) values ('acctypecdmap', '1', '个人账户', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('acctypecdmap', '2', '对公账户', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('alertsearchtime', '1', '预警日期', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('alertsearchtime', '2', '生成日期', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('alertorder', '1', '预警日期', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('alertorder', '2', '交易金额', 2);
-- The data source whose tables entity kinds and hand-kept tables name: the application's own.
insert into T00_SYSTEM_PARAM (parakey, paravalue) values ('hpom-dm', 'dataSource');
insert into T00_CODE (codetype, code, name, dispseq) values ('T10002', '1', '是', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10002', '0', '否', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10001', '1', '已建表', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10001', '0', '未建表', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10083', '1', '字符型', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10083', '2', '数值型', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10083', '3', '日期型', 3);

-- Parameters of rules and page input parameters: their kinds, yes and no, the types of input
-- values; the input kinds with the values each gives a parameter (beans parm_<sysinparmkey>).
insert into T00_CODE (codetype, code, name, dispseq) values ('T10016', '1', '单值', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10016', '2', '区间', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10016', '3', '集合', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12024', '1', '字符', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12024', '2', '数值', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12024', '3', '日期', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12004', '1', '系统参数', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12004', '2', '自定义参数', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12004', '3', '自定义多选参数', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12004', '4', '机构权限参数', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12004', '5', '字典参数', 5);
insert into T00_CODE (codetype, code, name, dispseq) values ('T12004', '6', '机构授权参数', 6);
insert into T02_SYS_IN_PARM (sysinparmkey, sysinparmname, parmtype) values (10, '单值输入', '1');
insert into T02_SYS_IN_PARM (sysinparmkey, sysinparmname, parmtype) values (30, '区间输入', '1');
insert into T02_SYS_IN_PARM (sysinparmkey, sysinparmname, parmtype) values (180, '多值输入', '1');
insert into T02_SYS_IN_PARM (sysinparmkey, sysinparmname, parmtype) values (210, '代码选择', '2');
insert into T02_SYS_IN_PARM (sysinparmkey, sysinparmname, parmtype) values (370, '字典多选', '5');
insert into T02_SYS_IN_VAL (sysinparmkey, attacd, attaname, isvalcol, parmseq) values (10, '_val', '值', '1', '1');
insert into T02_SYS_IN_VAL (sysinparmkey, attacd, attaname, isvalcol, parmseq) values (30, '_min', '下限', '1', '1');
insert into T02_SYS_IN_VAL (sysinparmkey, attacd, attaname, isvalcol, parmseq) values (30, '_max', '上限', '1', '2');
insert into T02_SYS_IN_VAL (sysinparmkey, attacd, attaname, isvalcol, parmseq) values (180, '_list', '列表', '1', '1');
insert into T02_SYS_IN_VAL (sysinparmkey, attacd, attaname, isvalcol, parmseq) values (210, '_val', '代码', '1', '1');
insert into T02_SYS_IN_VAL (sysinparmkey, attacd, attaname, isvalcol, parmseq) values (370, '_list', '列表', '1', '1');
-- Reports to the central bank: the kinds of report and of message each list shows, and the codes
-- of the reports' fields (certificates, countries, areas, currencies, ways of paying).
insert into T00_CODE (codetype, code, name, dispseq) values ('report_sort', 'BH', '大额交易报告', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('report_sort', 'BS', '可疑交易报告', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_msg_type_cd_n', 'N', '正常', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_msg_type_cd_n', 'A', '补报', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_msg_type_cd_s', 'R', '重发', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_msg_type_cd_s', 'I', '补正', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('card_type', '11', '身份证', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('card_type', '12', '军官证', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('card_type', '19', '其他个人证件', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('card_type', '21', '组织机构代码', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('card_type', '29', '其他机构证件', 5);
insert into T00_CODE (codetype, code, name, dispseq) values ('country', 'CHN', '中国', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('country', 'USA', '美国', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('country', 'JPN', '日本', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbcarea', '110000', '北京市', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbcarea', '110100', '市辖区', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbcarea', '110101', '东城区', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbcarea', '110102', '西城区', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbcarea', '310000', '上海市', 5);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbcarea', '310100', '市辖区', 6);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbcarea', '310101', '黄浦区', 7);
insert into T00_CODE (codetype, code, name, dispseq) values ('currencytype', '00', '人民币', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('currencytype', '01', '外币', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_cash', '00', '现金', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_cash', '01', '转账', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('receive_pay', '01', '收', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('receive_pay', '02', '付', 2);
-- The ways of transactions after their currency and cash or transfer (t87_pbc_gjfs1 of suspicious
-- reports and t87_pbc_gjfs of large-value ones: a yuan transaction's last two characters;
-- t87_pbc_gjfs2 and t87_pbc_gjfs5: a foreign one's last four), and the kinds of
-- the customers (pbc_cttp; 01 to 03 are persons) and accounts (pbc_catp) of suspicious reports.
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_gjfs1', '01', '支票', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_gjfs2', '0101', '现汇', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_gjfs', '01', '支票', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_gjfs', '02', '汇票', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_gjfs5', '0101', '现汇', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_pbc_gjfs5', '0102', '现钞', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_cttp', '01', '个人', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_cttp', '11', '企业', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_catp', '01', '结算账户', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_catp', '02', '储蓄账户', 2);
-- Suspicious-transaction reports: the kinds of message of their lists, how suspicious a report is,
-- the receipts, the names of the parts and fields of the reports (for the errors receipts name),
-- the tasks queued for the batch server, and the rates of the exports (US dollars per 100).
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_msg_type_cd_ss', 'R', '重发', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('pbc_msg_type_cd_ss', 'C', '纠错', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('ssdg', '01', '特别紧急', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('ssdg', '02', '紧急', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('ssdg', '03', '一般', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('receipt_type', 'FDCF', '内容错误回执', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('receipt_type', 'FDRC', '补正回执', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('receipt_type', 'FDSC', '成功回执', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CATI', '客户', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTIF', '客户信息', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CCIF', '客户联系信息', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'ATIF', '账户信息', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'HTCR', '大额交易特征', 5);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TSDT', '交易明细', 6);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'RPDI', '交易信息', 7);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTNM', '客户名称', 11);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CITP', '客户身份证件类型', 12);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTID', '客户证件号码', 13);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CSNM', '客户号', 14);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTTP', '客户类型', 15);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTNT', '客户国籍', 16);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTVC', '对私客户职业或对公客户的行业', 17);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'RGCP', '注册资金', 18);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CRNM', '法定代表人姓名', 19);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CRIT', '法定代表人身份证件类型', 20);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CRID', '法定代表人身份证件号码', 21);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CCTL', '客户联系电话', 22);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTAR', '客户住址', 23);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CCEI', '客户其他联系方式', 24);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CATP', '账户类型', 25);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CTAC', '账号', 26);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'OATM', '账户开立时间', 27);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CATM', '账户销户时间', 28);
insert into T00_CODE (codetype, code, name, dispseq) values ('tasktype', '50', '报文打包', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('exchange_rate', 'CNY', '14', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('exchange_rate', 'USD', '100', 2);

-- The fields of the transactions that receipts name, and whether reports go through the flow of cases
-- (t87_syspara 301: 0 no, they are committed once their checks pass).
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TSTM', '交易时间', 31);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TICD', '业务标识号', 32);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TSTP', '交易方式', 33);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TSCT', '涉外收支交易分类与代码', 34);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TSDR', '资金收付标志', 35);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CRSP', '资金来源和用途', 36);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CRPP', '资金用途', 37);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CRTP', '币种', 38);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CRAT', '交易金额', 39);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TRCD', '交易发生地', 40);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TDRC', '交易去向', 41);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'FINN', '金融机构网点名称', 42);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'FIRC', '金融机构网点所在地区', 43);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'FICT', '金融机构网点代码类型', 44);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'FINC', '金融机构网点代码', 45);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'RLTP', '客户与金融机构的关系', 46);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TBNM', '代办人姓名', 47);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TBIT', '代办人身份证件类型', 48);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TBID', '代办人身份证件号码', 49);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TBNT', '代办人国籍', 50);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'BKNM', '代办人姓名', 51);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'BITP', '代办人身份证件类型', 52);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'BKID', '代办人身份证件号码', 53);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'BKNT', '代办人国籍', 54);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CFIN', '对方金融机构网点名称', 55);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CFCT', '对方金融机构网点代码类型', 56);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CFIC', '对方金融机构网点代码', 57);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'CFRC', '对方金融机构网点所在地区', 58);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TCNM', '交易对手姓名或名称', 59);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TCIT', '交易对手身份证件类型', 60);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TCID', '交易对手身份证件号码', 61);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TCAT', '交易对手账户类型', 62);
insert into T00_CODE (codetype, code, name, dispseq) values ('code_seedback', 'TCAC', '交易对手账号', 63);
insert into T00_CODE (codetype, code, name, dispseq) values ('t87_syspara', '301', '1', 2);
-- The flow 02 of suspicious cases: sending a case's report back or voiding it (operation back)
-- returns the case to the node of the post that assigns it.
insert into T07_NODE (node_id, flow_id, post_id, is_use) values ('N0202', '02', 'P0102', '1');
insert into T07_SWITH (flow_id, oper_id, target_node) values ('02', 'back', 'N0202');
-- Packets and receipts: the code the central bank knows each reporting organisation by
-- (report_organ_map: organisation, its 15-character code), the counters of that organisation's
-- packets, messages and receipts, the kinds and states of packets, how many reports a packet takes,
-- and what a failed packet or receipt means.
insert into T00_CODE (codetype, code, name, dispseq) values ('report_organ_map', '001', '000000000000001', 1);
insert into T07_PBC_SEQUENCE (sequensename, tablename, sequensedate, sequensevalue) values ('packetSeq', '000000000000001', date '2000-01-01', '0');
insert into T07_PBC_SEQUENCE (sequensename, tablename, sequensedate, sequensevalue) values ('messageSeq', '000000000000001', date '2000-01-01', '0');
insert into T07_PBC_SEQUENCE (sequensename, tablename, sequensedate, sequensevalue) values ('receiptSeq', '000000000000001', date '2000-01-01', '0');
insert into T07_PBC_SEQUENCE (sequensename, tablename, sequensedate, sequensevalue) values ('NBHPacketSeq', '000000000000001', date '2000-01-01', '0');
insert into T07_PBC_SEQUENCE (sequensename, tablename, sequensedate, sequensevalue) values ('NBSPacketSeq', '000000000000001', date '2000-01-01', '0');
insert into T00_CODE (codetype, code, name, dispseq) values ('packet_type_cd', 'N', '正常', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('packet_type_cd', 'S', '补充', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('packet_type_cd', 'R', '重发', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('report_type_cd', 'BH', '大额', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('report_type_cd', 'BS', '可疑', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('packet_status_cd', '0', '待重发', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('packet_status_cd', '1', '已生成', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('packet_status_cd', '2', '已报送', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('packet_status_cd', '3', '已回执', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('report_num', '100', '100', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('report_num', '500', '500', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('report_num', '1000', '1000', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('create_error', '-1', '没有报告可以打包！', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('create_error', '-2', '同一数据包的报告不是同一类型！', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('create_error', '-3', '生成报文失败！', 3);
insert into T00_CODE (codetype, code, name, dispseq) values ('create_error', '-4', '附件包超过大小限制！', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('create_error', '-6', '数据包记录错误！', 5);
insert into T00_CODE (codetype, code, name, dispseq) values ('create_error', '-7', '不支持此类数据包！', 6);
insert into T00_CODE (codetype, code, name, dispseq) values ('create_error', '-8', '一个报告的数据包超过大小限制！', 7);
insert into T00_CODE (codetype, code, name, dispseq) values ('errorMap', '-3', '回执对应的报文不止一个！', 1);
