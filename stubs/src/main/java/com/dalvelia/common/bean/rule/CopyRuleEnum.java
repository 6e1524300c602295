/*
 * 平台替身（stand-in）：代替原平台的属性复制规则，原平台不可获得。
 */
package com.dalvelia.common.bean.rule;

/**
 * 属性复制规则
 */
public enum CopyRuleEnum {
	/** 不复制值为 null 的属性 */
	ignoreCaseNull
}
