/*
 * Builds lists of PairBean options for country, area, city and town choices. The data comes from
 * the inherited cm cache maps and the inherited sqlMapClient queries. Map-based lists go through
 * generateOptsList, which turns each entry into a key/value pair in the map's iteration order.
 * Most methods catch any exception, print its stack trace and return whatever list they had, which
 * is often empty.
 */
package com.privevel.aml.pbcreport.bo;

import com.privevel.aml.report.bo.CountryComparator;
import com.privevel.common.base.BaseBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class CountryArea extends BaseBO
{
	
	/**
	 * 用于对私客户国别
	 * @return
	 */
	public ArrayList getCountryList() {
		ArrayList countryList = new ArrayList();
		try {
			// The cast needs the cached value to be a LinkedHashMap; any other Map type is caught
			// below and yields an empty list.
			LinkedHashMap countryMap = (LinkedHashMap)cm.getMapFromCache("country");
			countryList = generateOptsList(countryMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return countryList;
	}
	
	/**
	 * 用于对公客户国别
	 * @return
	 */
	public ArrayList getCountryList1() {
		LinkedHashMap countryMap = new LinkedHashMap();
		ArrayList countryList = new ArrayList();
		try {
			Map map = cm.getMapFromCache("country");
			// The TreeMap sorts the entries using CountryComparator. Copying them into a
			// LinkedHashMap keeps that sorted order. If the cache returns null, putAll throws and
			// the method returns an empty list.
			Map myMap = new TreeMap(new CountryComparator(map));
			myMap.putAll(map);
			countryMap.putAll(myMap);
			
			countryList = generateOptsList(countryMap);
			PairBean pair =  new PairBean("XXX","汇入资金的境外机构为转汇行");
			countryList.add(pair);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return countryList;
	}
	
	public ArrayList getAreaList(String country) {	
		LinkedHashMap areaMap = new LinkedHashMap();
		// Any country other than "chn", including null, gets a single "000000" option; only "chn",
		// compared case-insensitively, reads the "area1" cache.
		if (!"chn".equalsIgnoreCase(country)) {	
			areaMap.put("000000", "000000");
		}
		else {
			try{
				areaMap = (LinkedHashMap)cm.getMapFromCache("area1");
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		ArrayList areaList = generateOptsList(areaMap);
		return areaList;
	}

	/**
	 * Returns an empty list for a null map; every key and value must be a String or the cast
	 * throws.
	 */
	public static ArrayList generateOptsList(LinkedHashMap map) {

		ArrayList res=new ArrayList();
		if(map==null)return res;
		Iterator iter  = map.entrySet().iterator();
		Map.Entry entry;
		  PairBean pair;
		  while(iter.hasNext()){
		    entry = (Map.Entry)iter.next();
		    pair = new PairBean((String)entry.getKey(),(String)entry.getValue());
		    res.add(pair);
		  }

		return res;
		}
	
	/**
	 * 通过省份获取城市
	 * @param prov
	 * @return ArrayList
	 */	
	public ArrayList getCityListByProvince(String prov){
		ArrayList list = new ArrayList();
		
		try {
	 // The query argument is the province's first two characters followed by four underscores, so
	 // "440300" becomes "44____". A shorter or null province throws, and the method returns the
	 // empty list. The "-1" option is appended after the query results.
	 list = (ArrayList) sqlMapClient.queryForList("getCityListByProvince", prov.substring(0,2)+"____");
      PairBean pair = new PairBean("-1","--无法获取--");
	  list.add(pair);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}
	
	/**
	 * 通过City获取Town的列表
	 * 
	 * @param city,如440300
	 * @return PairBean(Areacode,Areashortname)，如PairBean(C210121,南面嘴)
	 */
	public ArrayList getTownListByCity(String city) {
		ArrayList list =new ArrayList();
		try {
			// A city of "-1", as used by the placeholder option that the city list appends, yields
			// only that same placeholder.
			if(city.equals("-1")){
				PairBean pair = new PairBean("-1","--无法获取--");
				list.add(pair);
			}else{
				// The argument is the city's first four characters plus two underscores, so
				// "440300" becomes "4403__".
				list = (ArrayList) sqlMapClient.queryForList("getTownListByCity", city.substring(0,4)+"__");
			      PairBean pair = new PairBean("-1","--无法获取--");
				  list.add(pair);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 通过cust_type获得客户名称表名
	 * @param cust_type
	 * @return 
	 */
	public String getcustTableName(String cust_type){
		String result = null;
		
		// The lookup is not inside a try block, so a missing or non-LinkedHashMap cache entry
		// throws to the caller; an unknown cust_type gives "".
		LinkedHashMap professionMap = (LinkedHashMap)cm.getMapFromCache("t87_syspara");
		if(professionMap.get(cust_type)!=null){
			result = (String)professionMap.get(cust_type);
		}
		else{
			result = "";
		}
		return result;
	}
	
}
