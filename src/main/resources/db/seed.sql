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

-- The data source whose tables entity kinds and hand-kept tables name: the application's own.
insert into T00_SYSTEM_PARAM (parakey, paravalue) values ('hpom-dm', 'dataSource');
insert into T00_CODE (codetype, code, name, dispseq) values ('T10002', '1', '是', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10002', '0', '否', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10001', '1', '已建表', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10001', '0', '未建表', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10083', '1', '字符型', 1);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10083', '2', '数值型', 2);
insert into T00_CODE (codetype, code, name, dispseq) values ('T10083', '3', '日期型', 3);
