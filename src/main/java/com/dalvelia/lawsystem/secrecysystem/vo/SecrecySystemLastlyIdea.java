/*
 * A plain serializable holder for one text entry (content, sort, state), tied to a
 * SecrecySystemLastly and an Organ, with creation and modification records made of a user,
 * department, organ and time. Entries can form a tree: each can point to one parent of its own
 * type and hold a set of children. No code here keeps the two sides in step, so a caller that sets
 * one side must set the other itself. Each method only reads or writes its own field.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SecrecySystemLastlyIdea implements Serializable {

	// Fields
	private static final long serialVersionUID = 8692008473464990907L;
	private String secrecySystemFeedbackId;
	/**
	 * Parent entry of the same type; setting it does not add this entry to the parent's child set.
	 */
	private SecrecySystemLastlyIdea secrecySystemLastlyIdea;
	private SecrecySystemLastly secrecySystemLastly;
	private String secrecySystemLastlyIdeaContent;
	private Organ organ;
	/**
	 * Boxed Integer, so it may be null, and a caller that unboxes it would then throw a
	 * NullPointerException; the same holds for state below.
	 */
	private java.lang.Integer sort;
	private java.lang.Integer state;
	private java.util.Date modifyTime;
	private User modifyPerson;  //修改人
	private Department modifyDept;	//修改人部门
	private Organ modifyOrgan;	//修改人单位
	private java.util.Date createTime;
	private User createPerson;  //创建人
	private Department createDept;  //创建人部门
	private Organ createOrgan;  //创建人单位
	/**
	 * Starts as an empty HashSet, so the getter returns a non-null set until a setter stores null.
	 * The class does not override equals or hashCode, so the set treats two entries as duplicates
	 * only when they are the same object.
	 */
	private Set<SecrecySystemLastlyIdea> secrecySystemLastlyIdeas = new HashSet<SecrecySystemLastlyIdea>(0);
	
	public String getSecrecySystemFeedbackId() {
		return secrecySystemFeedbackId;
	}
	public void setSecrecySystemFeedbackId(String secrecySystemFeedbackId) {
		this.secrecySystemFeedbackId = secrecySystemFeedbackId;
	}
	public String getSecrecySystemLastlyIdeaContent() {
		return secrecySystemLastlyIdeaContent;
	}
	public void setSecrecySystemLastlyIdeaContent(
			String secrecySystemLastlyIdeaContent) {
		this.secrecySystemLastlyIdeaContent = secrecySystemLastlyIdeaContent;
	}
	public Integer getSort() {
		return sort;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public Date getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(java.util.Date date) {
		this.modifyTime = date;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(java.util.Date date) {
		this.createTime = date;
	}
	public SecrecySystemLastlyIdea getSecrecySystemLastlyIdea() {
		return secrecySystemLastlyIdea;
	}
	/**
	 * Returns the stored set itself, so changes made through it change this entry's children.
	 */
	public Set<SecrecySystemLastlyIdea> getSecrecySystemLastlyIdeas() {
		return secrecySystemLastlyIdeas;
	}
	public void setSecrecySystemLastlyIdeas(
			Set<SecrecySystemLastlyIdea> secrecySystemLastlyIdeas) {
		// Stores the given set reference as is and drops the earlier set, along with any children
		// it held.
		this.secrecySystemLastlyIdeas = secrecySystemLastlyIdeas;
	}
	public void setSecrecySystemLastlyIdea(
			SecrecySystemLastlyIdea secrecySystemLastlyIdea) {
		this.secrecySystemLastlyIdea = secrecySystemLastlyIdea;
	}
	
	public SecrecySystemLastly getSecrecySystemLastly() {
		return secrecySystemLastly;
	}
	public void setSecrecySystemLastly(SecrecySystemLastly secrecySystemLastly) {
		this.secrecySystemLastly = secrecySystemLastly;
	}
	public Organ getOrgan() {
		return organ;
	}
	public void setOrgan(Organ organ) {
		this.organ = organ;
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
