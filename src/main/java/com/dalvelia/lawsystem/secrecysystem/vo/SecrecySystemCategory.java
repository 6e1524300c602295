/*
 * Describes one secrecy system category: an id, a name, an integer state, a remark, and who
 * created and last modified it, with the organ, department and user stored as platform domain
 * objects. It is a plain serializable bean; every accessor reads or writes one field, and its two
 * constructors differ only in whether state and remark are filled in.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;

public class SecrecySystemCategory implements Serializable{
	/**
	 * Fixed version id keeping serialized forms compatible across recompiles while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -5342498976342614772L;
	// Fields
	/** identifier field */
	private String secrecySystemCategoryId;      //保密制度类型ID
	private String secrecySystemCategoryName;    //保密制度分类
	/**
	 * Boxed so that null can mean no state set; the constructor without arguments leaves it null.
	 */
	private Integer state;
	/**
	 * Free text with no length or content checks in this class.
	 */
	private String remark;                      //描述
	private Date modifyTime;                   //修改时间
	private User modifyPerson;                 //修改人员
	private Department modifyDept;             //修改部门
	private Organ modifyOrgan;                 //修改机构
	private Date createTime;                   //创建时间
	private User createPerson;                 //创建人员
	private Department createDept;			//创建部门
	private Organ createOrgan;				//创建机构
	
	/**
	 * Leaves every field null; values are then filled in through the setters.
	 */
	public SecrecySystemCategory() {
		super();
	}

	/**
	 * Sets only state and remark; id, name and all audit fields stay null until their setters are
	 * called.
	 */
	public SecrecySystemCategory(Integer state, String remark) {
		super();
		this.state = state;
		this.remark = remark;
	}

	public String getSecrecySystemCategoryId() {
		return secrecySystemCategoryId;
	}

	public void setSecrecySystemCategoryId(String secrecySystemCategoryId) {
		this.secrecySystemCategoryId = secrecySystemCategoryId;
	}

	public String getSecrecySystemCategoryName() {
		return secrecySystemCategoryName;
	}

	public void setSecrecySystemCategoryName(String secrecySystemCategoryName) {
		this.secrecySystemCategoryName = secrecySystemCategoryName;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public User getModifyPerson() {
		return modifyPerson;
	}

	public void setModifyPerson(User modifyPerson) {
		this.modifyPerson = modifyPerson;
	}

	public Department getModifyDept() {
		return modifyDept;
	}

	public void setModifyDept(Department modifyDept) {
		this.modifyDept = modifyDept;
	}

	public Organ getModifyOrgan() {
		return modifyOrgan;
	}

	public void setModifyOrgan(Organ modifyOrgan) {
		this.modifyOrgan = modifyOrgan;
	}

	public User getCreatePerson() {
		return createPerson;
	}

	public void setCreatePerson(User createPerson) {
		this.createPerson = createPerson;
	}

	public Department getCreateDept() {
		return createDept;
	}

	public void setCreateDept(Department createDept) {
		this.createDept = createDept;
	}

	public Organ getCreateOrgan() {
		return createOrgan;
	}

	public void setCreateOrgan(Organ createOrgan) {
		this.createOrgan = createOrgan;
	}
	
}
