package com.privevel.common;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.PropertyUtilsBean;
import org.apache.commons.beanutils.converters.DateConverter;

/**
 * Copies bean properties between forms and DTOs.
 */
public class MyBeanUtils {

	/**
	 * Converts between the text of a form and the types of a DTO: numbers from their text, blank
	 * or bad text giving null, and dates from and to "yyyy-MM-dd" (or with the time).
	 */
	static final BeanUtilsBean BEANS;

	static {
		ConvertUtilsBean convert = new ConvertUtilsBean();
		convert.register(false, true, 0);
		DateConverter dates = new DateConverter(null);
		dates.setPatterns(new String[] { "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" });
		convert.register(dates, Date.class);
		BEANS = new BeanUtilsBean(convert, new PropertyUtilsBean());
	}

	/**
	 * Writes into dest every property that orig can read and dest can write under the same name,
	 * null values included. A null orig (no criteria saved yet) copies nothing.
	 */
	public static void copyBean2Bean(Object dest, Object orig)
			throws IllegalAccessException, InvocationTargetException {
		if (orig == null) {
			return;
		}
		PropertyDescriptor[] props = BEANS.getPropertyUtils().getPropertyDescriptors(orig);
		for (int i = 0; i < props.length; i++) {
			String name = props[i].getName();
			if (BEANS.getPropertyUtils().isReadable(orig, name)
					&& BEANS.getPropertyUtils().isWriteable(dest, name)) {
				try {
					BEANS.copyProperty(dest, name, BEANS.getPropertyUtils().getSimpleProperty(orig, name));
				} catch (NoSuchMethodException e) {
					// not a simple property of orig
				}
			}
		}
	}
}
