/*
 * 平台替身（stand-in）：代替原平台的行政区划实体，原平台不可获得，映射见 stubs 下的 hbm.xml。
 */
package com.dalvelia.platform.district.domain;

import java.io.Serializable;

/**
 * 行政区划
 */
public class District implements Serializable {

	private static final long serialVersionUID = 1L;

	private String districtCode;

	private String districtName;

	private String layer;

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getLayer() {
		return layer;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

}
