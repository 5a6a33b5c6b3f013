package com.privevel.common;

import com.privevel.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class PageUtils {

	/**
	 * The page asked for in the request parameter intPage, 0 when it is missing or no number.
	 * A new search (newsearchflag "1") always gives 0.
	 */
	public static int intPage(HttpServletRequest request, String newsearchflag) {
		if ("1".equals(newsearchflag)) {
			return 0;
		}
		return StringUtils.nullObject2int(request.getParameter("intPage"), 0);
	}
}
