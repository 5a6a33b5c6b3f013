/*
 * Exercises T07_validate_defDAO against the test database. Two field definitions for app code VD1
 * are inserted, counted, read back by key for their validator mask and description, modified and
 * deleted. A mask is the bitwise OR of ValidateConstant flags, so one field can carry several
 * checks. ValidateParameter reads the same definitions through the CatchManager and falls back to
 * VF_NOTEMPTY for a field with no definition, while the DAO throws NotFoundFieldException for that
 * field.
 */
package com.privevel.aml.pbcreport.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.TestApp;
import com.privevel.aml.pbcreport.bo.validator.NotFoundFieldException;
import com.privevel.aml.pbcreport.bo.validator.ValidateConstant;
import com.privevel.aml.pbcreport.bo.validator.ValidateParameter;
import com.privevel.aml.pbcreport.dto.T07_validate_def;
import com.privevel.common.jcs.CatchManager;

import org.junit.Test;

public class T07_validate_defDAOTest {

	/**
	 * Every definition sits on T07_NBS_CTIF with length 64. With validator 0 and an empty
	 * description, the same builder serves as a lookup key that differs only in app and field.
	 */
	private static T07_validate_def def(String app, String field, long validator, String des) {
		T07_validate_def d = new T07_validate_def();
		d.setApp_cd(app);
		d.setField_id(field);
		d.setTable_id("T07_NBS_CTIF");
		d.setLength(Long.valueOf(64));
		d.setValidator(Long.valueOf(validator));
		d.setTag_desc(des);
		return d;
	}

	@Test
	public void definitionsAreKeptAndFoundByKeyAndRelation() throws Exception {
		T07_validate_defDAO dao = (T07_validate_defDAO) TestApp.context().getBean("t07_validate_defDAO");
		SqlMapClient sqlMap = (SqlMapClient) TestApp.context().getBean("sqlMapClient");
		dao.insertT07_validate_def(sqlMap, def("VD1", "ctnm", ValidateConstant.VF_NOTEMPTY | ValidateConstant.VF_NAME, "客户名称"));
		dao.insertT07_validate_def(sqlMap, def("VD1", "ctid", ValidateConstant.VF_CERTIFICATION, "证件号码"));
		T07_validate_def app = new T07_validate_def();
		app.setApp_cd("VD1");
		// The count by app code sees both definitions.
		assertEquals(2, dao.getT07_validate_defListCount(sqlMap, app));

		T07_validate_def key = def("VD1", "ctid", 0, "");
		assertEquals(ValidateConstant.VF_CERTIFICATION, dao.getT07_validatorByKey(sqlMap, key));
		assertEquals("证件号码", dao.getFieldDesByKey(sqlMap, key));
		assertEquals("ctid", dao.getT07_validate_defByRela(sqlMap, key).getField_id());

		T07_validate_def changed = def("VD1", "ctid", ValidateConstant.VF_ACCOUNTNUM, "账号");
		// Modify by key updates one row, changing ctid's mask to VF_ACCOUNTNUM.
		assertEquals(1, dao.modifyT07_validate_defByKey(sqlMap, changed));
		assertEquals(ValidateConstant.VF_ACCOUNTNUM, dao.getT07_validatorByKey(sqlMap, key));

		// The validators read the definitions through the code tables: the field's mask, or
		// "not empty" alone for a field without a definition.
		CatchManager cm = (CatchManager) TestApp.context().getBean("catchManager");
		assertEquals(ValidateConstant.VF_NOTEMPTY | ValidateConstant.VF_NAME,
				new ValidateParameter("VD1", "ctnm", "x", cm).getValidatorFlag(cm));
		assertEquals(ValidateConstant.VF_NOTEMPTY, new ValidateParameter("VD1", "none", "x", cm).getValidatorFlag(cm));

		try {
			dao.getT07_validatorByKey(sqlMap, def("VD1", "none", 0, ""));
			fail("a field without a definition");
		} catch (NotFoundFieldException expected) {
		}
		// Delete by app code removes both definitions and returns 2.
		assertEquals(2, dao.deleteT07_validate_def(sqlMap, "VD1"));
		assertEquals(0, dao.getT07_validate_defListCount(sqlMap, app));
	}
}
