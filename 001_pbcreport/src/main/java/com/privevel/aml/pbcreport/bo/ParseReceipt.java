/*
 * Reads the seqno of one named node out of an XPath-like error path such as
 * BSTR/CTIFs/CTIF[@seqno="1"]/ATIFs/ATIF[@seqno="13"]/CATP. getAttrSeq puts the node name into the
 * template, takes the first case-insensitive match and parses the first digit run in it. For
 * "ATIF" the match is ATIF[@seqno="13"], which gives 13.
 */
package com.privevel.aml.pbcreport.bo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseReceipt {

	private static String rexTemplate = "\\s*(0000\\[{1}@seqno=\"){1}\\d+(\"\\]){1}\\s*";
	
	//将模板中的占位符替换为节点名
	private static String getRealRex(String attr){
		// The node name is used as a replaceAll replacement, so a '$' or '\' in it is read as a
		// group reference or escape.
		String finalRex = rexTemplate.replaceAll("0000",attr);
		return finalRex;
	}
	
	private static boolean isRegex(String p_str,String p_reg){
		try{
			Pattern p = Pattern.compile(p_reg,Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(p_str);
			return m.find();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	private static String getMatchStr(String p_reg,String src_str){
		Pattern p = Pattern.compile(p_reg,Pattern.CASE_INSENSITIVE);
		Matcher matcher = p.matcher(src_str);
		StringBuffer seq_buff = new StringBuffer();
		try{
			while (matcher.find()) {
				seq_buff.append(matcher.group());
				return seq_buff.toString();
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return seq_buff.toString();
	}

	private static int getSeq(String src_str){
		String reg = "\\d+";
		String seqStr = getMatchStr(reg, src_str);
		// With no match, the matched text is empty and the result is 0.
		return Integer.parseInt("".equals(seqStr)?"0":seqStr);
	}
	
	public static int getAttrSeq(String errStr,String attr) throws Exception{
		int seqno=0;//错误节点的序号
			//1.产生其正则表达式
			String regEX = getRealRex(attr);
			//2.取得匹配的字符串
			String matchStr = getMatchStr(regEX, errStr);
			//3.取得matchStr中的第一个数字串
			seqno = getSeq(matchStr);
		
		return seqno;
	}
	
	
	public static void main(String args[]){
		String reg1 = "\\s*([A-Z]{4}\\[{1}@seqno=\"){1}\\d+(\"\\]){1}\\s*";		
		String str = "BSTR/CTIFs/CTIF[@seqno=\"1\"]/ATIFs/ATIF[@seqno=\"1\"]/CATP";
	
			String attr="ATIF";
			try {
				int i = getAttrSeq("BSTR/CTIFs/CTIF[@seqno=\"1\"]/ATIFs/ATIF[@seqno=\"13\"]/CATP",attr);
				System.out.println(attr+"="+i);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	
}
