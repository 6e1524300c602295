/*
 * 平台替身（stand-in）：代替原数据交换平台的批量上报接口，原平台不可获得。
 */
package com.dalvelia.exchange.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 一次上报的一批数据
 */
public interface ReportableListDto<T extends Reportable> extends Serializable {

	List<T> getReportableList();

	void setReportableList(List<T> reportableList);
}
