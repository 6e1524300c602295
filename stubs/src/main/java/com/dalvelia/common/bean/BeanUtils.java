/*
 * 平台替身（stand-in）：代替原平台的 Bean 工具，原平台不可获得。
 * 交给 Spring 的 BeanWrapper 读写属性。
 */
package com.dalvelia.common.bean;

import com.dalvelia.common.bean.rule.CopyRuleEnum;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Bean 属性工具
 */
public class BeanUtils {

	/** 把 source 的可读属性复制到 dest 的同名可写属性；ignoreCaseNull 时跳过值为 null 的属性 */
	public static void copyProperties(Object dest, Object source, CopyRuleEnum rule) {
		BeanWrapper from = new BeanWrapperImpl(source);
		BeanWrapper to = new BeanWrapperImpl(dest);
		for (PropertyDescriptor pd : from.getPropertyDescriptors()) {
			String name = pd.getName();
			if (!from.isReadableProperty(name) || !to.isWritableProperty(name)) {
				continue;
			}
			Object value = from.getPropertyValue(name);
			if (value != null || rule != CopyRuleEnum.ignoreCaseNull) {
				to.setPropertyValue(name, value);
			}
		}
	}

	public static Object getProperty(Object bean, String name) {
		return new BeanWrapperImpl(bean).getPropertyValue(name);
	}
}
