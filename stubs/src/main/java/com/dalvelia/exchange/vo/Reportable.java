/*
 * 平台替身（stand-in）：代替原数据交换平台的上报接口，原平台不可获得。
 */
package com.dalvelia.exchange.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 可上报的数据
 */
public interface Reportable extends Serializable {

	Date getReportTime();

	void setReportTime(Date reportTime);

	Date getInceptTime();

	void setInceptTime(Date inceptTime);

	Integer getReportState();

	void setReportState(Integer reportState);
}
