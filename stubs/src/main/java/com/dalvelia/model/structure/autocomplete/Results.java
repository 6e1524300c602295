/*
 * 平台替身（stand-in）：代替原平台的自动完成结果集，原平台不可获得，以 JSON 输出。
 */
package com.dalvelia.model.structure.autocomplete;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动完成结果集
 */
public class Results {

	private List<Result> results = new ArrayList<Result>();

	public void addResult(Result result) {
		results.add(result);
	}

	public List<Result> getResults() {
		return results;
	}
}
