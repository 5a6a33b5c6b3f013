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

-- Code lists of the alerts and of the parties, accounts and transactions they name.
insert into T00_CODE (codetype, code, name, dispseq) values ('T27_alertstatus', '1', '未处理', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T27_alertstatus', '2', '已提交', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T27_alertstatus', '4', '已排除', 4);
insert into T00_CODE (codetype, code, name, dispseq) values ('party_acct_cd', '1', '客户', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('party_acct_cd', '2', '账户', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('casetype', '1', '大额', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('casetype', '2', '可疑', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('curr_cd', '1', '本币', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('curr_cd', '2', '外币', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('clienttype', 'I', '个人', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('clienttype', 'C', '对公', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('currency', 'CNY', '人民币', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('currency', 'USD', '美元', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('goflag', '00', '现金', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('goflag', '01', '转账', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('trackflag', '01', '收', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('trackflag', '02', '付', 2);
