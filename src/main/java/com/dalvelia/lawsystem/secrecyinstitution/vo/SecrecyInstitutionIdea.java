/*
 * Serializable bean for one comment on a secrecy work rule together with its reply, tied back to
 * the owning rule and carrying who created it, from which organ, and when.
 */
package com.dalvelia.lawsystem.secrecyinstitution.vo;

import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;

/**
 * 保密工作制度的意见和答复
 */
public class SecrecyInstitutionIdea implements Serializable {

	/**
	 * Fixed version id for serialization compatibility.
	 */
	private static final long serialVersionUID = -8302193421795284035L;

	private String ideaId;	//意见Id
	/**
	 * Back reference that pairs with SecrecyInstitution's ideas set; setting it does not add this
	 * idea to that set.
	 */
	private SecrecyInstitution secrecyInstitution;	//所属保密制度
	private String ideaContent;	//意见内容
	/**
	 * Held on the same record as the comment and null until set.
	 */
	private String replyContent;	//答复内容
	private Organ createOrgan;	//创建机构
	private User createPerson;	//创建人员
	private Date createTime;	//创建时间
	/**
	 * Only a modification time is kept; unlike creation, there is no matching person or organ for
	 * changes.
	 */
	private Date modifyTime;	//修改时间

	public String getIdeaId() {
		return ideaId;
	}

	public void setIdeaId(String ideaId) {
		this.ideaId = ideaId;
	}

	public SecrecyInstitution getSecrecyInstitution() {
		return secrecyInstitution;
	}

	public void setSecrecyInstitution(SecrecyInstitution secrecyInstitution) {
		this.secrecyInstitution = secrecyInstitution;
	}

	public String getIdeaContent() {
		return ideaContent;
	}

	public void setIdeaContent(String ideaContent) {
		this.ideaContent = ideaContent;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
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

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

}
