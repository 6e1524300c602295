/*
 * Holds one text entry attached to an OrganSystem, with a sort number, a state code and creation
 * and modification audit data. Besides its owning OrganSystem it can point to another
 * OrganSystemIdea and hold a set of them, so entries can be nested as a tree. All accessors read
 * or write a single field with no validation, and nothing here keeps parent links, child sets or
 * the owner's idea set consistent with each other.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class OrganSystemIdea implements Serializable{
	private static final long serialVersionUID = 6034591629477839701L;
	// Fields
	
	private String organSystemIdeaId;
	/**
	 * Owning record; the organSystemIdeas set in OrganSystem is the other side of this link and is
	 * not updated by this setter.
	 */
	private OrganSystem organSystem;
	/**
	 * Another entry of the same type, which together with organSystemIdeas lets entries nest; both
	 * sides of that link are set separately.
	 */
	private OrganSystemIdea organSystemIdea;
	private String organSystemIdeaContent;
	/**
	 * Ordering value among entries; this class sorts nothing itself, and null is allowed.
	 */
	private Integer sort;
	private Integer state;
	private Organ createOrgan;				//创建机构
	private Department createDept;			//创建部门
	private User createPerson;                 //创建人员
	private Date createTime;                   //创建时间
	private Organ modifyOrgan;                 //修改机构
	private Department modifyDept;             //修改部门
	private User modifyPerson;                 //修改人员
	private Date modifyTime;                   //修改时间
	/**
	 * Child entries, empty on construction so the getter returns a set rather than null until a
	 * setter passes null.
	 */
	private Set<OrganSystemIdea> organSystemIdeas= new HashSet<OrganSystemIdea>(0);
	
	public String getOrganSystemIdeaId() {
		return organSystemIdeaId;
	}
	public void setOrganSystemIdeaId(String organSystemIdeaId) {
		this.organSystemIdeaId = organSystemIdeaId;
	}
	
	public String getOrganSystemIdeaContent() {
		return organSystemIdeaContent;
	}
	public void setOrganSystemIdeaContent(String organSystemIdeaContent) {
		this.organSystemIdeaContent = organSystemIdeaContent;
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
	public OrganSystem getOrganSystem() {
		return organSystem;
	}
	public void setOrganSystem(OrganSystem organSystem) {
		this.organSystem = organSystem;
	}
	public OrganSystemIdea getOrganSystemIdea() {
		return organSystemIdea;
	}
	public void setOrganSystemIdea(OrganSystemIdea organSystemIdea) {
		this.organSystemIdea = organSystemIdea;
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
	public void setModifyPerson(User modifyPerson) {
		this.modifyPerson = modifyPerson;
	}
	public Set<OrganSystemIdea> getOrganSystemIdeas() {
		return organSystemIdeas;
	}
	/**
	 * Replaces the whole child set with the given reference instead of copying its contents.
	 */
	public void setOrganSystemIdeas(Set<OrganSystemIdea> organSystemIdeas) {
		this.organSystemIdeas = organSystemIdeas;
	}	
}
