/*
 * 平台替身（stand-in）：代替原平台的自动完成结果项，原平台不可获得，以 JSON 输出。
 */
package com.dalvelia.model.structure.autocomplete;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自动完成的一项：显示文字、取值与附加数据
 */
public class Result {

	private String text;

	private String value;

	private Map<String, Object> data = new LinkedHashMap<String, Object>();

	public Result(String text, String value) {
		this.text = text;
		this.value = value;
	}

	public void addData(String name, Object value) {
		data.put(name, value);
	}

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}

	public Map<String, Object> getData() {
		return data;
	}
}
