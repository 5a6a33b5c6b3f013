-- Schema of the AML back office. Tables are named after their DTOs, columns after the DTO fields
-- the SQL maps read and write.

-- Code lists of the option lists and labels (CatchManager).
create table T00_CODE (
  codetype varchar2(64) not null,
  code varchar2(64) not null,
  name varchar2(256),
  dispseq number(6),
  primary key (codetype, code)
);

create table T00_ORGAN (
  organkey varchar2(32) primary key,
  organname varchar2(256)
);

create table T00_USER (
  username varchar2(64) primary key,
  organkey varchar2(32)
);

-- Parameters: keys with "PKJC" in T21_DEFPARA, system parameters in T21_SYSPARA.
create table T21_DEFPARA (
  defparakey varchar2(64) primary key,
  paratype varchar2(8),
  para_des varchar2(512),
  flag varchar2(8),
  para_val varchar2(512),
  tag varchar2(128),
  dyna_ind varchar2(8),
  createuser varchar2(64),
  create_dt date,
  create_org varchar2(32)
);

create table T21_SYSPARA (
  defparakey varchar2(64) primary key,
  paratype varchar2(8),
  para_des varchar2(512),
  flag varchar2(8),
  para_val varchar2(512),
  tag varchar2(128),
  dyna_ind varchar2(8),
  createuser varchar2(64),
  create_dt date,
  create_org varchar2(32)
);

create table T21_PARAM_LOG (
  defparakey varchar2(64),
  paratype varchar2(8),
  para_des varchar2(512),
  para_val varchar2(512),
  tag varchar2(128),
  dyna_ind varchar2(8),
  flag varchar2(8),
  paramcd varchar2(64),
  paramname varchar2(256),
  ptntype varchar2(8),
  parmtype varchar2(8),
  basedt varchar2(32),
  paramval varchar2(512),
  dispseq varchar2(8),
  oper_des varchar2(256),
  create_dt varchar2(32),
  create_usr varchar2(64),
  modifier varchar2(64),
  modify_dt varchar2(32),
  del_dt varchar2(32),
  del_usr varchar2(64)
);

-- System parameters (CatchManager t00_system_param): key, value.
create table T00_SYSTEM_PARAM (
  parakey varchar2(64) primary key,
  paravalue varchar2(512)
);

-- Log of changes to rules and what they rest on.
create table T21_RULE_LOG (
  pbckey varchar2(64), interfacekey varchar2(64), stcrkey varchar2(64), pbckeytype varchar2(8),
  actioncode varchar2(64), tplakey varchar2(64), rulekey varchar2(64), rule_des varchar2(512),
  granulairty varchar2(8), oper_des varchar2(256), indickey varchar2(64), valnum varchar2(8),
  valtype varchar2(8), valparamax number(20,4), valparamin number(20,4), parmkey varchar2(64),
  dispname varchar2(256), gs_key varchar2(64), gs_des varchar2(256), gs_val varchar2(512),
  parmname varchar2(256), subitemkey varchar2(64), subitemname varchar2(256), parmvalkey varchar2(64),
  param varchar2(512), execsqlkey varchar2(64), execsql clob, seq number(10),
  create_dt varchar2(32), create_usr varchar2(64), modifier varchar2(64), modify_dt varchar2(32),
  del_dt varchar2(32), del_usr varchar2(64), rtettypekey varchar2(64), rtetname varchar2(256),
  rtetfacttable varchar2(64), rtetfactkey varchar2(64), rtetfactsctable varchar2(64),
  rtetfactsckey varchar2(64), iscopy varchar2(8), isnewmkey varchar2(8)
);

-- Entity kinds (结果主体): the fact table of a rule's results and the sc table it is copied from.
create table T03_ENTITY_KIND (
  rtettypekey varchar2(64) primary key,
  rtetname varchar2(256),
  rtetfacttable varchar2(64),
  rtetfactkey varchar2(64),
  rtetfactsctable varchar2(64),
  rtetfactsckey varchar2(64),
  iscopy varchar2(8),
  isnewmkey varchar2(8),
  comments varchar2(512),
  tplakey varchar2(64),
  paramname varchar2(256)
);

-- Column mappings of an entity kind: fact table column <- sc table column.
create table T03_OBJECT_COPYCONF (
  rtettypekey varchar2(64) not null,
  targetcol varchar2(64),
  sourcecol varchar2(64)
);

-- Tables kept by hand ("t69_alert_" + name); flag 1 once the table exists in the database.
create table T03_ENTITY_KIND_MAN (
  tablekey varchar2(32) primary key,
  tableename varchar2(64),
  tablecname varchar2(256),
  tabtype varchar2(8),
  flag varchar2(8),
  creator varchar2(64),
  createdate varchar2(32),
  modifier varchar2(64),
  modifydate varchar2(32)
);

create sequence T03_ENTITY_KIND_MAN_TABLEKEY start with 1;
