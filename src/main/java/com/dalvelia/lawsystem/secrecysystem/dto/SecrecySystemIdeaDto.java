/*
 * Carries a drafted secrecy system as flat data for exchange between organs, with the entity's
 * organ, department and person references flattened into plain id strings. entityToDto builds an
 * instance from a SecrecySystemIdea entity. The JAXB annotations bind the instance to XML through
 * its getter and setter pairs, and the exchange annotations mark the identifying field and the
 * receiving organ field. SecrecySystemIdeaListDto bundles several of these for one receiving
 * organ.
 */
package com.dalvelia.lawsystem.secrecysystem.dto;

import com.dalvelia.exchange.annotation.Identify;
import com.dalvelia.exchange.annotation.ReceiveOrgan;
import com.dalvelia.exchange.vo.Reportable;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdea;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * PROPERTY access makes JAXB read and write through the public getter/setter pairs rather than the
 * fields, so a field without both accessors is not bound to XML.
 */
@XmlRootElement(name = "secrecySystemIdeaDto", namespace="com.dalvelia.lawsystem.secrecysystem.dto")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SecrecySystemIdeaDto implements Reportable{
	private static final long serialVersionUID = -3216208149090599748L;
	
	
	/**
	 * 拟定保密制度Id
	 */
	@Identify
	private String secrecySystemIdeaId;
	
	/**
	 * 一级机构保密制度
	 */
	private String secrecySystemCategoryId;
	
	/**
	 *保密制度标题 
	 */
	private String title;
	/**
	 * 保密制度文号
	 */
	private String docNum;
	/**
	 *保密制度内容 
	 */
	private String secrecySystemContent;
	/**
	 * 保密制度字
	 */
	private String secrecySystemLetter;
	/**
	 * 发布机构/组织
	 */
	private String issueOrganId;
	/**
	 * 创建人所属机构ID
	 */
	private String createOrganId;
	/**
	 * 创建人所属部门ID
	 */
	private String createDeptId;
	/**
	 * 创建人的ID
	 */
	private String createPersonId;
	/**
	 * 实体创建时间
	 */
	private Date createTime;
	/**
	 * 修改人所属机构ID
	 */
	private String modifyOrganId;
	/**
	 * 修改人所属部门ID
	 */
	private String modifyDeptId;
	/**
	 * 修改人的ID
	 */
	private String modifyPersonId;
	/**
	 *实体修改时间
	 */
	private Date modifyTime;
	/**
	 * 状态，用于描述该单位是已上报未接收还是已上报已接收
	 * 0: 已上报; 1: 已接收; 
	 */
	private int state;
	
	/**
	 * entityToDto never assigns this, so it stays null until a caller sets the receiving organ.
	 */
	@ReceiveOrgan
	private String receiveOrganId;

	/**
	 * Copies scalar fields straight across. For each issue, create and modify organ, department or
	 * person reference, it takes the referenced id only when the reference is non-null and leaves
	 * null otherwise. A null secrecySystemIdea throws NullPointerException at the first getter.
	 * The category id, state and receiving organ id are not copied, so they come out as null, 0
	 * and null.
	 */
	public static SecrecySystemIdeaDto entityToDto(SecrecySystemIdea secrecySystemIdea) {
		SecrecySystemIdeaDto dto = new SecrecySystemIdeaDto();
		dto.setSecrecySystemIdeaId(secrecySystemIdea.getSecrecySystemIdeaId());
		dto.setTitle(secrecySystemIdea.getTitle());
		dto.setDocNum(secrecySystemIdea.getDocNum());
		dto.setSecrecySystemContent(secrecySystemIdea.getSecrecySystemContent());
		dto.setSecrecySystemLetter(secrecySystemIdea.getSecrecySystemLetter());
		// Example: an idea with no issue organ yields issueOrganId null, while one whose issue
		// organ has id X yields X; the five lines below apply the same rule.
		dto.setIssueOrganId(secrecySystemIdea.getIssueOrgan()==null?null:secrecySystemIdea.getIssueOrgan().getOrganId());
		dto.setCreateOrganId(secrecySystemIdea.getCreateOrgan()==null?null:secrecySystemIdea.getCreateOrgan().getOrganId());
		dto.setCreateDeptId(secrecySystemIdea.getCreateDept()==null?null:secrecySystemIdea.getCreateDept().getDepartmentId());
		dto.setCreatePersonId(secrecySystemIdea.getCreatePerson()==null?null:secrecySystemIdea.getCreatePerson().getUserId());
		dto.setCreateTime(secrecySystemIdea.getCreateTime());
		dto.setModifyOrganId(secrecySystemIdea.getModifyOrgan()==null?null:secrecySystemIdea.getModifyOrgan().getOrganId());
		dto.setModifyDeptId(secrecySystemIdea.getModifyDept()==null?null:secrecySystemIdea.getModifyDept().getDepartmentId());
		dto.setModifyPersonId(secrecySystemIdea.getModifyPerson()==null?null:secrecySystemIdea.getModifyPerson().getUserId());
		dto.setModifyTime(secrecySystemIdea.getModifyTime());
		return dto;
	}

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

	/**
	 * The Date reference is shared, not copied, so changing the returned object also changes this
	 * DTO's create time.
	 */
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

	
	/**
	 * A fresh or entityToDto-built instance returns 0 because int fields default to 0. Under the
	 * field's own encoding, 0 means reported and 1 means received. Nothing here restricts the
	 * value to those two.
	 */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getSecrecySystemCategoryId() {
		return secrecySystemCategoryId;
	}

	public void setSecrecySystemCategoryId(String secrecySystemCategoryId) {
		this.secrecySystemCategoryId = secrecySystemCategoryId;
	}

	public String getIssueOrganId() {
		return issueOrganId;
	}

	public void setIssueOrganId(String issueOrganId) {
		this.issueOrganId = issueOrganId;
	}

	public String getCreateOrganId() {
		return createOrganId;
	}

	public void setCreateOrganId(String createOrganId) {
		this.createOrganId = createOrganId;
	}

	public String getCreateDeptId() {
		return createDeptId;
	}

	public void setCreateDeptId(String createDeptId) {
		this.createDeptId = createDeptId;
	}

	public String getCreatePersonId() {
		return createPersonId;
	}

	public void setCreatePersonId(String createPersonId) {
		this.createPersonId = createPersonId;
	}

	public String getModifyOrganId() {
		return modifyOrganId;
	}

	public void setModifyOrganId(String modifyOrganId) {
		this.modifyOrganId = modifyOrganId;
	}

	public String getModifyDeptId() {
		return modifyDeptId;
	}

	public void setModifyDeptId(String modifyDeptId) {
		this.modifyDeptId = modifyDeptId;
	}

	public String getModifyPersonId() {
		return modifyPersonId;
	}

	public void setModifyPersonId(String modifyPersonId) {
		this.modifyPersonId = modifyPersonId;
	}

	/* 上报相关的 get set */
	@Override
	public Date getReportTime() {
		// Report time, incept time and report state are not stored: each getter returns null and
		// each setter discards its argument, so these values cannot round-trip through this DTO.
		return null;
	}

	@Override
	public void setReportTime(Date date) {		
	}

	@Override
	public Date getInceptTime() {
		return null;
	}

	@Override
	public void setInceptTime(Date date) {		
	}

	@Override
	public Integer getReportState() {
		return null;
	}

	@Override
	public void setReportState(Integer integer) {		
	}

	/**
	 * Under PROPERTY access this pair, not the annotated field, is what JAXB binds for the
	 * receiving organ.
	 */
	public String getReceiveOrganId() {
		return this.receiveOrganId;
	}

	public void setReceiveOrganId(String receiveOrganId) {
		this.receiveOrganId = receiveOrganId;
	}
}
