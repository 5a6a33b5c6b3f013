/*
 * Turns cached code maps from cm into lists of key/value PairBeans for selection options. The tool
 * lists choose a cache name from a colon-separated type string and then share generateOptsList.
 * Cache failures are printed and give an empty list. One method marks a packet through an SQL map
 * update.
 */
package com.privevel.aml.pbcreport.bo;

import com.privevel.aml.pbcreport.dto.T07_packet;
import com.privevel.common.base.BaseBO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class TransWay extends BaseBO {

	public ArrayList getTypeList(){
		ArrayList typeList=  new ArrayList();
		try{
		LinkedHashMap typeMap=cm.getMapFromCache("currencytype");
		typeList= generateOptsList(typeMap);
		}catch(Exception e){
			e.printStackTrace();
		}
		return typeList;
	}
	
	public ArrayList getCashList(String type){
		// Only the codes "00" and "01" use the cash map; any other value, including null, is
		// handed to getToolList as a colon-separated type.
		if("00".equalsIgnoreCase(type)||"01".equalsIgnoreCase(type)){
			ArrayList cashList=new ArrayList();
			try{
				LinkedHashMap cashMap=cm.getMapFromCache("t87_pbc_cash");
				cashList=generateOptsList(cashMap);
			}catch(Exception e){
				e.printStackTrace();
			}
			return cashList;
		}else{
			return getToolList(type);
		}
	}
	
	public ArrayList getToolList(String type){
		LinkedHashMap toolMap=new LinkedHashMap();
		String currency=null;
		String tstp_hash=null;
		// Expects "first:second"; a longer value without ':' throws outside the try. Null or short
		// input leaves both parts null and selects gjfs5.
		if(type!=null&&type.length()>2){
			String[] type08=type.split(":");
			currency=type08[1];
			tstp_hash=type08[0];
		}
		try{
			// For example "00:01" gives tstp_hash "00" and currency "01", selecting gjfs3.
			if("00".equalsIgnoreCase(tstp_hash)&&"00".equalsIgnoreCase(currency)){
				toolMap=cm.getMapFromCache("t87_pbc_gjfs1");
			}else if ("00".equalsIgnoreCase(tstp_hash)&&"01".equalsIgnoreCase(currency)){
				toolMap=cm.getMapFromCache("t87_pbc_gjfs3");
			}else{
				toolMap=cm.getMapFromCache("t87_pbc_gjfs5");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		ArrayList toolList=generateOptsList(toolMap);
		return toolList;
	}
	
	public ArrayList getToolList08(String type){
		LinkedHashMap toolMap=new LinkedHashMap();
		String curr_cd=null;
		String cash_ind=null;
		// Here the first part is the currency code and the second the cash indicator, the reverse
		// of getToolList's order; null input throws.
		if(type.length()>2){
			String[] type08=type.split(":");
			curr_cd=type08[0];
			cash_ind=type08[1];
		}
		try{
			// For example "2:01" selects gjfs4; any pair not listed, such as "9:01", falls to
			// gjfs_fxy.
			if("1".equalsIgnoreCase(curr_cd)&&"00".equalsIgnoreCase(cash_ind)){
				toolMap=cm.getMapFromCache("t87_pbc_gjfs1");
			}else if ("1".equalsIgnoreCase(curr_cd)&&"01".equalsIgnoreCase(cash_ind)){
				toolMap=cm.getMapFromCache("t87_pbc_gjfs3");
			}else if("2".equalsIgnoreCase(curr_cd)&&"00".equalsIgnoreCase(cash_ind)){
				toolMap=cm.getMapFromCache("t87_pbc_gjfs2");
			}else if("2".equalsIgnoreCase(curr_cd)&&"01".equalsIgnoreCase(cash_ind)){
				toolMap=cm.getMapFromCache("t87_pbc_gjfs4");
			}else if ("9".equalsIgnoreCase(curr_cd)&&"00".equalsIgnoreCase(cash_ind)){
				toolMap=cm.getMapFromCache("t87_pbc_gjfs_xy");
			}else{
				toolMap=cm.getMapFromCache("t87_pbc_gjfs_fxy");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		ArrayList toolList=generateOptsList(toolMap);
		return toolList;
	}
	
	/**
	 * Casts each key and value to String; a TreeMap yields pairs in sorted key order, and null
	 * gives an empty list.
	 */
	public static ArrayList generateOptsList(TreeMap map){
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

	public int modifyT07_packet_statusfordownload(String key) throws SQLException
	{
		T07_packet t07_packet=new T07_packet();
		
		t07_packet.setPacketkey(key);
		
		
		// Only the packet key is set on the parameter object; the result is the row count iBATIS
		// reports for the update.
		int i=this.sqlMapClient.update("modifyT07_packet_statusfordownload",t07_packet);
		
		return i;
	
	}
	
}
