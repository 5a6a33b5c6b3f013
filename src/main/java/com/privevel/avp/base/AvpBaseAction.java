package com.privevel.avp.base;

import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Base action of the query template screens: the application's base action, and the fixed values
 * that every template query may name besides what the user enters.
 */
public class AvpBaseAction extends BaseAction {

	/**
	 * Adds the fixed values to the search values (a new map when none is given): the signed-in
	 * user (username), the user's organisation (organkey) and the organisations the user may see
	 * (organstr).
	 */
	protected HashMap addFixedValMap(HttpServletRequest request, HashMap searchMap) {
		HashMap map = searchMap == null ? new HashMap() : searchMap;
		Authorization auth = getAuthorization(request);
		map.put("username", auth.getT00_user().getUsername());
		map.put("organkey", auth.getT00_user().getOrgankey());
		map.put("organstr", auth.getOrganstr());
		return map;
	}
}
