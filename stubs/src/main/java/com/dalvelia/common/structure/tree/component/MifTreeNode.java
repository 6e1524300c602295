/*
 * 平台替身（stand-in）：代替原平台的前端树节点，原平台不可获得。
 */
package com.dalvelia.common.structure.tree.component;

import java.util.Map;

/**
 * 前端树的一个节点：显示属性、状态、数据与类型
 */
public class MifTreeNode {

	private Map<String, Object> property;

	private Map<String, Object> state;

	private Map<String, Object> data;

	private String type;

	public Map<String, Object> getProperty() {
		return property;
	}

	public void setProperty(Map<String, Object> property) {
		this.property = property;
	}

	public Map<String, Object> getState() {
		return state;
	}

	public void setState(Map<String, Object> state) {
		this.state = state;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
