/*
 * Carries one secrecy system document through drafting, review and publishing: it records the
 * title, document number, content and letter text, an audit state with its message, the issuing
 * organ, a publish date and publish state, and the usual creation and modification audit data. It
 * also holds the set of organs that receive it and a set of HarvestOrganIdea entries. Every
 * accessor reads or writes one field without checks, so state codes, dates and both sets are kept
 * consistent by the calling code.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SecrecySystemIdea implements Serializable{
	/**
	 * Fixed version id for serialization compatibility across recompiles.
	 */
	private static final long serialVersionUID = 8295193762286921298L;

	// Fields
	private String secrecySystemIdeaId;
	/**
	 * Title and document number are plain strings with no format checks here.
	 */
	private String title;
	private String docNum;
	private String secrecySystemContent;
	private String secrecySystemLetter;
	/**
	 * Boxed integer whose values are not defined here; null means no audit state has been set yet.
	 */
	private Integer auditState;
	private String auditInfo;                       //审核信息
	private Organ issueOrgan;	                       //起草机构	
	/**
	 * Set independently of publishState; nothing in this class ties the date to the state.
	 */
	private Date publishDate;
	private Integer publishState;                      //发布状态
	private Organ createOrgan;			           //创建机构
	private Department createDept;			           //创建部门
	private User createPerson;                         //创建人员
	private Date createTime;                           //创建时间
	private Organ modifyOrgan;                         //修改机构
	private Department modifyDept;                     //修改部门
	private User modifyPerson;                         //修改人员
	private Date modifyTime;                           //修改时间
	/**
	 * Organs this entry goes to, empty on construction; as a HashSet of Organ it relies on the
	 * equals and hashCode of Organ to drop duplicates.
	 */
	private Set<Organ> receiveOrgans = new HashSet<Organ>();
	/**
	 * Entries of type HarvestOrganIdea, empty with initial capacity 0 on construction so the
	 * getter does not return null by default.
	 */
	private Set<HarvestOrganIdea> harvestOrganIdeas = new HashSet<HarvestOrganIdea>(0);
	
	public String getSecrecySystemIdeaId() {
		return secrecySystemIdeaId;
	}
	public void setSecrecySystemIdeaId(String secrecySystemIdeaId) {
		this.secrecySystemIdeaId = secrecySystemIdeaId;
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
	public Integer getAuditState() {
		return auditState;
	}
	public void setAuditState(Integer auditState) {
		this.auditState = auditState;
	}
	public Date getPublishDate() {
		return publishDate;
	}
	public void setPublishDate(Date publishDate) {
		this.publishDate = publishDate;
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

	public Set<Organ> getReceiveOrgans() {
		return receiveOrgans;
	}
	/**
	 * Keeps the passed set itself rather than a copy, so the caller and this object share later
	 * changes.
	 */
	public void setReceiveOrgans(Set<Organ> receiveOrgans) {
		this.receiveOrgans = receiveOrgans;
	}
	public Set<HarvestOrganIdea> getHarvestOrganIdeas() {
		return harvestOrganIdeas;
	}
	public void setHarvestOrganIdeas(Set<HarvestOrganIdea> harvestOrganIdeas) {
		this.harvestOrganIdeas = harvestOrganIdeas;
	}
	public String getAuditInfo() {
		return auditInfo;
	}
	public void setAuditInfo(String auditInfo) {
		this.auditInfo = auditInfo;
	}
	public Integer getPublishState() {
		return publishState;
	}
	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}

}
