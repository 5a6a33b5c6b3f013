/*
 * Manages registry records for user-defined tables and the physical columns of those tables.
 * Struts dispatches on the mapping parameter to one perform method per screen or action. Table
 * records are stored through T03_entity_kind_manDAO with English names that carry a fixed prefix.
 * Column actions read the live column list through T01_db_linkDAO and issue DDL through execSql.
 * The order of steps matters: a table is registered with flag "0", the first column added creates
 * the physical table and sets the flag to "1", and the edit screens put old names and the flag
 * into the form for the matching *Do action to compare.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T03_entity_kindDAO;
import com.privevel.aml.rule.dao.T03_entity_kind_manDAO;
import com.privevel.aml.rule.dto.T03_entity_kind;
import com.privevel.aml.rule.dto.T03_entity_kind_man;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T03_entity_kind_manAction extends BaseAction {
    /**
     * Compared with the upper-cased "database.dbtype" setting. It picks the ADD keyword for ALTER
     * TABLE and the SQL name used for numeric columns.
     */
    public static String DBTYPE_DB2 = "DB2";

    public static String DBTYPE_ORACLE = "ORACLE";

    public static String T03_ENTITY_KIND_MAN_GROUPKEY = "T03_entity_kind_manAction";

    /**
     * Type names that get no length suffix in generated DDL. On the column edit screen they map a
     * live column type back to code "3"; matching is done in lower case.
     */
    public static String DATE_TYPES[] = {"date","timestamp"};

    /**
     * Prefix put in front of the English table name that the user types, before it is checked and
     * stored. It is removed again when a record is loaded for editing. For example, "abc" is
     * stored as "t69_alert_abc".
     */
    public static String T03_ENTITY_KIND_MAN_TABLENAME = "t69_alert_";

    /**
     * Name of the key column added to every table created in performAddColT03_entity_kind_manDo,
     * declared VARCHAR(60) NOT NULL and used as the primary key.
     */
    public static String EVENTKEY = "EVENTKEY";

    /**
     * Type names that get a "(length,scale)" suffix in generated DDL, matched in lower case. It
     * includes "decimal" and "number", which getColtype produces for code "2" on DB2 and Oracle.
     */
    public static String NUMBER_TYPES[] = { "number", "int", "decimal","integer","numeric" };

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionForward myforward = null;
        // The mapping parameter from the Struts configuration names the action and chooses the
        // branch below.
        String myaction = mapping.getParameter();

        myforward = preExecute(mapping, form, request, response);
        // preExecute can stop the request by setting goWayFlag to "false". Its own forward is then
        // returned and no perform method runs.
        if ("false".equals(request.getAttribute("goWayFlag"))) {
            return myforward;
        }

        // Names are matched case-insensitively. If no name matches, myforward keeps the value
        // returned by preExecute.
        if ("getT03_entity_kind_man_index".equalsIgnoreCase(myaction)) {
                myforward = performGetGetT03_entity_kind_man_index(mapping, form, request, response);
        } else if ("getT03_entity_kind_manList".equalsIgnoreCase(myaction)) {
                myforward = performGetT03_entity_kind_manList(mapping, form, request, response);
        } else if ("addT03_entity_kind_man".equalsIgnoreCase(myaction)) {
                myforward = performAddT03_entity_kind_man(mapping, form, request, response);
        } else if ("addT03_entity_kind_manDo".equalsIgnoreCase(myaction)) {
                myforward = performAddT03_entity_kind_manDo(mapping, form, request, response);
        } else if ("modifyT03_entity_kind_man".equalsIgnoreCase(myaction)) {
                myforward = performModifyT03_entity_kind_man(mapping, form, request, response);
        } else if ("modifyT03_entity_kind_manDo".equalsIgnoreCase(myaction)) {
                myforward = performModifyT03_entity_kind_manDo(mapping, form, request, response);
        } else if ("deleteT03_entity_kind_manDo".equalsIgnoreCase(myaction)) {
                myforward = performDeleteT03_entity_kind_manDo(mapping, form, request, response);
        } else if ("getT03_entity_kind_manDisp".equalsIgnoreCase(myaction)) {
                myforward = performGetT03_entity_kind_manDisp(mapping, form, request, response);
        } else if ("getCol_T03_entity_kind_manList".equalsIgnoreCase(myaction)) {
                myforward = performGetCol_T03_entity_kind_manList(mapping, form, request, response);
        } else if ("addColT03_entity_kind_man".equalsIgnoreCase(myaction)) {
                myforward = performAddColT03_entity_kind_man(mapping, form, request, response);
        } else if ("addColT03_entity_kind_manDo".equalsIgnoreCase(myaction)) {
                myforward = performAddColT03_entity_kind_manDo(mapping, form, request, response);
        } else if ("modifyColT03_entity_kind_man".equalsIgnoreCase(myaction)) {
                myforward = performModifyColT03_entity_kind_man(mapping, form, request, response);
        } else if ("modifyColT03_entity_kind_manDo".equalsIgnoreCase(myaction)) {
                myforward = performModifyColT03_entity_kind_manDo(mapping, form, request, response);
        } else if ("deleteColT03_entity_kind_manDo".equalsIgnoreCase(myaction)) {
                myforward = performDeleteColT03_entity_kind_manDo(mapping, form, request, response);
        }
        return myforward;
    }

    /**
     * Entry page only: it prepares no data and forwards to "success".
     */
    public ActionForward performGetGetT03_entity_kind_man_index(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {

        return actionMapping.findForward("success");
    }

    /**
     * Loads every registered table by passing an empty criteria bean to the DAO, and exposes the
     * list as "t03_entity_kind_manList". A "msg" attribute left by an earlier action in the same
     * request, such as "refresh", is passed on. A DAO failure puts the exception text in a global
     * message and forwards to "failure".
     */
    public ActionForward performGetT03_entity_kind_manList(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        ArrayList t03_entity_kind_manList = new ArrayList();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        // A *Do action forwarded here may have set msg, so it is read before it is overwritten
        // below.
        String msg = (String) request.getAttribute("msg");
        try {
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            t03_entity_kind_manList = t03_entity_kind_manDAO.getT03_entity_kind_manList(
                    sqlMap, t03_entity_kind_man);
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t03_entity_kind_manList", t03_entity_kind_manList);
        // A null or blank msg is normalised to "" so the page always receives a string.
        if (StringUtils.isBlank(msg)) {
            msg = "";
        }
        request.setAttribute("msg", msg);
        return actionMapping.findForward("success");
    }

    /**
     * Blank add form: nothing is loaded and the forward is always "success".
     */
    public ActionForward performAddT03_entity_kind_man(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        return actionMapping.findForward("success");
    }

    /**
     * Registers a new table record without creating any physical table. The prefixed name must not
     * already exist. On success the key comes from a sequence, the creator and time are stamped,
     * the flag is set to "0" and the type to "1". Any exception, including a zero row count, ends
     * in "failure" with the exception text shown.
     */
    public ActionForward performAddT03_entity_kind_manDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        boolean isSucc = false;
        try {
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            MyBeanUtils.copyBean2Bean(t03_entity_kind_man, form);

            // The prefix is added before the existence check so the check compares the same form
            // that gets stored. For example, "abc" is checked as "t69_alert_abc".
            String tableename = T03_ENTITY_KIND_MAN_TABLENAME + t03_entity_kind_man.getTableename();
            if (t03_entity_kind_manDAO.isExistTableename(sqlMap, tableename)) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",
                        "该表英文名称已经存在了，请重新命名一个新的英文名！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }
            t03_entity_kind_man.setTableename(tableename);
            // getSequenceNextVal is inherited from BaseAction. The sequence name passed here
            // determines where new table keys come from.
            t03_entity_kind_man.setTablekey(getSequenceNextVal("T03_ENTITY_KIND_MAN_tablekey"));
            t03_entity_kind_man.setCreator(getAuthorization(request).getT00_user().getUsername());
            t03_entity_kind_man.setCreatedate(DateUtils.getCurrTime());
            // Flag "0" marks a record whose physical table has not been created yet.
            // performAddColT03_entity_kind_manDo changes it to "1" after it issues CREATE TABLE.
            t03_entity_kind_man.setFlag("0");
            t03_entity_kind_man.setTabtype("1");
            int rows = t03_entity_kind_manDAO.insertT03_entity_kind_man(sqlMap,
                    t03_entity_kind_man);
            // If no row was inserted, the code throws, so the catch sends the request to "failure"
            // and "refresh" is never set.
            if (rows <= 0) {
                throw new Exception("插入失败！");
            }
            // "refresh" tells the next page or list action that the data changed.
            request.setAttribute("msg", "refresh");
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    /**
     * Fills the edit form for one table record. The key comes from the selection when exactly one
     * row is selected, otherwise from the "tablekey" request parameter, and a blank key fails. The
     * stored prefixed name is kept in tableename_old, and the form shows the name without the
     * prefix.
     */
    public ActionForward performModifyT03_entity_kind_man(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        try {

            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            String[] tablekeyes = form.getSelectedtable();

            String tablekey = "";
            // With zero or several selected rows, tablekey stays "" and the request parameter is
            // tried next.
            if (tablekeyes != null && tablekeyes.length == 1) {
                tablekey = tablekeyes[0];
            }
            if (StringUtils.isBlank(tablekey)) {
                tablekey = request.getParameter("tablekey");
            }
            if (StringUtils.isBlank(tablekey)) {
                throw new Exception("tablekey参数传递失败！");
            }
            t03_entity_kind_man = t03_entity_kind_manDAO.getT03_entity_kind_manDisp(sqlMap,
                    tablekey);
            // The full prefixed name is saved before the prefix is removed.
            // performModifyT03_entity_kind_manDo compares it with the re-prefixed new name to
            // decide whether a duplicate check is needed.
            t03_entity_kind_man.setTableename_old(t03_entity_kind_man.getTableename());
            // The prefix is removed only when the name is longer than the prefix. For example,
            // "t69_alert_abc" becomes "abc". A name that equals the prefix or is shorter stays as
            // it is.
            if (StringUtils.isNotBlank(t03_entity_kind_man.getTableename())
                    && t03_entity_kind_man.getTableename().length() > T03_ENTITY_KIND_MAN_TABLENAME
                            .length()) {
                t03_entity_kind_man.setTableename(StringUtils.substring(t03_entity_kind_man
                        .getTableename(), T03_ENTITY_KIND_MAN_TABLENAME.length()));
            }

            // Copies the record, with its shortened name and tableename_old, back into the form
            // for the JSP.
            MyBeanUtils.copyBean2Bean(form, t03_entity_kind_man);
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    /**
     * Saves edits to a table record. The form must carry the key. The prefix is added to the
     * submitted name again, and a duplicate check runs only when the result differs from
     * tableename_old. The modifier and modify time are stamped before the DAO update.
     */
    public ActionForward performModifyT03_entity_kind_manDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        try {

            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            // The key travels in the form, normally as a hidden field filled in by
            // performModifyT03_entity_kind_man.
            if (StringUtils.isBlank(form.getTablekey())) {
                throw new Exception("tablekey参数传递失败！");
            }

            MyBeanUtils.copyBean2Bean(t03_entity_kind_man, form);

            String tableename = T03_ENTITY_KIND_MAN_TABLENAME + t03_entity_kind_man.getTableename();
            // Without this comparison, saving a record under its unchanged name would match the
            // record itself and be rejected as a duplicate.
            if (!StringUtils.equals(t03_entity_kind_man.getTableename_old(), tableename)) {
                if (t03_entity_kind_manDAO.isExistTableename(sqlMap, tableename)) {
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",
                            "该表英文名称已经存在了，请重新命名一个新的英文名！"));
                    saveMessages(request, errors);
                    return actionMapping.findForward("failure");
                }
            }
            // The stored name always carries the prefix, whether or not it changed.
            t03_entity_kind_man.setTableename(tableename);
            t03_entity_kind_man.setModifier(getAuthorization(request).getT00_user().getUsername());
            t03_entity_kind_man.setModifydate(DateUtils.getCurrTime());

            t03_entity_kind_manDAO.modifyT03_entity_kind_man(sqlMap, t03_entity_kind_man);
            request.setAttribute("msg", "refresh");
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    /**
     * Deletes one or more table records inside a single sqlMap transaction. Before anything is
     * deleted, each selected key is checked for entity-kind mappings. The first key that has any
     * mappings stops the whole request with a message listing them. All selected keys are then
     * deleted in two DAO calls that share one quoted key list.
     */
    public ActionForward performDeleteT03_entity_kind_manDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        try {
            // The transaction starts before validation. The early "failure" return below still
            // passes through the finally block, which ends the transaction.
            sqlMap.startTransaction();
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;

            String[] tablekeyes = form.getSelectedtable();
            // A missing or empty selection is thrown and therefore shows the generic error page
            // message, not the exception text.
            if (tablekeyes == null || tablekeyes.length <= 0) {
                throw new Exception("tablekeyes参数传递丢失!");
            }

            T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) context
                    .getBean("t03_entity_kindDAO");

            // 已被主体类别映射的表不允许删除
            String tablekey = getString(tablekeyes);
            // The quoted list has already been built from all keys. Each key is checked on its own
            // so the message can name the table it belongs to.
            for (int i = 0; i < tablekeyes.length; i++) {
                ArrayList list = t03_entity_kindDAO.getT03_entity_kindList_byMan(sqlMap,
                        tablekeyes[i]);
                // Names are collected with a trailing comma that chomp removes. For example, names
                // A and B give "A,B," and then "A,B".
                StringBuffer rtetname = new StringBuffer("");
                if (list != null && list.size() > 0) {
                    String tableename = "";
                    for (int j = 0; j < list.size(); j++) {
                        T03_entity_kind t03_entity_kind = (T03_entity_kind) list.get(j);
                        rtetname.append(t03_entity_kind.getRtetname()).append(",");
                        // After the loop, tableename holds the fact table of the last mapping in
                        // the list, and the message shows that one.
                        tableename = t03_entity_kind.getRtetfacttable();
                    }
                    // Returning here skips both deletes and the commit, so no selected key is
                    // removed when any one of them is mapped.
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",
                            "表：" + tableename + " 在结果主体映射里做过映射,相关的主体类别名称是："
                                    + StringUtils.chomp(rtetname.toString(), ",")));
                    saveMessages(request, errors);
                    return actionMapping.findForward("failure");
                }
            }

            /* 通过DAO进行数据的删除操作 */
            t03_entity_kind_manDAO.delT03_entity_kind_manList(sqlMap, tablekey);
            // Runs after delT03_entity_kind_manList with the same quoted key string. Both run in
            // the same transaction, so they are committed together below.
            t03_entity_kind_manDAO.deleteT03_entity_kind_man(sqlMap, tablekey);
            request.setAttribute("msg", "refresh");
            // The commit comes after the "refresh" attribute is set, but only this line makes the
            // deletes permanent. An exception thrown before it skips the commit.
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            // This catch saves an ActionError with a fixed key via saveErrors, unlike the edit
            // actions, which show the exception text via saveMessages.
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return actionMapping.findForward("success");
    }

    /**
     * 将数组元素组合成以逗号分隔、单引号括起的字符串
     * 
     * @param key
     *                字符串数组
     * @return String 字符串
     */
    public String getString(String key[]) {
        // Builds a list of quoted values for an SQL IN clause. For example, {"a","b'c"} becomes
        // "'a','b''c'". An empty array gives "". The code reads key.length first, so the array
        // must not be null.
        StringBuffer b = new StringBuffer();

        for (int i = 0; i < key.length; i++) {
            // Each single quote in a value is doubled, so the value stays inside its quoted
            // literal.
            String value = StringUtils.replace(key[i], "'", "''");
            if (i == key.length - 1) {
                b.append("'").append(value).append("'");
            } else {
                b.append("'").append(value).append("'").append(",");
            }
        }

        logger.debug(b.toString() + "组合后的string");
        return b.toString();
    }

    /**
     * Loads one table record for a read-only view, using the form's tablekey, and exposes it as
     * "t03_entity_kind_man".
     */
    public ActionForward performGetT03_entity_kind_manDisp(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        try {
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            // No blank check is made here. Whatever the form holds, even null, is passed to the
            // DAO.
            String tablekey = form.getTablekey();
            t03_entity_kind_man = t03_entity_kind_manDAO.getT03_entity_kind_manDisp(sqlMap,
                    tablekey);
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t03_entity_kind_man", t03_entity_kind_man);
        return actionMapping.findForward("success");
    }

    /**
     * Lists the live columns of one registered table. The record is loaded to get its physical
     * name. The column list then comes from the database link named in the cached system
     * parameters. The record is copied into the form so the column pages keep tablekey and
     * tableename.
     */
    public ActionForward performGetCol_T03_entity_kind_manList(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        ArrayList col_t03_entity_kind_manList = new ArrayList();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) context.getBean("t01_db_linkDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        try {

            // Two parameter names are accepted: "tablekey" is tried first and "id" is the
            // fallback. If both are blank, the request fails.
            String tablekey = request.getParameter("tablekey");
            if (StringUtils.isBlank(tablekey)) {
                tablekey = request.getParameter("id");
            }
            if (StringUtils.isBlank(tablekey)) {
                throw new Exception("tablekey参数传递丢失!");
            }
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            t03_entity_kind_man.setTablekey(tablekey);
            t03_entity_kind_man = t03_entity_kind_manDAO.getT03_entity_kind_manDisp(sqlMap,
                    tablekey);
            // The link key is read from the cached "t00_system_param" map under "hpom-dm". If it
            // is empty, the action stops before any column lookup.
            LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
            String dblinkkey = (String) t00_system_param.get("hpom-dm");
            if (StringUtils.isEmpty(dblinkkey)) {
                throw new Exception("请DM数据区数据库的连接方式！");
            }
            // The last argument is passed as "". The result is a list of T01_mt_col_pro, which the
            // other column actions also scan.
            col_t03_entity_kind_manList = t01_db_linkDAO.getTableColumnList(context, dblinkkey,
                    t03_entity_kind_man.getTableename(), "");
             // Copying the loaded record into the form keeps tablekey and tableename available to
             // links from the column list page.
             MyBeanUtils.copyBean2Bean(form,t03_entity_kind_man);
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("col_t03_entity_kind_manList", col_t03_entity_kind_manList);
        return actionMapping.findForward("success");
    }

    /**
     * Prepares the add-column form. A table key is required, and the column type drop-down is
     * built from the cached "T10083" map.
     */
    public ActionForward performAddColT03_entity_kind_man(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        try {
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            if (StringUtils.isBlank(form.getTablekey())) {
                throw new Exception("tablekey参数传递丢失!");
            }
            // The type options come from this cache. Their values are the codes "1", "2" and "3"
            // that getColtype turns into SQL types.
            LinkedHashMap coltypeMap = cm.getMapFromCache("T10083");
            request.setAttribute("coltypeMap", getOptionsListByMap(coltypeMap, null, false));
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * Adds one column to a registered table in one sqlMap transaction. If the probe finds no
     * physical table, the table is created with the new column plus the EVENTKEY primary key, and
     * the record's flag is set to "1". Names are checked before they go into DDL. Length and scale
     * get defaults, and the column comment is written last.
     */
    public ActionForward performAddColT03_entity_kind_manDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) context.getBean("t01_db_linkDAO");

        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");
        boolean isSucc = false;
        try {
            // The transaction covers the DDL, the flag update and the comments. Any exception
            // skips the commit and lands in the generic-error catch.
            sqlMap.startTransaction();
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;
            if (StringUtils.isBlank(form.getTablekey())) {
                throw new Exception("tablekey参数传递丢失!");
            }
            // After this copy, the bean holds the user input: colename, coltype, collength,
            // numpoint, colcname, and the tableename carried in the form.
            MyBeanUtils.copyBean2Bean(t03_entity_kind_man, form);

            LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
            String dblinkkey = (String) t00_system_param.get("hpom-dm");
            if (StringUtils.isEmpty(dblinkkey)) {
                throw new Exception("请DM数据区数据库的连接方式！");
            }
            
            //新增时列英文名判重
            boolean ishave = false;
            // The duplicate check reads columns of the table named in the form. The DDL below uses
            // the name loaded from the record.
            ArrayList columslist = t01_db_linkDAO.getTableColumnList(context, dblinkkey, t03_entity_kind_man.getTableename(), "");
           for(Iterator it = columslist.iterator(); it.hasNext();) {
                T01_mt_col_pro t01_mt_col_pro = (T01_mt_col_pro) it.next();
               // Names are compared in upper case, so "amount" clashes with an existing "AMOUNT".
               // A null column name throws here and ends as the generic error.
               if(t03_entity_kind_man.getColename().toUpperCase().equals(t01_mt_col_pro.getColename().toUpperCase())){
                   ishave = true;
                   break;
               }
               
           }
          
            if(ishave){
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",
                        "该列英文名称已经存在了，请重新命名一个新的列英文名！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }

            // The database type is read from the sysConfig bean and upper-cased, so "oracle" in
            // the configuration still matches DBTYPE_ORACLE.
            String dbtype = sysConfig.getProperty("database.dbtype").toUpperCase();
            T03_entity_kind_man temp = new T03_entity_kind_man();
            temp.setTablekey(form.getTablekey());
            // The stored record is reloaded by key, and its table name is used for the DDL and
            // comments below.
            temp = t03_entity_kind_manDAO.getT03_entity_kind_manDisp(sqlMap, form
                    .getTablekey());
            // Both names go straight into DDL text, so they must pass checkIdentifier first. A
            // failure throws and ends the request with the generic error.
            checkIdentifier(temp.getTableename());
            checkIdentifier(t03_entity_kind_man.getColename());
            // The table counts as existing if "select 1 from <name>" runs without error. Any
            // failure of that query leads to the CREATE TABLE path.
            boolean isExistList = isExistTable(temp.getTableename());

            // The defaults are length 10 and scale 2. Scale is filled in even for text columns,
            // where it is never used.
            if (StringUtils.isBlank(t03_entity_kind_man.getCollength())) {
                t03_entity_kind_man.setCollength("10");
            }
            if (StringUtils.isBlank(t03_entity_kind_man.getNumpoint())) {
                t03_entity_kind_man.setNumpoint("2");
            }
            // Both values are put into the DDL text without quotes, so each must be plain digits.
            checkNumber(t03_entity_kind_man.getCollength());
            checkNumber(t03_entity_kind_man.getNumpoint());
            String log = "";
            String addcolumn = "";
            String coltype = t03_entity_kind_man.getColtype();
            // DB2 uses " add column " and Oracle uses " add ". For example, on Oracle, code "2"
            // becomes "number" and the ALTER reads "... add AMT number(10,2)".
            if (DBTYPE_DB2.equals(dbtype)) {
                coltype = getColtype(DBTYPE_DB2, coltype);
                addcolumn = " add column ";
            } else if (DBTYPE_ORACLE.equals(dbtype)) {
                coltype = getColtype(DBTYPE_ORACLE, coltype);
                addcolumn = " add ";
            }

            if (isExistList) { // 表已存在，追加列
                // The new column is appended to a table that already exists.
                String sql = "alter table " + temp.getTableename() + addcolumn
                        + t03_entity_kind_man.getColename() + " " + coltype;
                // Numeric types get "(length,scale)" and date types get nothing. Everything else,
                // including varchar, gets "(length)". For example, code "1" with length 20 becomes
                // "varchar(20)".
                if (ArrayUtils.contains(NUMBER_TYPES, coltype)) {
                    sql += "(" + t03_entity_kind_man.getCollength() + ","
                            + t03_entity_kind_man.getNumpoint() + ")";
                } else if (!ArrayUtils.contains(DATE_TYPES, coltype)) {
                    sql += "(" + t03_entity_kind_man.getCollength() + ")";
                }
                t03_entity_kind_manDAO.execSql(sqlMap, sql);
                log = sql;
            } else { // 表不存在，建表

                // Builds "create table T (COL type..., EVENTKEY VARCHAR(60) NOT NULL ,CONSTRAINT T
                // PRIMARY KEY (EVENTKEY) )". The user's column comes first, then the key column.
                StringBuffer b = new StringBuffer("create table ");
                b.append(temp.getTableename()).append(" (");

                b.append(t03_entity_kind_man.getColename() + " " + coltype);
                if (ArrayUtils.contains(NUMBER_TYPES, coltype)) {
                    b.append("(" + t03_entity_kind_man.getCollength() + ","
                            + t03_entity_kind_man.getNumpoint() + "),");
                } else if (ArrayUtils.contains(DATE_TYPES, coltype)) {
                    b.append(",");
                } else {
                    b.append("(" + t03_entity_kind_man.getCollength() + "),");
                }

                // Every generated table gets this key column, so each row needs an EVENTKEY value.
                b.append(EVENTKEY + " ").append("VARCHAR(60) NOT NULL ,");
                // The primary key constraint is given the table's own name.
                b.append("CONSTRAINT ").append(temp.getTableename()).append(
                        " PRIMARY KEY (").append(EVENTKEY).append(")");
                b.append(" )");
                logger.debug("  建表sql: ======================" + b.toString());
                t03_entity_kind_manDAO.execSql(sqlMap, b.toString());
                log = b.toString();
                // The key column gets its own comment right after the table is created.
                String pkSql = "COMMENT ON COLUMN " + temp.getTableename().trim() + "."
                        + EVENTKEY + " is '主键'";
                t03_entity_kind_manDAO.execSql(sqlMap, pkSql);
                // 建表成功后将 t03_entity_kind_man 的FLAG标识置为1
                T03_entity_kind_man one = new T03_entity_kind_man();
                // Only key, modifier, modify time and flag are set on this bean.
                // modifyT03_entity_kind_manByFlag receives no other fields, and the flag becomes
                // "1" to mark the table as created.
                one.setTablekey(form.getTablekey());
                one.setModifier(getAuthorization(request).getT00_user().getUsername());
                one.setModifydate(DateUtils.getCurrTime());
                one.setFlag("1");
                t03_entity_kind_manDAO.modifyT03_entity_kind_manByFlag(sqlMap, one);
            }
            // Runs on both paths. Single quotes in the display name are doubled, so "O'Neil" is
            // written as 'O''Neil'.
            String commSql = "COMMENT ON COLUMN " + temp.getTableename().trim() + "."
                    + t03_entity_kind_man.getColename() + " is '"
                    + StringUtils.replace(t03_entity_kind_man.getColcname(), "'", "''") + "'";
            t03_entity_kind_manDAO.execSql(sqlMap, commSql);
           
            // This is the only commit. An exception before this line skips it, and endTransaction
            // in the finally block closes the transaction.
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            // The generic error key is shown instead of the exception text, so the cause appears
            // only in the log.
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return actionMapping.findForward("success");
    }

    /**
     * Turns a type code from the form into an SQL type name. "1" gives varchar, "2" gives decimal
     * on DB2 or number on Oracle, and "3" gives date. Any other code, or "2" with another database
     * type, gives "".
     */
    private String getColtype(String dbtype, String coltype) {
        String coltype_disp = "";

        // "varchar" is in neither type list, so the DDL builders append "(length)" to it.
        if ("1".equals(coltype)) { // 字符型
            coltype_disp = "varchar";
        } else if ("2".equals(coltype)) { // 数值型
            if (DBTYPE_DB2.equals(dbtype)) {
                coltype_disp = "decimal";
            } else if (DBTYPE_ORACLE.equals(dbtype)) {
                coltype_disp = "number";
            }
        } else if ("3".equals(coltype)) { // 日期型
            coltype_disp = "date";
        }
        return coltype_disp;
    }

    /**
     * Fills the column edit form from live metadata. It finds the chosen column in the table's
     * column list and copies its type, precision and scale into the form. It then turns the type
     * name back into a code of "1", "2" or "3". The record's flag, the column's current name and
     * the key are kept in the form for performModifyColT03_entity_kind_manDo.
     */
    public ActionForward performModifyColT03_entity_kind_man(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) context.getBean("t01_db_linkDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();

        try {
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;

            // This reuses the selectedtable field, which here holds column names. A single
            // selection wins; otherwise colename_old from an earlier round trip is used.
            String[] colenamees = form.getSelectedtable();
            String colename = "";
            if (colenamees != null && colenamees.length == 1) {
                colename = colenamees[0];
            }
            if (StringUtils.isBlank(colename)) {
                colename = form.getColename_old();
            }
            if (StringUtils.isBlank(colename)) {
                throw new Exception("colename参数传递失败！");
            }

            String tablekey = form.getTablekey();
            if (StringUtils.isBlank(tablekey)) {
                throw new Exception("tablekey参数传递失败！");
            }
            // colename is set on the form before the copy, so the bean passed to the flag lookup
            // carries the chosen column.
            form.setColename(colename);
            MyBeanUtils.copyBean2Bean(t03_entity_kind_man, form);

            // The flag is read now because the copies below replace form fields. It is set back on
            // the form after them.
            String flag = t03_entity_kind_manDAO.getT03_entity_kind_manFlag(sqlMap,
                    t03_entity_kind_man);

            LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
            String dblinkkey = (String) t00_system_param.get("hpom-dm");
            if (StringUtils.isEmpty(dblinkkey)) {
                throw new Exception("请DM数据区数据库的连接方式！");
            }
            T01_mt_col_pro temp1 = null;
            // The column list is read for the table named in the form, and an empty list stops the
            // request.
            ArrayList list = t01_db_linkDAO.getTableColumnList(context, dblinkkey,
                    t03_entity_kind_man.getTableename(), "");
            if (list == null || list.size() == 0) {
                throw new Exception("列详细信息查询失败！");
            }
            // Names are matched case-insensitively. If no column matches, temp1 stays null, the
            // following lines throw, and the catch forwards to "failure".
            for (Iterator it = list.iterator(); it.hasNext();) {
                T01_mt_col_pro t01_mt_col_pro = (T01_mt_col_pro) it.next();
                if (t03_entity_kind_man.getColename().toUpperCase().equals(
                        t01_mt_col_pro.getColename().toUpperCase())) {
                    temp1 = t01_mt_col_pro;
                    break;
                }
            }
            // The metadata is first copied into a T03_entity_kind_man so the two form fields with
            // different names can be set by hand.
            T03_entity_kind_man temp = new T03_entity_kind_man();
            MyBeanUtils.copyBean2Bean(temp, temp1);
            // Precision and scale from the metadata become the form's length and scale.
            temp.setCollength(temp1.getColprecision());
            temp.setNumpoint(temp1.getColscale());

            MyBeanUtils.copyBean2Bean(form, temp);
            form.setFlag(flag);

            // These values are set again after the copies, so the submit step gets the request's
            // column name and key, not values from the metadata bean.
            form.setColename_old(colename);
            form.setTablekey(tablekey);

            String coltype = form.getColtype();
            // Reverses the getColtype mapping. For example, "NUMBER" becomes "number" in lower
            // case, is found in NUMBER_TYPES, and gives code "2". Date types also clear length and
            // scale. Any unlisted type becomes "1" with its scale cleared.
            if (ArrayUtils.contains(DATE_TYPES, coltype.toLowerCase())) {
                coltype = "3";
                form.setCollength("");
                form.setNumpoint("");
            } else if (ArrayUtils.contains(NUMBER_TYPES, coltype.toLowerCase())) {
                coltype = "2";
            } else {
                coltype = "1";
                form.setNumpoint("");
            }

            form.setColtype(coltype);
            // tableename is set from the bean, which holds the form value captured before the
            // copies above, so the copied metadata cannot change it.
            form.setTableename(t03_entity_kind_man.getTableename());
            LinkedHashMap coltypeMap = cm.getMapFromCache("T10083");
            request.setAttribute("coltypeMap", getOptionsListByMap(coltypeMap, null, false));
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    /**
     * Saves a column edit. When the form's flag is not "1", the old column is dropped and a new
     * one is added with the submitted name, type, length and scale, after a duplicate check if the
     * name changed. When the flag is "1", only the comment is rewritten. In both cases the comment
     * goes on the new column name. All steps share one transaction.
     */
    public ActionForward performModifyColT03_entity_kind_manDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) context.getBean("t01_db_linkDAO");
        T03_entity_kind_man t03_entity_kind_man = new T03_entity_kind_man();
        XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");
        try {

            sqlMap.startTransaction();
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;

            String tablekey = form.getTablekey();
            if (StringUtils.isBlank(tablekey)) {
                throw new Exception("tablekey参数传递失败！");
            }
            MyBeanUtils.copyBean2Bean(t03_entity_kind_man, form);
            String colename = t03_entity_kind_man.getColename();
            String colename_old = t03_entity_kind_man.getColename_old();
            // Both the new name and the original name are required. The original comes from
            // colename_old, which the edit screen put in the form.
            if (StringUtils.isBlank(colename) || StringUtils.isBlank(colename_old)) {
                throw new Exception("colename参数传递失败！");
            }
            // The stored record supplies the physical table name used in every statement below.
            T03_entity_kind_man temp = t03_entity_kind_manDAO.getT03_entity_kind_manDisp(sqlMap,
                    tablekey);
            // All three names go straight into DDL, so each must pass checkIdentifier before any
            // statement runs.
            checkIdentifier(temp.getTableename());
            checkIdentifier(colename);
            checkIdentifier(colename_old);
            // The flag comes from the form, as set by performModifyColT03_entity_kind_man.
            // Structure changes happen only when it is not "1".
            if (!StringUtils.equals(form.getFlag(), "1")) {

                // The duplicate check runs only on a rename; otherwise the column would match
                // itself. Names are compared in upper case.
                if (!StringUtils.equals(colename, colename_old)) {
                    // 列英文名判重
                    LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
                    String dblinkkey = (String) t00_system_param.get("hpom-dm");
                    if (StringUtils.isEmpty(dblinkkey)) {
                        throw new Exception("请DM数据区数据库的连接方式！");
                    }
                    boolean ishave = false;
                    ArrayList columslist = t01_db_linkDAO.getTableColumnList(context, dblinkkey,
                            t03_entity_kind_man.getTableename(), "");
                    for (Iterator it = columslist.iterator(); it.hasNext();) {
                        T01_mt_col_pro t01_mt_col_pro = (T01_mt_col_pro) it.next();
                        if (t03_entity_kind_man.getColename().toUpperCase().equals(
                                t01_mt_col_pro.getColename().toUpperCase())) {
                            ishave = true;
                            break;
                        }

                    }

                    if (ishave) {
                        errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",
                                "该列英文名称已经存在了，请重新命名一个新的列英文名！"));
                        saveMessages(request, errors);
                        return actionMapping.findForward("failure");
                    }

                }

                // Same defaults and checks as in the add action: length 10, scale 2, digits only.
                if (StringUtils.isBlank(t03_entity_kind_man.getCollength())) {
                    t03_entity_kind_man.setCollength("10");
                }
                if (StringUtils.isBlank(t03_entity_kind_man.getNumpoint())) {
                    t03_entity_kind_man.setNumpoint("2");
                }
                checkNumber(t03_entity_kind_man.getCollength());
                checkNumber(t03_entity_kind_man.getNumpoint());

                String dbtype = sysConfig.getProperty("database.dbtype").toUpperCase();

                String addcolumn = "";
                String coltype = t03_entity_kind_man.getColtype();
                if (DBTYPE_DB2.equals(dbtype)) {
                    coltype = getColtype(DBTYPE_DB2, coltype);
                    addcolumn = " add column ";
                } else if (DBTYPE_ORACLE.equals(dbtype)) {
                    coltype = getColtype(DBTYPE_ORACLE, coltype);
                    addcolumn = " add ";
                }
                // The old column is dropped before the new one is added. Dropping a column
                // discards the values it held.
                String delSql = "alter table  " + temp.getTableename() + " drop column "+colename_old;
                String sql = "alter table " + temp.getTableename() + addcolumn
                        + t03_entity_kind_man.getColename() + " " + coltype;
                if (ArrayUtils.contains(NUMBER_TYPES, coltype)) {
                    sql += "(" + t03_entity_kind_man.getCollength() + ","
                            + t03_entity_kind_man.getNumpoint() + ")";
                } else if (!ArrayUtils.contains(DATE_TYPES, coltype)) {
                    sql += "(" + t03_entity_kind_man.getCollength() + ")";
                }
                // The DROP runs first, so when the old and new names are the same, the ADD
                // recreates the column instead of clashing with it.
                t03_entity_kind_manDAO.execSql(sqlMap, delSql);
                t03_entity_kind_manDAO.execSql(sqlMap, sql);
            }
            // Single quotes in colcname are doubled, as in the add action.
            String commentSql = "COMMENT ON COLUMN " + temp.getTableename().trim() + "."
                    + colename + " is '"
                    + StringUtils.replace(t03_entity_kind_man.getColcname(), "'", "''") + "'";
            t03_entity_kind_manDAO.execSql(sqlMap, commentSql);

            
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e
                            .getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            // An exception from endTransaction is ignored here without any output.
            try {
                sqlMap.endTransaction();
            } catch (Exception e) {
            }
        }

        return actionMapping.findForward("success");
    }

    /**
     * Drops the selected columns from a registered table in one transaction. Every selected column
     * is first checked for mappings via getT03_entity_kind_manCopyByColumn. The first column with
     * any mapping stops the request before any drop is issued.
     */
    public ActionForward performDeleteColT03_entity_kind_manDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        try {
            sqlMap.startTransaction();
            
            T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) actionForm;

            // The selectedtable field carries the selected column names in this action.
            String[] colenamees = form.getSelectedtable();
            if (colenamees == null || colenamees.length <= 0) {
                throw new Exception("colenamees参数传递丢失!");
            }
            String tablekey = form.getTablekey();
            if (StringUtils.isBlank(tablekey)) {
                throw new Exception("tablekey参数传递丢失!");
            }
            // All checks finish before the drop loop starts, so a mapped column anywhere in the
            // selection prevents every drop.
            for (int i = 0; i < colenamees.length; i++) {
                String colename = colenamees[i];
                T03_entity_kind_man temp = new T03_entity_kind_man();
                temp.setColename(colename);
                temp.setTablekey(tablekey);
                ArrayList list = t03_entity_kind_manDAO.getT03_entity_kind_manCopyByColumn(sqlMap,
                        temp);
                // The message lists the mapped tablecname values with the trailing comma removed
                // by chomp.
                if (list != null && list.size() > 0) {
                    StringBuffer rtetname = new StringBuffer("");
                    for (int j = 0; j < list.size(); j++) {
                        T03_entity_kind_man one = (T03_entity_kind_man) list.get(j);
                        rtetname.append(one.getTablecname()).append(",");
                    }
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common",
                            "字段：" + colename + " 在结果主体映射里做过映射,相关的主体类别名称是："
                                    + StringUtils.chomp(rtetname.toString(), ",")));
                    saveMessages(request, errors);
                    return actionMapping.findForward("failure");
                }
            }

            // The physical table name comes from the stored record, not from the form.
            T03_entity_kind_man obj = t03_entity_kind_manDAO.getT03_entity_kind_manDisp(sqlMap,
                    tablekey);
           
            // One ALTER TABLE ... DROP COLUMN statement is issued per selected column, in
            // selection order. Each name is checked first.
            for (int i = 0; i < colenamees.length; i++) {
                String colename = colenamees[i];
                checkIdentifier(obj.getTableename());
                checkIdentifier(colename);
                String delsql = "alter table  " + obj.getTableename() + " drop column "
                        + colename;
                t03_entity_kind_manDAO.execSql(sqlMap, delsql);
            }
            // The commit comes after every drop statement. An exception from any of them skips it.
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return actionMapping.findForward("success");
    }

    /**
     * Accepts a name only if, after trimming, it is not empty and every character is a letter, a
     * digit, '_', '$', '#' or '@'. For example, "AMT_1" passes, while "AMT 1" and "a;b" throw.
     * Character.isLetterOrDigit also accepts non-ASCII letters.
     */
    private void checkIdentifier(String name) throws Exception {
        String value = StringUtils.trim(name);
        if (StringUtils.isEmpty(value)) {
            throw new Exception("名称不能为空！");
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // The first disallowed character stops the check, and the exception message includes
            // the trimmed name.
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#' && c != '@') {
                throw new Exception("名称不合法：" + value);
            }
        }
    }

    /**
     * Accepts only strings made entirely of digits. For example, "10" passes, while "-1", "1.5"
     * and null are rejected.
     */
    private void checkNumber(String value) throws Exception {
        // The emptiness test comes first because StringUtils.isNumeric from commons-lang returns
        // true for "".
        if (StringUtils.isEmpty(value) || !StringUtils.isNumeric(value)) {
            throw new Exception("长度或精度不合法：" + value);
        }
    }

    /**
     * Probes for the table with "select 1 from <tablecode>". The table counts as existing when
     * that query executes without an exception.
     */
    protected boolean isExistTable(String tablecode) {
        String tempSql = "select 1 from " + tablecode;
        return checkSql(tempSql);
    }

    /**
     * Runs the SQL through execSql and returns true on success. Any exception is printed and turns
     * into false instead of reaching the caller.
     */
    protected boolean checkSql(String sql) {
        T03_entity_kind_manDAO t03_entity_kind_manDAO = (T03_entity_kind_manDAO) context
                .getBean("t03_entity_kind_manDAO");
        // The result starts as true and becomes false only in the catch.
        boolean existTable = true;
        try {
            t03_entity_kind_manDAO.execSql(sqlMap, sql);
        } catch (Exception e) {
            e.printStackTrace();
            existTable = false;
        }
        return existTable;
    }
}
