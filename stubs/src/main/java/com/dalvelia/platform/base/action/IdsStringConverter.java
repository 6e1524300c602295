/*
 * 平台替身（stand-in）：代替原平台页面提交选中ID的方式，原平台不可获得。
 * 原平台的列表页把勾选的多个ID以逗号连接后提交；这里把同名的多个请求参数
 * 以 "," 连接成一个字符串（Struts 默认以 ", " 连接），供按 "," 拆分的 action 使用。
 */
package com.dalvelia.platform.base.action;

import com.opensymphony.xwork2.conversion.impl.StringConverter;

import java.lang.reflect.Member;
import java.util.Map;

/**
 * 多值参数转字符串时以逗号连接
 */
public class IdsStringConverter extends StringConverter {

	@Override
	public Object convertValue(Map<String, Object> context, Object target, Member member, String propertyName,
			Object value, Class toType) {
		if (value instanceof String[]) {
			return String.join(",", (String[]) value);
		}
		return super.convertValue(context, target, member, propertyName, value, toType);
	}
}
