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

-- Indicators (T21_indic): the measures rules are built on, their generated SQL, and the basic
-- indicators a rule indicator reads under a rule definition.
create table T21_INDIC (
  indickey varchar2(64) primary key,
  indicname varchar2(256),
  indecdes varchar2(1024),
  granularitys varchar2(8),
  party_acct_cd varchar2(8),
  indic_attr varchar2(8),
  indictype varchar2(8),
  indic_table varchar2(64),
  transtable varchar2(64),
  callayer varchar2(8),
  flag varchar2(8),
  use_type_cd varchar2(8),
  trans_ind varchar2(8),
  create_usr varchar2(64),
  create_dt date,
  create_org varchar2(32)
);

create table T21_INDIC_SQL (
  indickey varchar2(64) primary key,
  indic_sel_sql varchar2(4000),
  indic_ins_sql varchar2(4000),
  trans_sel_sql varchar2(4000),
  trans_ins_sql varchar2(4000)
);

create table T21_INDIC_MAP (
  indickey varchar2(64),
  gz_defkey varchar2(64),
  gz_jckey varchar2(64)
);

create sequence T21_INDIC_INDICKEY;

-- The indicators of a rule and their thresholds.
create table T21_RULE_INDIC (
  rulekey varchar2(64),
  indickey varchar2(64),
  indic_attr varchar2(8),
  valtype varchar2(8),
  valparamin number(20,4),
  valparamax number(20,4),
  valnum varchar2(8)
);

-- Rules (T21_rule), keyed by their template key; the central bank's rule codes they stand for
-- (T21_pbcrule); their formula or SQL statements, parameters and log.
create table T21_PBCRULE (
  pbckey varchar2(64) primary key,
  interfacekey varchar2(8),
  stcrkey varchar2(64),
  pbckeytype varchar2(8),
  pbctype varchar2(8),
  moduleflag varchar2(8),
  suxflag varchar2(8),
  actioncode varchar2(8),
  pbc_des varchar2(1024),
  pbc_con varchar2(1024),
  flag varchar2(8),
  create_dt date,
  istrans varchar2(8),
  create_usr varchar2(64),
  create_org varchar2(32),
  gstype varchar2(8)
);

create table T21_RULE (
  tplakey varchar2(64) primary key,
  rulekey varchar2(64),
  pbckey varchar2(64) references T21_PBCRULE (pbckey),
  interfacekey varchar2(8),
  rule_des varchar2(1024),
  rule_con varchar2(1024),
  flag varchar2(8),
  deployflag varchar2(8),
  granulairty varchar2(8),
  curr_cd varchar2(8),
  party_cd varchar2(64),
  party_acct_cd varchar2(8),
  type_des varchar2(64),
  product_flag varchar2(8),
  organkey_type varchar2(8),
  gs_type varchar2(8),
  day_flag varchar2(8),
  create_dt varchar2(32),
  create_org varchar2(32),
  create_user varchar2(64),
  modifier varchar2(64),
  modifytime varchar2(32)
);

create sequence T21_RULE_SEQ;

create table T21_RULE_GS (
  gs_key varchar2(64) primary key,
  rulekey varchar2(64),
  gs_des varchar2(1024),
  gs_val varchar2(1024),
  gs_sql varchar2(4000),
  gs_sql_num varchar2(8)
);

create sequence SEQ_T21_RULE_GS;

create table T21_RULEPARA (
  parakey varchar2(64) primary key,
  rulekey varchar2(64),
  para_des varchar2(512),
  paratype varchar2(8),
  paravaltype varchar2(8),
  para_min_val varchar2(64),
  para_max_val varchar2(64),
  para_flag varchar2(8),
  syspara varchar2(64),
  para_create_dt date,
  para_create_user varchar2(64),
  para_create_org varchar2(32)
);

create table T21_RULE_LOG (
  pbckey varchar2(64),
  interfacekey varchar2(8),
  stcrkey varchar2(64),
  pbckeytype varchar2(8),
  actioncode varchar2(8),
  tplakey varchar2(64),
  rulekey varchar2(64),
  rule_des varchar2(1024),
  granulairty varchar2(8),
  oper_des varchar2(256),
  indickey varchar2(64),
  valnum varchar2(8),
  valtype varchar2(8),
  valparamax number(20,4),
  valparamin number(20,4),
  parmkey varchar2(64),
  dispname varchar2(256),
  gs_key varchar2(64),
  gs_des varchar2(1024),
  gs_val varchar2(1024),
  parmname varchar2(256),
  subitemkey varchar2(64),
  subitemname varchar2(256),
  parmvalkey varchar2(64),
  param varchar2(1024),
  execsqlkey varchar2(64),
  execsql varchar2(4000),
  seq number(10),
  create_dt varchar2(32),
  create_usr varchar2(64),
  modifier varchar2(64),
  modify_dt varchar2(32),
  del_dt varchar2(32),
  del_usr varchar2(64)
);

-- What a model rule (gs_type 2) is built of: its page input parameters and their values, the
-- values by organisation, its query statements and the report types it raises.
create table T03_PAGE_IN_PARM (
  parmkey varchar2(64) primary key,
  tplakey varchar2(64),
  sysinparmcd varchar2(64),
  sysinparmkey number(10),
  dispname varchar2(256),
  parmtype varchar2(8),
  isness varchar2(8),
  targetcde varchar2(256),
  dispseq number(10),
  maxlen number(10),
  minlen number(10),
  indatatype varchar2(8)
);

create table T03_PAGE_IN_VAL (
  parmvalkey varchar2(64) primary key,
  tplakey varchar2(64),
  parmkey varchar2(64),
  sysinparmkey number(10),
  parmcd varchar2(64),
  parmname varchar2(256),
  parmtype varchar2(8),
  indatatype varchar2(8),
  isvalcol varchar2(8),
  parmseq varchar2(8)
);

create table T03_PARAM_LIST (
  tplakey varchar2(64),
  parmvalkey varchar2(64),
  subitemkey varchar2(64),
  subitemname varchar2(256),
  param varchar2(1024),
  param2 varchar2(1024)
);

create table T03_PARAM_ORG (
  tplakey varchar2(64),
  parmvalkey varchar2(64),
  parmtype varchar2(8),
  samevalue varchar2(8)
);

create table T03_TP_EXEC_QRY (
  execsqlkey varchar2(64) primary key,
  tplakey varchar2(64),
  rulekey varchar2(64),
  execsql varchar2(4000),
  ismainquery varchar2(8),
  recstat varchar2(8),
  execseq number(10),
  parmcd varchar2(64),
  sysfunctions varchar2(256),
  granularity varchar2(8),
  seq varchar2(8)
);

create table T03_TP_EXEC_QRY_SEQ (
  execsqlkey varchar2(64),
  tplakey varchar2(64),
  seq varchar2(8),
  execsql varchar2(4000)
);

create table T03_RULE_ENTITY_R (
  rtettypekey varchar2(64),
  tplakey varchar2(64)
);

-- Function parameters (T01_function_param), stored under their code with the prefix "s_".
create table T01_FUNCTION_PARAM (
  paramcd varchar2(64) primary key,
  paramname varchar2(256),
  rtntype varchar2(8),
  parmtype varchar2(8),
  basedt varchar2(8),
  paramval varchar2(512),
  dispseq varchar2(8),
  creator varchar2(64),
  createdate date,
  modifier varchar2(64),
  modifydate date
);

-- Values of a rule's parameters by organisation; the input kinds of page input parameters
-- (T02_SYS_IN_PARM, parmtype: code list T12004) and the values each kind gives a parameter.
create table T03_PARAM_ORG_VAL (
  tplakey varchar2(64),
  parmvalkey varchar2(64),
  organkey varchar2(32),
  param varchar2(1024),
  param2 varchar2(1024)
);

create table T02_SYS_IN_PARM (
  sysinparmkey number(10) primary key,
  sysinparmname varchar2(256),
  parmtype varchar2(8)
);

create table T02_SYS_IN_VAL (
  sysinparmkey number(10),
  attacd varchar2(64),
  attaname varchar2(256),
  isvalcol varchar2(8),
  parmseq varchar2(8)
);

create sequence T03_PAGE_IN_PARM__PARMKEY;
create sequence T03_PAGE_IN_VAL__KEY;

-- Rule configuration: the entity kinds a rule may return, the alerts rules raise, and the tables
-- of the batch server that runs the rules (tasks, what they wait for, the wide tables they read).
create table T03_ENTITY_KIND (
  rtettypekey varchar2(64) primary key,
  rtetname varchar2(256)
);

create table T27_ALERT (
  alertkey varchar2(64) primary key,
  alert_status_cd varchar2(8)
);

create table T18_TASKLIST (
  tablename varchar2(64),
  tasktype varchar2(16),
  businesskey varchar2(128),
  granularity varchar2(8)
);

create table T18_TIME_DEPANDON (
  tasktype varchar2(16),
  businesskey varchar2(128),
  granularity varchar2(8)
);

create table T18_TASK_DEPANDON (
  tasktype varchar2(16),
  businesskey varchar2(128),
  granularity varchar2(8),
  tasktype_d varchar2(16),
  businesskey_d varchar2(128),
  granularity_d varchar2(8)
);

create table T18_DM_TABLE (
  tableename varchar2(64) primary key,
  granularity varchar2(8)
);

create sequence T03_TP_EXEC_QRY__KEY;
