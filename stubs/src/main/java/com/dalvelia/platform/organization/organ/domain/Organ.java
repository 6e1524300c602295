/*
 * 平台替身（stand-in）：代替原平台的机构实体，原平台不可获得，映射见 stubs 下的 hbm.xml。
 */
package com.dalvelia.platform.organization.organ.domain;

import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.department.domain.Department;

import java.io.Serializable;

/**
 * 机构
 */
public class Organ implements Serializable {

	private static final long serialVersionUID = 1L;

	private String organId;

	private String organName;

	private District district;

	private Department department;

	/** 机构ID，同 getOrganId() */
	public String getId() {
		return organId;
	}

	public String getOrganId() {
		return organId;
	}

	public void setOrganId(String organId) {
		this.organId = organId;
	}

	public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public District getDistrict() {
		return district;
	}

	public void setDistrict(District district) {
		this.district = district;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

}
