/*
 * Serializable bean for one law or regulation entry: identifying text, issuing body and date,
 * applicable area, secrecy level, body text, publish state, owning department and organ, and audit
 * data with UserInfo references. The integer type field lets the same shape hold more than one
 * kind of entry, and all values pass through plain accessors unchecked.
 */
package com.dalvelia.lawsystem.law.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.UserInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * 法律法规实体类
 */
public class SecrecyLawCode implements Serializable {

	/**
	 * Fixed version id keeps serialized instances compatible while fields change compatibly.
	 */
	private static final long serialVersionUID = -8907186339906318643L;

	/**
	 * Named values for state, so callers need not write bare 0 and 1; compare them with equals,
	 * since state is a nullable Integer.
	 */
	public static final Integer PUBLISH_NO = 0;
	public static final Integer PUBLISH_YES = 1;

	/**
	 * String key; nothing in this class generates or validates it.
	 */
	private String secrecyLawCodeId;	//法律法规Id
	private String title;	//标题
	private String docNum;	//文号
	private String fgbh;	//法规编号
	private String category;	//类别
	private String docType;	//文件类型
	private String issueOrgan;	//颁布机关
	/**
	 * Date of issue, kept apart from createTime, which marks when the entry itself was stored.
	 */
	private Date awardTime;	//颁发日期
	private String holdTrueArea;	//适用地域
	/**
	 * Integer code with no named values in this class; null means not set.
	 */
	private Integer secrecyLevel;	//密级
	private String content;	//正文
	private String remark;	//备注
	/**
	 * Free-text status, distinct from the Integer state that the publish constants apply to.
	 */
	private String status;	//状态
	/**
	 * Null when unset; values other than the listed ones are accepted here without any check.
	 */
	private Integer type;	//类型：1 法律法规，2 保密范围
	private Integer state;	//发布状态
	/**
	 * Ownership is held as department and organ references, apart from the text-valued issueOrgan.
	 */
	private Department department;	//所属部门
	private Organ organ;	//所属机构
	/**
	 * Typed as UserInfo, unlike the User-typed creator in LawSystem.
	 */
	private UserInfo createPerson;	//创建人员
	private Date createTime;	//创建时间
	private UserInfo modifyPerson;	//修改人员
	private Date modifyTime;	//修改时间

	public String getSecrecyLawCodeId() {
		return secrecyLawCodeId;
	}

	public void setSecrecyLawCodeId(String secrecyLawCodeId) {
		this.secrecyLawCodeId = secrecyLawCodeId;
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

	public String getFgbh() {
		return fgbh;
	}

	public void setFgbh(String fgbh) {
		this.fgbh = fgbh;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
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

	public String getHoldTrueArea() {
		return holdTrueArea;
	}

	public void setHoldTrueArea(String holdTrueArea) {
		this.holdTrueArea = holdTrueArea;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public Organ getOrgan() {
		return organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}

	public UserInfo getCreatePerson() {
		return createPerson;
	}

	public void setCreatePerson(UserInfo createPerson) {
		this.createPerson = createPerson;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public UserInfo getModifyPerson() {
		return modifyPerson;
	}

	public void setModifyPerson(UserInfo modifyPerson) {
		this.modifyPerson = modifyPerson;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

}
