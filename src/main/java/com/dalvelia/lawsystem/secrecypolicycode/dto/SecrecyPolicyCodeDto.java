/*
 * Carries one secrecy policy code record as a JAXB-bindable object that the exchange layer can
 * report. Organ, department and user references are reduced to plain id strings. The static
 * entityToDto and dtoToEntity pair maps a category between its entity and its DTO form. The
 * service's convert fills one of these per entity, nests the category through entityToDto, and
 * adds it to a SecrecyPolicyCodeListDto.
 */
package com.dalvelia.lawsystem.secrecypolicycode.dto;

import com.dalvelia.exchange.annotation.Identify;
import com.dalvelia.exchange.vo.Reportable;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With PROPERTY access, JAXB binds the public getter/setter pairs rather than the fields, so a new
 * field needs both accessors before it is written out or read back.
 */
@XmlRootElement(name = "secrecyPolicyCodeDto", namespace = "com.dalvelia.lawsystem.secrecypolicycode.dto")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SecrecyPolicyCodeDto implements Reportable {
	private static final long serialVersionUID = 1L;

	/**
	 * Copied unchanged from the entity's id by the service's convert.
	 */
	@Identify
	private String secrecyPolicyCodeId;
	
	/** 所属类别 */
	private SecrecyPolicyCodeCtgDto secrecyPolicyCodeCtgDto;
	
	/** 保密法规名称 */
	private String title;
	
	/** 发布文号 */
	private String docNum;

	/**
	 * Filled by convert with the same value as the nested category DTO's secrecyCategoryId, so the
	 * category id travels both flat and inside secrecyPolicyCodeCtgDto.
	 */
	private String categoryId;
	
	/** 发文编号 */
	private String fgNum;
	
	/** 发布机关 */
	private String issueOrgan;
	
	/** 颁布时间 */
	private Date awardTime;
	
	/** 适用地域 */
	private String suitArea;
	
	/** 密级 */
	private Integer secrecyLevel;
	
	/** 状态 */
	private Integer state;
	
	/** 正文 */
	private String content;
	
	/** 备注 */
	private String remark;
	
	/** 所属单位Id */
	private String createOrganId;
	
	/** 所属部门Id */
	private String createDeptId;
	
	/** 添加人Id */
	private String createPersonId;
	
	/** 创建时间 */
	private Date createTime;
	
	/** 修改单位Id */
	private String modifyOrganId;
	
	/** 修改部门Id */
	private String modifyDeptId;
	
	/** 修改人Id */
	private String modifyPersonId;
	
	/** 修改时间 */
	private Date modifyTime;

	/**
	 * Not filled by convert, so it travels as null; the service stamps the publish time on the
	 * SecrecyPolicyCode entity.
	 */
	private Date publishTime;

	/**
	 * Each organ and user reference of the category is flattened to its id, and a null reference
	 * gives a null id. The category argument itself must not be null, because its getters are
	 * called directly. For example, a category with no modify user yields a DTO whose modifyUserId
	 * is null while createUserId still holds the creator's id.
	 */
	public static SecrecyPolicyCodeCtgDto entityToDto(SecrecyPolicyCodeCtg secrecyPolicyCodeCtg) {
		SecrecyPolicyCodeCtgDto secrecyPolicyCodeCtgDto = new SecrecyPolicyCodeCtgDto();
		secrecyPolicyCodeCtgDto.setSecrecyCategoryId(secrecyPolicyCodeCtg.getSecrecyCategoryId());
		secrecyPolicyCodeCtgDto.setName(secrecyPolicyCodeCtg.getName());
		secrecyPolicyCodeCtgDto.setState(secrecyPolicyCodeCtg.getState());
		secrecyPolicyCodeCtgDto.setRemark(secrecyPolicyCodeCtg.getRemark());
		secrecyPolicyCodeCtgDto.setCreateOrganId(secrecyPolicyCodeCtg.getCreateOrgan() == null ? null : secrecyPolicyCodeCtg.getCreateOrgan().getOrganId());
		secrecyPolicyCodeCtgDto.setCreateUserId(secrecyPolicyCodeCtg.getCreateUser() == null ? null : secrecyPolicyCodeCtg.getCreateUser().getUserId());
		secrecyPolicyCodeCtgDto.setCreateTime(secrecyPolicyCodeCtg.getCreateTime());
		secrecyPolicyCodeCtgDto.setModifyOrganId(secrecyPolicyCodeCtg.getModifyOrgan() == null ? null : secrecyPolicyCodeCtg.getModifyOrgan().getOrganId());
		secrecyPolicyCodeCtgDto.setModifyUserId(secrecyPolicyCodeCtg.getModifyUser() == null ? null : secrecyPolicyCodeCtg.getModifyUser().getUserId());
		secrecyPolicyCodeCtgDto.setModifyTime(secrecyPolicyCodeCtg.getModifyTime());
		return secrecyPolicyCodeCtgDto;
	}
	
	/**
	 * References are rebuilt as new Organ and User objects that hold only the id; their other
	 * fields stay at their defaults. A null id leaves the reference unset instead of creating an
	 * empty object. The result is a new entity with only the fields copied here.
	 */
	public static SecrecyPolicyCodeCtg dtoToEntity(SecrecyPolicyCodeCtgDto secrecyPolicyCodeCtgDto) {
		SecrecyPolicyCodeCtg secrecyPolicyCodeCtg = new SecrecyPolicyCodeCtg();
		secrecyPolicyCodeCtg.setSecrecyCategoryId(secrecyPolicyCodeCtgDto.getSecrecyCategoryId());
		secrecyPolicyCodeCtg.setName(secrecyPolicyCodeCtgDto.getName());
		secrecyPolicyCodeCtg.setState(secrecyPolicyCodeCtgDto.getState());
		secrecyPolicyCodeCtg.setRemark(secrecyPolicyCodeCtgDto.getRemark());
		// Each reference is handled on its own, so an entity can end up with a modify organ but no
		// modify user if only that id was present.
		if (secrecyPolicyCodeCtgDto.getCreateOrganId() != null) {
			Organ createOrgan = new Organ();
			createOrgan.setOrganId(secrecyPolicyCodeCtgDto.getCreateOrganId());
			secrecyPolicyCodeCtg.setCreateOrgan(createOrgan);
		}
		if (secrecyPolicyCodeCtgDto.getModifyOrganId() != null) {
			Organ modifyOrgan = new Organ();
			modifyOrgan.setOrganId(secrecyPolicyCodeCtgDto.getModifyOrganId());
			secrecyPolicyCodeCtg.setModifyOrgan(modifyOrgan);
		}
		if (secrecyPolicyCodeCtgDto.getCreateUserId() != null) {
			User createUser = new User();
			createUser.setUserId(secrecyPolicyCodeCtgDto.getCreateUserId());
			secrecyPolicyCodeCtg.setCreateUser(createUser);
		}
		if (secrecyPolicyCodeCtgDto.getModifyUserId() != null) {
			User modifyUser = new User();
			modifyUser.setUserId(secrecyPolicyCodeCtgDto.getModifyUserId());
			secrecyPolicyCodeCtg.setModifyUser(modifyUser);
		}
		// Both times are copied as they are, and null stays null.
		secrecyPolicyCodeCtg.setCreateTime(secrecyPolicyCodeCtgDto.getCreateTime());
		secrecyPolicyCodeCtg.setModifyTime(secrecyPolicyCodeCtgDto.getModifyTime());
		return secrecyPolicyCodeCtg;
	}
	
	public String getSecrecyPolicyCodeId() {
		return secrecyPolicyCodeId;
	}

	public void setSecrecyPolicyCodeId(String secrecyPolicyCodeId) {
		this.secrecyPolicyCodeId = secrecyPolicyCodeId;
	}

	public SecrecyPolicyCodeCtgDto getSecrecyPolicyCodeCtgDto() {
		return secrecyPolicyCodeCtgDto;
	}

	public void setSecrecyPolicyCodeCtgDto(
			SecrecyPolicyCodeCtgDto secrecyPolicyCodeCtgDto) {
		this.secrecyPolicyCodeCtgDto = secrecyPolicyCodeCtgDto;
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

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getFgNum() {
		return fgNum;
	}

	public void setFgNum(String fgNum) {
		this.fgNum = fgNum;
	}

	public String getIssueOrgan() {
		return issueOrgan;
	}

	public void setIssueOrgan(String issueOrgan) {
		this.issueOrgan = issueOrgan;
	}

	public Date getAwardTime() {
		return awardTime;
	}

	public void setAwardTime(Date awardTime) {
		this.awardTime = awardTime;
	}

	public String getSuitArea() {
		return suitArea;
	}

	public void setSuitArea(String suitArea) {
		this.suitArea = suitArea;
	}

	public Integer getSecrecyLevel() {
		return secrecyLevel;
	}

	public void setSecrecyLevel(Integer secrecyLevel) {
		this.secrecyLevel = secrecyLevel;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	
	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}
	
	/**
	 * Holds the record's state code. Records produced by the service's convert always carry
	 * PUBLISH_YES here, whatever the entity's own state.
	 */
	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	/**
	 * The Reportable report time, incept time and report state are not kept by this DTO: the three
	 * getters return null and the three setters discard their argument, so none of these values
	 * survives a round trip through it.
	 */
	@Override
	public Date getReportTime() {
		return null;
	}

	@Override
	public void setReportTime(Date reportTime) {
	}

	@Override
	public Date getInceptTime() {
		return null;
	}

	@Override
	public void setInceptTime(Date inceptTime) {
	}

	@Override
	public Integer getReportState() {
		return null;
	}

	@Override
	public void setReportState(Integer reportState) {
	}

}
