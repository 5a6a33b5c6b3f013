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

-- An organisation and the one it is below (none for the head office).
create table T00_ORGAN (
  organkey varchar2(32) primary key,
  organname varchar2(256),
  uporgankey varchar2(32)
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
  execsql clob,
  seq number(10),
  create_dt varchar2(32),
  create_usr varchar2(64),
  modifier varchar2(64),
  modify_dt varchar2(32),
  del_dt varchar2(32),
  del_usr varchar2(64),
  rtettypekey varchar2(64),
  rtetname varchar2(256),
  rtetfacttable varchar2(64),
  rtetfactkey varchar2(64),
  rtetfactsctable varchar2(64),
  rtetfactsckey varchar2(64),
  iscopy varchar2(8),
  isnewmkey varchar2(8)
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

-- The text of a query statement, in pieces of at most 3800 characters in the order seq.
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


-- Query templates (a rule's tplakey) and the data source bean their queries run on; the output
-- columns of a template's main query and how they are shown.
create table T02_TP_BAS_INF (
  tplakey varchar2(64) primary key,
  qryconncd varchar2(64),
  tplaname varchar2(256)
);

create table T02_TP_EXEC_RST (
  outcolkey varchar2(64) primary key,
  tplakey varchar2(64)
);

create table T02_TP_DISP_RST (
  outcolkey varchar2(64),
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

-- Alerts that the rules raise (written by the batch server that runs the rules), with their
-- parties, accounts and transactions and the status of each.
create table T27_ALERT (
  alertkey varchar2(64) primary key,
  alert_dt date,
  create_dt date,
  organkey varchar2(32),
  objkey varchar2(64),
  objname varchar2(256),
  obj_type_cd varchar2(8),
  alerttype varchar2(8),
  rulekey varchar2(64),
  pbckey varchar2(64),
  alert_status_cd varchar2(8),
  curr_cd varchar2(8),
  trans_amt number(20,2),
  dealadvise varchar2(1024),
  genz_no varchar2(64)
);

create table T27_ALERT_PARTY (
  alertkey varchar2(64) not null,
  objkey varchar2(64) not null,
  alert_party_status_cd varchar2(8),
  primary key (alertkey, objkey)
);

create table T27_ALERT_ACCT (
  alertkey varchar2(64) not null,
  objkey varchar2(64),
  acct_num varchar2(64) not null,
  alert_acct_status_cd varchar2(8),
  primary key (alertkey, acct_num)
);

create table T27_ALERT_TRANS (
  alertkey varchar2(64) not null,
  objkey varchar2(64),
  acct_num varchar2(64),
  transactionkey varchar2(64) not null,
  alert_trans_status_cd varchar2(8),
  primary key (alertkey, transactionkey)
);

-- The bank's parties, accounts and transactions, loaded from its systems; the *_UC tables hold
-- the copies that cases use.
create table T47_PARTY (
  party_id varchar2(64) primary key,
  party_class_cd varchar2(8),
  party_chn_name varchar2(256),
  aml2_type_cd varchar2(8),
  host_cust_id varchar2(64),
  card_type varchar2(64),
  card_no varchar2(64),
  country_cd varchar2(8),
  addr1 varchar2(512),
  tel_no varchar2(64),
  cell_no varchar2(64),
  email_addr varchar2(128),
  organkey varchar2(32)
);

create table T47_INDIVIDUAL (
  party_id varchar2(64) primary key,
  occupation varchar2(64)
);

create table T47_CORPORATION (
  party_id varchar2(64) primary key,
  industrykey varchar2(64),
  enrol_fund_amt number(20,2),
  enrol_fund_currency_cd varchar2(8),
  legal_obj varchar2(256),
  legal_card_type varchar2(64),
  legal_card_no varchar2(64)
);

create table T47_PARTY_UC as select * from T47_PARTY where 1 = 0;
alter table T47_PARTY_UC modify party_id not null;
alter table T47_PARTY_UC add primary key (party_id);
alter table T47_PARTY_UC add (validate_ind2 varchar2(8), occupation varchar2(64), industrykey varchar2(64),
  enrol_fund_amt number(20,2), enrol_fund_currency_cd varchar2(8), legal_obj varchar2(256),
  legal_card_type varchar2(64), legal_card_no varchar2(64));

-- The accounts (agreements); op_org_num is the organisation that opened the account.
create table T47_AGREEMENT (
  acct_num varchar2(64) primary key,
  party_id varchar2(64),
  acct_type_cd varchar2(8),
  op_org_num varchar2(32),
  aml_acct_type_cd varchar2(8),
  open_dt date,
  close_dt date
);

create table T47_AGREEMENT_UC as select * from T47_AGREEMENT where 1 = 0;
alter table T47_AGREEMENT_UC modify acct_num not null;
alter table T47_AGREEMENT_UC add primary key (acct_num);

create table T47_TRANSACTION (
  transactionkey varchar2(64) primary key,
  acct_num varchar2(64),
  party_id varchar2(64),
  organkey varchar2(32),
  tx_dt date,
  dt_time timestamp,
  amt number(20,2),
  cny_amt number(20,2),
  curr_cd varchar2(8),
  currency_cd varchar2(8),
  cash_ind varchar2(8),
  receive_pay_cd varchar2(8),
  settle_type_cd varchar2(16),
  tsctkey varchar2(64),
  tx_go_country varchar2(8),
  tx_go_area varchar2(16),
  use_des varchar2(512),
  agent_name varchar2(256),
  agent_country varchar2(8),
  agent_card_type varchar2(64),
  agent_card_no varchar2(64),
  opp_country varchar2(8),
  opp_area varchar2(16),
  opp_organname varchar2(256),
  opp_organ_type varchar2(8),
  opp_organkey varchar2(64),
  opp_name varchar2(256),
  opp_card_type varchar2(64),
  opp_card_no varchar2(64),
  opp_acct_type_cd varchar2(8),
  opp_acct_num varchar2(64)
);

create table T47_TRANSACTION_UC as select * from T47_TRANSACTION where 1 = 0;
alter table T47_TRANSACTION_UC modify transactionkey not null;
alter table T47_TRANSACTION_UC add primary key (transactionkey);
alter table T47_TRANSACTION_UC add validate_ind2 varchar2(8);

-- Cases: the parties and transactions gathered for a report to the central bank, the flow they
-- go through (nodes, switches, the record of their moves) and the operation log.
create table T07_CASE_APPLICATION (
  application_num varchar2(64) primary key,
  recheck_num number(8),
  app_dt date,
  app_org_id varchar2(32),
  case_name varchar2(256),
  cast_type varchar2(8),
  case_level varchar2(8),
  app_state_cd varchar2(8),
  date_status_cd varchar2(8),
  last_upd_dt date,
  last_upd_user varchar2(64),
  tran_count number(10),
  tran_amt number(20,2),
  validate_ind varchar2(8),
  curr_cd varchar2(8),
  flow_id varchar2(8),
  post_id varchar2(16),
  node_id varchar2(16),
  case_tran_mindate date,
  case_tran_maxdate date,
  case_date date,
  case_end_date date,
  case_kind varchar2(8),
  take_action varchar2(512),
  action_descrip varchar2(1024),
  alert_level varchar2(8)
);

create sequence t07_case_application_app;

create table T07_CASE_STCR (
  application_num varchar2(64) not null,
  party_id varchar2(64),
  stcr varchar2(64),
  status varchar2(8),
  case_date date
);

create table T07_CASE_TRANSACTION (
  application_num varchar2(64) not null,
  transactionkey varchar2(64),
  party_id varchar2(64),
  stcr varchar2(64),
  status_cd varchar2(8),
  case_date date
);

create table T07_NODE (
  node_id varchar2(16) primary key,
  flow_id varchar2(8),
  post_id varchar2(16),
  is_use varchar2(8)
);

create table T07_SWITH (
  flow_id varchar2(8) not null,
  oper_id varchar2(16) not null,
  target_node varchar2(16),
  primary key (flow_id, oper_id)
);

create table T07_APP_MOVEFACT (
  application_num varchar2(64) not null,
  flow_id varchar2(8),
  oper_id varchar2(16),
  from_post_id varchar2(16),
  node_id varchar2(16),
  post_id varchar2(16),
  oper_user varchar2(64),
  oper_org varchar2(32),
  oper_dt timestamp
);

create table T00_OPERATE_LOG (
  module_key_sub1 varchar2(128),
  module_key_sub2 varchar2(128),
  operate_obj1 varchar2(128),
  operate_obj2 varchar2(128),
  operate_type varchar2(8),
  is_succ varchar2(8),
  operate_desc varchar2(512),
  username varchar2(64),
  organkey varchar2(32),
  operate_dt timestamp
);
-- System parameters (CatchManager t00_system_param): key, value.
create table T00_SYSTEM_PARAM (
  parakey varchar2(64) primary key,
  paravalue varchar2(512)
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

-- Rule configuration: the tables of the batch server that runs the rules (tasks, what they wait
-- for, the wide tables they read).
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

-- Reports to the central bank (T07_report): one row per report, large-value (interfacekey BH) or
-- suspicious (BS), the case it comes from, the kind of its message (pbc_msg_type_cd: N normal,
-- A supplement, C correction, D deletion, R resend, I amendment), whether its checks passed
-- (validate_ind) and where it stands (report_status_cd: 1 not committed, 3 committed and waiting for
-- its packet; the lists of sent transactions read 5).
create table T07_REPORT (
  reportkey varchar2(64) primary key,
  interfacekey varchar2(8),
  pbc_msg_type_cd varchar2(8),
  application_num varchar2(64),
  orig_application_num varchar2(64),
  orig_reportkey varchar2(64),
  create_org varchar2(32),
  create_dt date,
  invalid_dt date,
  report_status_cd varchar2(8),
  validate_ind varchar2(8),
  resend_ind varchar2(8)
);

create sequence T07_REPORT_SEQ;

-- The parts of a large-value report (NBH): the reporting bank (RBIF), each customer (CATI with its
-- CTIF), the kinds of large-value transaction of a customer (HTCR) and their transactions (TSDT).
-- validate_ind 0 marks a row that a receipt found in error; pbc_crt_dt is the time of that receipt
-- (yyyyMMddHHmmss) and error_type its kind (1 content error, 2 to be corrected).
create table T07_NBH_RBIF (
  reportkey varchar2(64) primary key,
  rinm varchar2(256),
  ricd varchar2(64),
  rpdt date,
  cttn number(10)
);

create table T07_NBH_CTIF (
  reportkey varchar2(64) not null,
  cati_seqno number(10) not null,
  htdt date,
  ctnm varchar2(256),
  citp varchar2(64),
  ctid varchar2(64),
  csnm varchar2(64),
  ctnt varchar2(8),
  party_class_cd varchar2(8),
  validate_ind varchar2(8),
  pbc_crt_dt varchar2(32),
  error_type varchar2(8),
  primary key (reportkey, cati_seqno)
);

create table T07_NBH_HTCR (
  reportkey varchar2(64) not null,
  cati_seqno number(10) not null,
  htcr_seqno number(10) not null,
  crcd varchar2(64),
  ttnm number(10),
  validate_ind varchar2(8),
  primary key (reportkey, cati_seqno, htcr_seqno)
);

create table T07_NBH_TSDT (
  reportkey varchar2(64) not null,
  cati_seqno number(10) not null,
  crcd varchar2(64) not null,
  tsdt_seqno number(10) not null,
  finn varchar2(256),
  firc varchar2(16),
  rltp varchar2(8),
  fict varchar2(8),
  finc varchar2(64),
  catp varchar2(8),
  ctac varchar2(64),
  tbnm varchar2(256),
  tbit varchar2(64),
  tbid varchar2(64),
  tbnt varchar2(8),
  tstm date,
  ticd varchar2(64),
  tstp varchar2(16),
  tsct varchar2(16),
  tsdr varchar2(8),
  tdrc varchar2(16),
  trcd varchar2(16),
  crpp varchar2(256),
  crtp varchar2(8),
  crat number(20,2),
  cfin varchar2(256),
  cfct varchar2(8),
  cfic varchar2(64),
  tcnm varchar2(256),
  tcit varchar2(64),
  tcid varchar2(64),
  tcat varchar2(8),
  tcac varchar2(64),
  validate_ind varchar2(8),
  pbc_crt_dt varchar2(32),
  error_type varchar2(8),
  primary key (reportkey, cati_seqno, crcd, tsdt_seqno)
);

-- Correction reports of large-value transactions (CBH): the bank (RBIF) and the corrected
-- transactions (TSDT), each naming the transaction it corrects (ocnm, otdt, otcd, otic).
create table T07_CBH_RBIF (
  reportkey varchar2(64) primary key,
  rinm varchar2(256),
  ricd varchar2(64),
  cpdt date,
  tstn number(10)
);

create table T07_CBH_TSDT (
  reportkey varchar2(64) not null,
  tsdt_seqno number(10) not null,
  ocnm varchar2(64),
  otdt date,
  otcd varchar2(64),
  otic varchar2(64),
  finn varchar2(256),
  firc varchar2(16),
  rltp varchar2(8),
  fict varchar2(8),
  finc varchar2(64),
  catp varchar2(8),
  ctac varchar2(64),
  tbnm varchar2(256),
  tbit varchar2(64),
  tbid varchar2(64),
  tbnt varchar2(8),
  tstm date,
  ticd varchar2(64),
  tstp varchar2(16),
  tsct varchar2(16),
  tsdr varchar2(8),
  tdrc varchar2(16),
  trcd varchar2(16),
  crpp varchar2(256),
  crtp varchar2(8),
  crat number(20,2),
  cfin varchar2(256),
  cfct varchar2(8),
  cfic varchar2(64),
  tcnm varchar2(256),
  tcit varchar2(64),
  tcid varchar2(64),
  tcat varchar2(8),
  tcac varchar2(64),
  validate_ind varchar2(8),
  organkey varchar2(32),
  curr_cd varchar2(8),
  party_class_cd varchar2(8),
  pbc_crt_dt varchar2(32),
  error_type varchar2(8),
  primary key (reportkey, tsdt_seqno)
);

-- Deletion reports (DBH) and amendment reports (IBH) of large-value transactions: their bank part.
create table T07_DBH_RBIF (
  reportkey varchar2(64) primary key,
  rinm varchar2(256),
  ricd varchar2(64),
  drdt date,
  dttn varchar2(16)
);

create table T07_IBH_RBIF (
  reportkey varchar2(64) primary key,
  rinm varchar2(256),
  ricd varchar2(64),
  irdt date,
  tstn number(10)
);

-- The parts of a suspicious-transaction report (NBS): the bank and its message (RBIF: how
-- suspicious, ssdg; measures taken, tkms; the description, ssds), the customers (CTIF), their
-- accounts (ATIF) and the transactions (RPDI). validate_ind, pbc_crt_dt and error_type as in NBH.
create table T07_NBS_RBIF (
  reportkey varchar2(64) primary key,
  orig_reportkey varchar2(64),
  finm varchar2(256),
  firc varchar2(16),
  fict varchar2(8),
  ficd varchar2(64),
  stcr varchar2(512),
  cttn number(10),
  ttnm number(10),
  rpnm varchar2(64),
  rpdt date,
  ssdg varchar2(8),
  tkms varchar2(2048),
  ssds varchar2(4000)
);

create table T07_NBS_CTIF (
  reportkey varchar2(64) not null,
  ctif_seqno number(10) not null,
  orig_reportkey varchar2(64),
  ctnm varchar2(256),
  citp varchar2(64),
  ctid varchar2(64),
  csnm varchar2(64),
  cttp varchar2(8),
  ctnt varchar2(8),
  ctvc varchar2(64),
  rgcp varchar2(64),
  crnm varchar2(256),
  crit varchar2(64),
  crid varchar2(64),
  atnm varchar2(16),
  cctl varchar2(128),
  ctar varchar2(512),
  ccei varchar2(256),
  validate_ind varchar2(8),
  pbc_crt_dt varchar2(32),
  error_type varchar2(8),
  primary key (reportkey, ctif_seqno)
);

create table T07_NBS_ATIF (
  reportkey varchar2(64) not null,
  ctif_seqno number(10) not null,
  atif_seqno number(10) not null,
  orig_reportkey varchar2(64),
  catp varchar2(8),
  ctac varchar2(64),
  oatm varchar2(16),
  catm varchar2(16),
  validate_ind varchar2(8),
  pbc_crt_dt varchar2(32),
  error_type varchar2(8),
  primary key (reportkey, ctif_seqno, atif_seqno)
);

create table T07_NBS_RPDI (
  reportkey varchar2(64) not null,
  rpdi_seqno number(10) not null,
  orig_reportkey varchar2(64),
  ctnm varchar2(256),
  citp varchar2(64),
  ctid varchar2(64),
  ctac varchar2(64),
  op_org_num varchar2(32),
  bknm varchar2(256),
  bitp varchar2(64),
  bkid varchar2(64),
  bknt varchar2(8),
  tstm date,
  trcd varchar2(16),
  ticd varchar2(64),
  tstp varchar2(16),
  tsct varchar2(16),
  tsdr varchar2(8),
  crsp varchar2(512),
  crtp varchar2(8),
  crat number(20,2),
  cfin varchar2(256),
  cfct varchar2(8),
  cfic varchar2(64),
  cfrc varchar2(16),
  tcnm varchar2(256),
  tcit varchar2(64),
  tcid varchar2(64),
  tcat varchar2(8),
  tcac varchar2(64),
  validate_ind varchar2(8),
  pbc_crt_dt varchar2(32),
  error_type varchar2(8),
  ctif_seqno number(10),
  atif_seqno number(10),
  primary key (reportkey, rpdi_seqno)
);

-- The texts that the messages of suspicious-transaction reports start from.
create table T07_NBS_TEMPLET (
  templetkey varchar2(64) primary key,
  templet_name varchar2(256),
  templet_content varchar2(4000)
);

-- The messages (files) of the reports, the receipts the central bank sends back for them, and the
-- errors a receipt of content errors (FDCF) lists: where (erlc, with the seqno of each part) and what.
-- A message is made in a packet (packetkey) with status 2 (sent) and gets 3 once a receipt answers it;
-- pbc_crt_dt of a receipt is the time the central bank made it (yyyyMMddHHmmss).
create table T07_MSG (
  msgkey varchar2(64) primary key,
  reportkey varchar2(64),
  msg_file varchar2(256),
  packetkey varchar2(64),
  msg_type_cd varchar2(8),
  report_type_cd varchar2(8),
  reportorgankey varchar2(32),
  senddate_dt date,
  senddate_ch varchar2(16),
  batch_seq varchar2(16),
  msg_seq varchar2(16),
  msg_filepath varchar2(512),
  msg_orig_file varchar2(256),
  msg_orig_filepath varchar2(512),
  orig_msgkey varchar2(64),
  attach_file varchar2(256),
  attach_filepat varchar2(512),
  msg_status_cd varchar2(8),
  create_dt date
);

create table T07_RECEIPT (
  receiptkey varchar2(64) primary key,
  msgkey varchar2(64),
  receipt_type_cd varchar2(8),
  receipt_file varchar2(256),
  create_dt date,
  receipt_filepath varchar2(512),
  pbc_crt_dt varchar2(32),
  receipt_status_cd varchar2(8)
);

create table T07_FDCF_FCER (
  receiptkey varchar2(64) not null,
  fcer_seqno varchar2(16) not null,
  erlc varchar2(1024),
  errs varchar2(1024),
  primary key (receiptkey, fcer_seqno)
);

-- The packets (ZIP files) made for the central bank: normal (N) or other (S) messages of one kind
-- of report (report_type_cd BH or BS) of a reporting organisation (reportorgankey, the code the
-- central bank knows it by); packet_status_cd 0 to send again, 1 made, 2 sent, 3 answered by receipts.
create table T07_PACKET (
  packetkey varchar2(64) primary key,
  packet_type_cd varchar2(8),
  report_type_cd varchar2(8),
  reportorgankey varchar2(32),
  senddate_dt date,
  senddate_ch varchar2(16),
  batch_seq varchar2(16),
  packet_filename varchar2(256),
  packet_filepath varchar2(512),
  packet_status_cd varchar2(8),
  create_dt date
);

-- The counters of the file names and keys of packets, messages and receipts, per reporting
-- organisation (tablename); a counter starts again each day (sequensedate).
create table T07_PBC_SEQUENCE (
  sequensename varchar2(64) not null,
  tablename varchar2(64) not null,
  sequensedate date,
  sequensevalue varchar2(16),
  primary key (sequensename, tablename)
);

-- The files attached to a suspicious-transaction report (attach_name below data.import).
create table T07_NBS_ATTACH (
  attachkey varchar2(64) primary key,
  reportkey varchar2(64),
  orig_reportkey varchar2(64),
  attach_name varchar2(512),
  attach_realname varchar2(256)
);

-- The cases opened for a report by a receipt (to send it again or to correct it).
create table T07_REPORT_CASE (
  application_num varchar2(64) not null,
  reportkey varchar2(64),
  receiptkey varchar2(64),
  msgkey varchar2(64),
  last_application_num varchar2(64),
  create_dt date
);

-- The transactions of an amendment report (IBH): the large-value transaction a receipt asks to
-- correct (ocnm customer number, otdt date, otcd kind, otic transaction code) with its fields.
create table T07_IBH_TSDT (
  reportkey varchar2(64) not null,
  tsdt_seqno number(10) not null,
  ocnm varchar2(64),
  otdt varchar2(16),
  otcd varchar2(64),
  otic varchar2(64),
  finn varchar2(256),
  firc varchar2(16),
  rltp varchar2(8),
  fict varchar2(8),
  finc varchar2(64),
  catp varchar2(8),
  ctac varchar2(64),
  tbnm varchar2(256),
  tbit varchar2(64),
  tbid varchar2(64),
  tbnt varchar2(8),
  tstm date,
  ticd varchar2(64),
  tstp varchar2(16),
  tsct varchar2(16),
  tsdr varchar2(8),
  tdrc varchar2(16),
  trcd varchar2(16),
  crpp varchar2(256),
  crtp varchar2(8),
  crat number(20,2),
  cfin varchar2(256),
  cfct varchar2(8),
  cfic varchar2(64),
  tcnm varchar2(256),
  tcit varchar2(64),
  tcid varchar2(64),
  tcat varchar2(8),
  tcac varchar2(64),
  validate_ind varchar2(8),
  errors_type varchar2(8),
  pbc_crt_dt varchar2(32),
  primary key (reportkey, tsdt_seqno)
);

-- The transactions a deletion report (DBH) deletes, each named by the date of its report, the
-- customer number, the kind of large-value transaction and the transaction code.
create table T07_DBH_DTDT (
  reportkey varchar2(64) not null,
  dtdt_seqno varchar2(16) not null,
  htdt date,
  csnm varchar2(64),
  crcd varchar2(64),
  ticd varchar2(64),
  validate_ind varchar2(8),
  primary key (reportkey, dtdt_seqno)
);

-- What the receipts hold: of content errors (FDCF: the file, the number of errors), of corrections
-- of large-value transactions (FDRC BH: each transaction, FCRC, and what to correct in it, RCIF) and
-- of suspicious-transaction reports (FDRC BS).
create table T07_FDCF (
  receiptkey varchar2(64) primary key,
  receipt_type_cd varchar2(8),
  sfid varchar2(256),
  ertn varchar2(16)
);

create table T07_08_FDRC_BH (
  receiptkey varchar2(64) primary key,
  receipt_type_cd varchar2(8),
  sfid varchar2(256),
  rctn varchar2(16)
);

create table T07_08_FDRC_BH_FCRC (
  receiptkey varchar2(64) not null,
  fcrc_seqno number(10) not null,
  ocnm varchar2(64),
  otdt date,
  otcd varchar2(64),
  otic varchar2(64),
  primary key (receiptkey, fcrc_seqno)
);

create table T07_08_FDRC_BH_FCRC_RCIF (
  receiptkey varchar2(64) not null,
  fcrc_seqno number(10) not null,
  rcif_seqno number(10) not null,
  rclc varchar2(1024),
  rcsg varchar2(1024),
  primary key (receiptkey, fcrc_seqno, rcif_seqno)
);

create table T07_08_FDRC_BS (
  receiptkey varchar2(64) primary key,
  sfid varchar2(256),
  rctn number(10)
);

create table T07_08_FDRC_BS_FCRC (
  receiptkey varchar2(64) not null,
  fcrc_seqno number(10) not null,
  rclc varchar2(1024),
  rcsg varchar2(1024),
  primary key (receiptkey, fcrc_seqno)
);

-- How many transactions of an organisation (op_org_num) the correction receipts of one time
-- (pbc_crt_dt) named.
create table T07_FDSC_BS_RPDI (
  organkey varchar2(32) not null,
  pbc_crt_dt varchar2(32) not null,
  rpdi_count number(10),
  primary key (organkey, pbc_crt_dt)
);

-- The success receipts (FDSC) of one upload, while they are matched with their messages.
create table T07_RECEIPT_MID (
  receipt_key varchar2(64),
  receipt_file_name varchar2(256),
  receipt_file_path varchar2(512),
  msg_file_name varchar2(256)
);

-- Tasks queued for the batch server (SetOnlineTask); task_status_cd 0 until the batch server takes them.
create table T18_ONLINE_TASK (
  taskkey varchar2(64) primary key,
  tasktype varchar2(16),
  businesskey varchar2(64),
  statisticdate varchar2(16),
  creatuser varchar2(64),
  create_dt date,
  task_status_cd varchar2(8) default '0'
);

create sequence T18_ONLINE_TASK_SEQ;

-- The validation definitions of the fields of the report files (T07_validate_defDAO, the
-- validators through ValidateParameter).
create table T07_VALIDATE_DEF (
  app_cd varchar2(32) not null,
  field_id varchar2(64) not null,
  msg_pbc_type_cd varchar2(8),
  length number(10),
  validator number(10),
  tag_desc varchar2(256),
  interfacekey varchar2(8),
  tag_cd varchar2(64),
  table_id varchar2(64),
  taghash varchar2(256),
  primary key (app_cd, field_id)
);
