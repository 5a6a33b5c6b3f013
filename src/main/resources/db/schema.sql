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
