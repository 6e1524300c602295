/*
 * 平台替身（stand-in）：代替原平台的部门实体，原平台不可获得，映射见 stubs 下的 hbm.xml。
 */
package com.dalvelia.platform.organization.department.domain;

import java.io.Serializable;

/**
 * 部门
 */
public class Department implements Serializable {

	private static final long serialVersionUID = 1L;

	private String departmentId;

	private String departmentName;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

}
