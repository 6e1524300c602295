/*
 * 平台替身（stand-in）：代替原平台的提示信息常量，原平台不可获得。
 */
package com.dalvelia.platform.base.action;

/**
 * 常用提示信息
 */
public class MessageConstant {

	public String getSaveSuccess() {
		return "保存成功！";
	}

	public String getUpdateSuccess() {
		return "更新成功！";
	}

	public String getUpdateFailure() {
		return "更新失败！";
	}
}
