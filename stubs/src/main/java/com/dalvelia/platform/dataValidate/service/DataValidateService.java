/*
 * 平台替身（stand-in）：代替原平台的数据校验服务，原平台不可获得。
 * 由给定的数据列表算出一条提示信息。
 */
package com.dalvelia.platform.dataValidate.service;

import java.util.List;

/**
 * 数据校验服务
 */
public class DataValidateService {

	/**
	 * 校验某项数据是否已填报
	 * @param name	数据项名称
	 * @param list	该项已有的数据
	 * @param id	数据项编号
	 * @return 提示信息
	 */
	public String validateData(String name, List<?> list, String id) {
		if (list == null || list.isEmpty()) {
			return name + "（" + id + "）尚无数据，请填报";
		}
		return name + "（" + id + "）已有" + list.size() + "条数据";
	}
}
