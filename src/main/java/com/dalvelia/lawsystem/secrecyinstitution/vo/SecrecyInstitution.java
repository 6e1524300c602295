/*
 * Serializable bean for a secrecy work rule: its text fields, issuing organ and publish data, a
 * lifecycle state, creation and modification audit data, and the set of comment-and-reply records
 * attached to it. The ideas set and each idea's secrecyInstitution field are the two sides of one
 * link, and neither setter updates the other side.
 */
package com.dalvelia.lawsystem.secrecyinstitution.vo;

import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 保密工作制度实体类
 */
public class SecrecyInstitution implements Serializable {

	private static final long serialVersionUID = 1739443552384596695L;

	/**
	 * String key; nothing here generates or checks it.
	 */
	private String id;	//保密制度Id
	private String title;	//标题
	private String docNum;	//文号
	private String letter;	//主题词
	private String content;	//正文
	private Organ issueOrgan;	//发布机构
	private Date publishDate;	//发布日期
	/**
	 * Kept apart from state, so a record can be stored as published yet disabled or deleted, or
	 * the reverse.
	 */
	private Integer publishState;	//发布状态
	private Integer state;	//状态：0 禁用，1 启用，2 删除
	private Organ createOrgan;	//创建机构
	private User createPerson;	//创建人员
	private Date createTime;	//创建时间
	private Organ modifyOrgan;	//修改机构
	private User modifyPerson;	//修改人员
	private Date modifyTime;	//修改时间
	/**
	 * Starts as an empty set, so the getter returns null only after
	 * setSecrecyInstitutionIdeas(null); members are matched by the idea's equals and hashCode,
	 * which SecrecyInstitutionIdea does not override, so two distinct objects with the same ideaId
	 * both stay in the set.
	 */
	private Set<SecrecyInstitutionIdea> secrecyInstitutionIdeas = new HashSet<SecrecyInstitutionIdea>(0);	//意见和答复

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Organ getIssueOrgan() {
		return issueOrgan;
	}

	public void setIssueOrgan(Organ issueOrgan) {
		this.issueOrgan = issueOrgan;
	}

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
	 * Returns the live set; adding or removing through it changes this rule's ideas directly.
	 */
	public Set<SecrecyInstitutionIdea> getSecrecyInstitutionIdeas() {
		return secrecyInstitutionIdeas;
	}

	/**
	 * Replaces the set reference without copying, so later changes to the passed set show up here.
	 */
	public void setSecrecyInstitutionIdeas(Set<SecrecyInstitutionIdea> secrecyInstitutionIdeas) {
		this.secrecyInstitutionIdeas = secrecyInstitutionIdeas;
	}

}
