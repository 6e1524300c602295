/*
 * Holds one organ's record tied to a SecrecySystemLastly: title, content and letter text, two
 * integer state codes, creation and modification audit data, and a set of OrganSystemIdea entries.
 * It is a mutable serializable bean whose accessors each read or write one field directly, with no
 * checks, defaults or derived values beyond the empty idea set. OrganSystemIdea points back here
 * through its own organSystem field, and nothing in either class keeps the two sides of that link
 * in step, so a caller adding an idea has to set both.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class OrganSystem implements Serializable{
	/**
	 * Fixed version id, so serialized instances stay readable after recompiling as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = -5992939338959579592L;
	// Fields
	
	private String organSystemId;
	private SecrecySystemLastly secrecySystemLastly;
	private String organSystemTitle;
	private String organSystemContent;
	private String organSystemLetter;
	/**
	 * Integer codes whose values are not defined in this class; boxed Integer is used, so null
	 * means unset.
	 */
	private Integer reportState;
	private Integer dataState;
	private Organ createOrgan;				//创建机构
	private Department createDept;			//创建部门
	private User createPerson;                 //创建人员
	private Date createTime;                   //创建时间
	private Organ modifyOrgan;                 //修改机构
	private Department modifyDept;             //修改部门
	private User modifyPerson;                 //修改人员
	private Date modifyTime;                   //修改时间
	/**
	 * Starts as an empty set so a fresh object never returns null from getOrganSystemIdeas; it is
	 * null only if setOrganSystemIdeas is given null.
	 */
	private Set<OrganSystemIdea> organSystemIdeas= new HashSet<OrganSystemIdea>(0);
	
	
	public String getOrganSystemId() {
		return organSystemId;
	}
	public void setOrganSystemId(String organSystemId) {
		this.organSystemId = organSystemId;
	}
	public String getOrganSystemTitle() {
		return organSystemTitle;
	}
	public void setOrganSystemTitle(String organSystemTitle) {
		this.organSystemTitle = organSystemTitle;
	}
	public String getOrganSystemContent() {
		return organSystemContent;
	}
	public void setOrganSystemContent(String organSystemContent) {
		this.organSystemContent = organSystemContent;
	}
	public String getOrganSystemLetter() {
		return organSystemLetter;
	}
	public void setOrganSystemLetter(String organSystemLetter) {
		this.organSystemLetter = organSystemLetter;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	public SecrecySystemLastly getSecrecySystemLastly() {
		return secrecySystemLastly;
	}
	public void setSecrecySystemLastly(SecrecySystemLastly secrecySystemLastly) {
		this.secrecySystemLastly = secrecySystemLastly;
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
	public Set<OrganSystemIdea> getOrganSystemIdeas() {
		return organSystemIdeas;
	}
	/**
	 * Stores the given set reference as is, so later changes to that set show up in this object.
	 */
	public void setOrganSystemIdeas(Set<OrganSystemIdea> organSystemIdeas) {
		this.organSystemIdeas = organSystemIdeas;
	}
	public void setModifyPerson(User modifyPerson) {
		this.modifyPerson = modifyPerson;
	}
	public Integer getReportState() {
		return reportState;
	}
	public void setReportState(Integer reportState) {
		this.reportState = reportState;
	}
	public Integer getDataState() {
		return dataState;
	}
	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
	
	
	
}
