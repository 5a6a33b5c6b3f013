/*
 * Supplies the three levels of a tsct code list. The first level comes from the PBC_SWSZ1 cache
 * map. The deeper levels come from an SQL map query keyed by a code prefix padded with
 * underscores.
 */
package com.privevel.aml.pbcreport.bo;

import com.privevel.common.base.BaseBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Tsct extends BaseBO {
	/**
	 * 获取tsctList一级
	 */
	public ArrayList getTsctLevel1(){
		ArrayList L1List = new ArrayList();
		try {
			LinkedHashMap L1Map = cm.getMapFromCache("PBC_SWSZ1");
			L1List = generateOptsList(L1Map);
		}catch(Exception e){
			e.printStackTrace();
		}
		return L1List;
	}
	/**
	 * 获取tsctList二级
	 */
	public ArrayList getTsctLevel2(String pre){
		if (pre.length()>=1){
			
			// Keeps one character and adds two underscores, so "A12345" becomes "A__"; null input
			// throws.
			pre=pre.substring(0, 1)+"__";
			return getTsctMapList(pre);
		}else{
			return new ArrayList();
		}
	}
	/**
	 * 获取tsctList三级
	 */
	public ArrayList getTsctLevel3(String pre){
		if (pre.length()>=3){
			
			// Keeps three characters and adds three underscores, so "A12345" becomes "A12___".
			pre=pre.substring(0, 3)+"___";
			return getTsctMapList(pre);
		}else{
			return new ArrayList();
		}
	}
	/**
	 * 获得tsctMap
	 */
	public ArrayList getTsctMapList(String key){
		ArrayList list = new ArrayList();
		try {
			// The key "000000" returns a list holding that string without querying; query failures
			// are rethrown unchecked rather than printed.
			if ("000000".equalsIgnoreCase(key)){
				list.add("000000");
				return list;
			}
			list = (ArrayList)sqlMapClient.queryForList("getTsctMapList", key);
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		return list;
	}
	public static ArrayList generateOptsList(LinkedHashMap map){
		ArrayList res=new ArrayList();
		if (map == null){
			return res;
		}
		Iterator iter = map.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			PairBean pair=new PairBean((String)entry.getKey(),(String)entry.getValue());
			res.add(pair);
		}
		return res;
	}
}
