/*
 * Represents one node in a hierarchy of secrecy system classes, with a name, a sort order, a layer
 * string, a description, an integer top value and audit fields. Each node may point to a parent
 * through secrecySystemClass and hold children in bmSecrecySystemClasses, but the accessors only
 * read or write those fields, so the two directions of the link are kept in step by whoever calls
 * them. Unlike the other beans in this package, its creator and modifier fields are plain strings
 * rather than User, Department and Organ objects.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SecrecySystemClass implements Serializable{
	private static final long serialVersionUID = -2904250129428790922L;
	// Fields
	private String secrecySystemClassId;
	/**
	 * Parent node of the same type; it stays null unless setSecrecySystemClass is called.
	 */
	private SecrecySystemClass secrecySystemClass;
	private String secrecySystemClassName;
	private Integer sort;
	/**
	 * Stored as free text; this class does not compute it or check it against the actual parent
	 * chain.
	 */
	private String layer;
	private String descriptoin;
	private Integer top;
	private Date modifyTime;
	/**
	 * Audit fields here hold strings, so code moving data between this class and the User-based
	 * beans has to convert the values itself.
	 */
	private String modifyPerson;
	private String modifyDept;
	private String modifyOrgan;
	private Date createTime;
	private String createPerson;
	private String createDept;
	private String createOrgan;
	/**
	 * Child nodes, an empty set on construction so the getter does not return null unless a setter
	 * passed null.
	 */
	private Set<SecrecySystemClass> bmSecrecySystemClasses= new HashSet<SecrecySystemClass>(0);
	// Constructors

	/** default constructor */
	public SecrecySystemClass() {
	}


	// Property accessors

	public String getSecrecySystemClassId() {
		return this.secrecySystemClassId;
	}

	public void setSecrecySystemClassId(String secrecySystemClassId) {
		this.secrecySystemClassId = secrecySystemClassId;
	}

	public String getSecrecySystemClassName() {
		return this.secrecySystemClassName;
	}

	public void setSecrecySystemClassName(String secrecySystemClassName) {
		this.secrecySystemClassName = secrecySystemClassName;
	}

	public Integer getSort() {
		return this.sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getLayer() {
		return this.layer;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public String getDescriptoin() {
		return this.descriptoin;
	}

	public void setDescriptoin(String descriptoin) {
		this.descriptoin = descriptoin;
	}

	public Integer getTop() {
		return this.top;
	}

	public void setTop(Integer top) {
		this.top = top;
	}

	public Date getModifyTime() {
		return this.modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getModifyPerson() {
		return this.modifyPerson;
	}

	public void setModifyPerson(String modifyPerson) {
		this.modifyPerson = modifyPerson;
	}

	public String getModifyDept() {
		return this.modifyDept;
	}

	public void setModifyDept(String modifyDept) {
		this.modifyDept = modifyDept;
	}

	public String getModifyOrgan() {
		return this.modifyOrgan;
	}

	public void setModifyOrgan(String modifyOrgan) {
		this.modifyOrgan = modifyOrgan;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreatePerson() {
		return this.createPerson;
	}

	public void setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
	}

	public String getCreateDept() {
		return this.createDept;
	}

	public void setCreateDept(String createDept) {
		this.createDept = createDept;
	}

	public String getCreateOrgan() {
		return this.createOrgan;
	}

	public void setCreateOrgan(String createOrgan) {
		this.createOrgan = createOrgan;
	}

	public Set<SecrecySystemClass> getBmSecrecySystemClasses() {
		return bmSecrecySystemClasses;
	}

	public void setBmSecrecySystemClasses(
			Set<SecrecySystemClass> bmSecrecySystemClasses) {
		this.bmSecrecySystemClasses = bmSecrecySystemClasses;
	}

	public SecrecySystemClass getSecrecySystemClass() {
		return secrecySystemClass;
	}

	public void setSecrecySystemClass(SecrecySystemClass secrecySystemClass) {
		this.secrecySystemClass = secrecySystemClass;
	}
	
}
