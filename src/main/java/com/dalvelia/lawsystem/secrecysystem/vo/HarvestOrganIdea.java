/*
 * Serializable bean for one member unit's feedback on a draft, linking the SecrecySystemIdea it
 * belongs to, the organ giving feedback and its sequence number, plus a state and full creation
 * and modification audit data at organ, department and person level.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;

/**
 * 意见汇总：成员单位对保密制度意见稿的反馈意见
 */
public class HarvestOrganIdea implements Serializable {

	/**
	 * Fixed version id for serialization compatibility.
	 */
	private static final long serialVersionUID = -3196725921109904760L;

	/**
	 * String key with no generation or check in this class.
	 */
	private String harvestOrganIdeaId;
	/**
	 * Only this side holds the link; nothing in this class adds the record to the draft.
	 */
	private SecrecySystemIdea secrecySystemIdea;	//所属意见稿
	/**
	 * Separate from createOrgan, so the unit giving feedback and the unit recording it are stored
	 * independently and may differ.
	 */
	private Organ organ;	//成员单位
	private String ideaContent;	//反馈意见
	/**
	 * Boxed, so null is allowed; no uniqueness among the records of one draft is enforced here.
	 */
	private Integer sort;	//成员单位序号
	/**
	 * No named values for this Integer exist in this class.
	 */
	private Integer state;	//状态
	private Organ createOrgan;	//创建机构
	/**
	 * Audit is recorded at three levels, organ, department and person, for both creation and
	 * modification.
	 */
	private Department createDept;	//创建部门
	private User createPerson;	//创建人员
	private Date createTime;	//创建时间
	private Organ modifyOrgan;	//修改机构
	private Department modifyDept;	//修改部门
	private User modifyPerson;	//修改人员
	private Date modifyTime;	//修改时间

	public String getHarvestOrganIdeaId() {
		return harvestOrganIdeaId;
	}

	public void setHarvestOrganIdeaId(String harvestOrganIdeaId) {
		this.harvestOrganIdeaId = harvestOrganIdeaId;
	}

	public SecrecySystemIdea getSecrecySystemIdea() {
		return secrecySystemIdea;
	}

	public void setSecrecySystemIdea(SecrecySystemIdea secrecySystemIdea) {
		this.secrecySystemIdea = secrecySystemIdea;
	}

	public Organ getOrgan() {
		return organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}

	public String getIdeaContent() {
		return ideaContent;
	}

	public void setIdeaContent(String ideaContent) {
		this.ideaContent = ideaContent;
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

}
