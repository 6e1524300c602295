/*
 * 平台替身（stand-in）：代替原平台的字符串工具，原平台不可获得，交给 commons-lang。
 */
package com.dalvelia.common.lang;

/**
 * 字符串工具
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {

}
