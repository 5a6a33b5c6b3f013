package com.privevel.common;

import java.beans.PropertyDescriptor;
import java.util.Objects;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Keeps a record as shown to the user in a hidden form field, and marks which fields the user
 * changed.
 */
public class ObjectCompare {

	/**
	 * Writes each readable and writable property that holds a value as name, valueSep, value,
	 * the pairs joined by fieldSep: "ctnm@_@Li Lei#_#citp@_@11".
	 */
	public static String ObjectToFormatStr(Object obj, String fieldSep, String valueSep) throws Exception {
		StringBuffer sb = new StringBuffer();
		PropertyDescriptor[] props = PropertyUtils.getPropertyDescriptors(obj);
		for (int i = 0; i < props.length; i++) {
			String name = props[i].getName();
			if (props[i].getReadMethod() == null || props[i].getWriteMethod() == null) {
				continue;
			}
			Object value = PropertyUtils.getSimpleProperty(obj, name);
			if (value == null) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(fieldSep);
			}
			sb.append(name).append(valueSep).append(MyBeanUtils.BEANS.getConvertUtils().convert(value, String.class));
		}
		return sb.toString();
	}

	/** Reads text written by ObjectToFormatStr back into obj; names obj lacks are skipped. */
	public static void StrToFormatObject(Object obj, String str, String fieldSep, String valueSep) throws Exception {
		if (str == null || str.length() == 0) {
			return;
		}
		String[] pairs = com.privevel.util.StringUtils.split(str, fieldSep);
		for (int i = 0; i < pairs.length; i++) {
			int at = pairs[i].indexOf(valueSep);
			if (at < 0) {
				continue;
			}
			String name = pairs[i].substring(0, at);
			if (PropertyUtils.isWriteable(obj, name)) {
				MyBeanUtils.BEANS.copyProperty(obj, name, pairs[i].substring(at + valueSep.length()));
			}
		}
	}

	/**
	 * Sets mark into every text property of changed that is equal in orig, so that only the
	 * changed fields keep their values. null and "" count as equal.
	 */
	public static void ObjCompare(Object changed, Object orig, String mark) throws Exception {
		PropertyDescriptor[] props = PropertyUtils.getPropertyDescriptors(changed);
		for (int i = 0; i < props.length; i++) {
			String name = props[i].getName();
			if (props[i].getPropertyType() != String.class || props[i].getWriteMethod() == null
					|| props[i].getReadMethod() == null || !PropertyUtils.isReadable(orig, name)) {
				continue;
			}
			Object now = PropertyUtils.getSimpleProperty(changed, name);
			Object before = PropertyUtils.getSimpleProperty(orig, name);
			if (Objects.equals(now == null ? "" : now, before == null ? "" : before.toString())) {
				PropertyUtils.setSimpleProperty(changed, name, mark);
			}
		}
	}
}
