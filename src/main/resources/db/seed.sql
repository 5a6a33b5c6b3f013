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
