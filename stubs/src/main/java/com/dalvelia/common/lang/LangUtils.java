/*
 * 平台替身（stand-in）：代替原平台的通用工具，原平台不可获得，交给 commons-lang。
 */
package com.dalvelia.common.lang;

/**
 * 通用工具
 */
public class LangUtils {

	public static boolean isNotEmpty(String value) {
		return org.apache.commons.lang.StringUtils.isNotEmpty(value);
	}
}
