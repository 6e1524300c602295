/*
 * Carries the latest version of a secrecy system as flat data for exchange, together with a set of
 * OrganSystemDto regulations tied to it. entityToDto turns a SecrecySystemLastly entity into an
 * instance, replacing each organ, department and person reference with its id. The JAXB
 * annotations bind the result to XML through its getter/setter pairs. SecrecySystemLastlyListDto
 * bundles several instances for one receiving organ. The Reportable report-time, incept-time and
 * report-state accessors hold no state.
 */
package com.dalvelia.lawsystem.secrecysystem.dto;

import com.dalvelia.exchange.annotation.Identify;
import com.dalvelia.exchange.annotation.ReceiveOrgan;
import com.dalvelia.exchange.vo.Reportable;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="secrecySystemLastlyDto", namespace="com.dalvelia.lawsystem.secrecysystem.dto")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SecrecySystemLastlyDto implements Reportable{
	private static final long serialVersionUID = -3216208149090599748L;



	@Identify
	private String secrecySystemLastlyId;
	
	private String secrecySystemCategoryId;
	
	private String title;
	/**
	 * 保密制度文号
	 */
	private String docNum;
	/**
	 * 保密制度内容
	 */
	private String secrecySystemContent;
	
	private String secrecySystemLetter;
	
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
	 * entityToDto never sets this, so a converted DTO has a null receiving organ until a caller
	 * assigns one.
	 */
	@ReceiveOrgan
	private String receiveOrganId;
	
	/**
	 * Starts as an empty HashSet, so the getter yields null only if null is set. entityToDto adds
	 * nothing to it, so callers must fill it. Because OrganSystemDto keeps Object's equals and
	 * hashCode, adding two distinct objects for the same regulation keeps both.
	 */
	private Set<OrganSystemDto> organSystemDtos = new HashSet<OrganSystemDto>(0);

	/**
	 * Builds the DTO field by field. Each organ, department or person reference is turned into its
	 * id when non-null and into null otherwise. A null secrecySystemLastly throws
	 * NullPointerException at the first getter. The category id, state, receiving organ id and
	 * organ system set are not copied, so they stay null, 0, null and empty.
	 */
	public static SecrecySystemLastlyDto entityToDto(SecrecySystemLastly secrecySystemLastly) {
		SecrecySystemLastlyDto dto = new SecrecySystemLastlyDto();
		dto.setSecrecySystemLastlyId(secrecySystemLastly.getSecrecySystemLastlyId());
		dto.setTitle(secrecySystemLastly.getTitle());
		dto.setDocNum(secrecySystemLastly.getDocNum());
		dto.setSecrecySystemContent(secrecySystemLastly.getSecrecySystemContent());
		dto.setSecrecySystemLetter(secrecySystemLastly.getSecrecySystemLetter());
		// Example: an entity whose issue organ is unset yields issueOrganId null, while one whose
		// issue organ has id X yields X; the following reference lines behave the same way.
		dto.setIssueOrganId(secrecySystemLastly.getIssueOrgan()==null?null:secrecySystemLastly.getIssueOrgan().getOrganId());
		dto.setCreateOrganId(secrecySystemLastly.getCreateOrgan()==null?null:secrecySystemLastly.getCreateOrgan().getOrganId());
		dto.setCreateDeptId(secrecySystemLastly.getCreateDept()==null?null:secrecySystemLastly.getCreateDept().getDepartmentId());
		dto.setCreatePersonId(secrecySystemLastly.getCreatePerson()==null?null:secrecySystemLastly.getCreatePerson().getUserId());
		dto.setCreateTime(secrecySystemLastly.getCreateTime());
		dto.setModifyOrganId(secrecySystemLastly.getModifyOrgan()==null?null:secrecySystemLastly.getModifyOrgan().getOrganId());
		dto.setModifyDeptId(secrecySystemLastly.getModifyDept()==null?null:secrecySystemLastly.getModifyDept().getDepartmentId());
		dto.setModifyPersonId(secrecySystemLastly.getModifyPerson()==null?null:secrecySystemLastly.getModifyPerson().getUserId());
		dto.setModifyTime(secrecySystemLastly.getModifyTime());
		return dto;
	}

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

	/**
	 * Returns the stored Date itself rather than a copy, so mutating it changes this DTO; the
	 * other Date accessors share the same behaviour.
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
	 * Reads 0 on a fresh or converted instance because of the int default. Per the field comment,
	 * 0 is reported and 1 is received, though any int can be stored.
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

	/**
	 * Returns the live set, so callers can add OrganSystemDto entries directly. Under PROPERTY
	 * access this pair is how JAXB reads and writes the nested regulations.
	 */
	public Set<OrganSystemDto> getOrganSystemDtos() {
		return organSystemDtos;
	}

	public void setOrganSystemDtos(Set<OrganSystemDto> organSystemDtos) {
		this.organSystemDtos = organSystemDtos;
	}

	
	/* 上报相关的 get set */
	@Override
	public Date getReportTime() {
		// None of the three Reportable values is kept: the getters return null and the setters
		// ignore their argument.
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

	public String getReceiveOrganId() {
		return this.receiveOrganId;
	}

	public void setReceiveOrganId(String receiveOrganId) {
		this.receiveOrganId = receiveOrganId;
	}
}
