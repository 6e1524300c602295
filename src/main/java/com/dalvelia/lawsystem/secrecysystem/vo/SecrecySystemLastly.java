/*
 * Serializable bean for the final version of a secrecy rule: title, document number, body and
 * letter text, issuing organ, publish date and state, creation and modification audit data at
 * organ, department and person level, and the set of organs that receive it. Values go in and out
 * through plain accessors with no checks or derived data.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 保密制度正式稿
 */
public class SecrecySystemLastly implements Serializable {

	/**
	 * Fixed version id for serialization compatibility.
	 */
	private static final long serialVersionUID = -6921692654056874783L;

	/**
	 * String key; nothing here generates or checks it.
	 */
	private String secrecySystemLastlyId;
	private String title;
	private String docNum;
	private String secrecySystemContent;
	private String secrecySystemLetter;
	/**
	 * Issuer is an Organ reference, unlike the plain-text issueOrgan of the law-code beans.
	 */
	private Organ issueOrgan;	//发布机构
	/**
	 * Kept apart from createTime, so a record can be stored while this is still null.
	 */
	private Date publishDate;
	/**
	 * Boxed and unchecked; null means unset.
	 */
	private Integer publishState;	//发布状态
	private Organ createOrgan;	//创建机构
	private Department createDept;	//创建部门
	private User createPerson;	//创建人员
	private Date createTime;	//创建时间
	private Organ modifyOrgan;	//修改机构
	private Department modifyDept;	//修改部门
	private User modifyPerson;	//修改人员
	private Date modifyTime;	//修改时间
	/**
	 * Starts empty so the getter does not return null unless setReceiveOrgans(null) is called;
	 * duplicates are judged by Organ's equals and hashCode.
	 */
	private Set<Organ> receiveOrgans = new HashSet<Organ>();	//接收机构

	public String getSecrecySystemLastlyId() {
		return secrecySystemLastlyId;
	}

	public void setSecrecySystemLastlyId(String secrecySystemLastlyId) {
		this.secrecySystemLastlyId = secrecySystemLastlyId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDocNum() {
		return docNum;
	}

	public void setDocNum(String docNum) {
		this.docNum = docNum;
	}

	public String getSecrecySystemContent() {
		return secrecySystemContent;
	}

	public void setSecrecySystemContent(String secrecySystemContent) {
		this.secrecySystemContent = secrecySystemContent;
	}

	public String getSecrecySystemLetter() {
		return secrecySystemLetter;
	}

	public void setSecrecySystemLetter(String secrecySystemLetter) {
		this.secrecySystemLetter = secrecySystemLetter;
	}

	public Organ getIssueOrgan() {
		return issueOrgan;
	}

	public void setIssueOrgan(Organ issueOrgan) {
		this.issueOrgan = issueOrgan;
	}

	/**
	 * Returns the stored Date itself; in-place edits change this record.
	 */
	public Date getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(Date publishDate) {
		this.publishDate = publishDate;
	}

	public Integer getPublishState() {
		return publishState;
	}

	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}

	public Organ getCreateOrgan() {
		return createOrgan;
	}

	public void setCreateOrgan(Organ createOrgan) {
		this.createOrgan = createOrgan;
	}

	public Department getCreateDept() {
		return createDept;
	}

	public void setCreateDept(Department createDept) {
		this.createDept = createDept;
	}

	public User getCreatePerson() {
		return createPerson;
	}

	public void setCreatePerson(User createPerson) {
		this.createPerson = createPerson;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Organ getModifyOrgan() {
		return modifyOrgan;
	}

	public void setModifyOrgan(Organ modifyOrgan) {
		this.modifyOrgan = modifyOrgan;
	}

	public Department getModifyDept() {
		return modifyDept;
	}

	public void setModifyDept(Department modifyDept) {
		this.modifyDept = modifyDept;
	}

	public User getModifyPerson() {
		return modifyPerson;
	}

	public void setModifyPerson(User modifyPerson) {
		this.modifyPerson = modifyPerson;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * Returns the live set, so callers add or remove receivers through it directly.
	 */
	public Set<Organ> getReceiveOrgans() {
		return receiveOrgans;
	}

	/**
	 * Keeps the passed set itself, not a copy.
	 */
	public void setReceiveOrgans(Set<Organ> receiveOrgans) {
		this.receiveOrgans = receiveOrgans;
	}

}
