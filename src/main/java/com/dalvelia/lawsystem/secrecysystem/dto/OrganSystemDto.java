/*
 * Carries one organization's secrecy regulation as plain data: its title, content and letter, the
 * id of the latest secrecy system it belongs to, the publishing organ, and the ids and times of
 * whoever created and last modified it. Instances travel inside the organSystemDtos set of
 * SecrecySystemLastlyDto. Every accessor reads or writes its field directly, with no checks, so
 * null values pass through unchanged.
 */
package com.dalvelia.lawsystem.secrecysystem.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 机构保密规定
 */
public class OrganSystemDto implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value unreadable.
	 */
	private static final long serialVersionUID = -5992939338959579592L;

	/**
	 * No equals or hashCode is defined, so a HashSet of these compares by identity: two instances
	 * with the same organSystemId are both kept.
	 */
	private String organSystemId;
	/**
	 * 最新保密制度的id
	 */
	private String secrecySystemLastlyId;
	/**
	 * 机构保密规定标题
	 */
	private String organSystemTitle;
	/**
	 * 机构保密规定内容
	 */
	private String organSystemContent;
	/**
	 * 机构保密规定字
	 */
	private String organSystemLetter;
	/**
	 * 发布机构id
	 */
	private String organId;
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
	 * 实体修改时间
	 */
	private Date modifyTime;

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

	/**
	 * Returns the stored Date reference itself, so a caller that mutates it changes this object's
	 * create time; setCreateTime likewise keeps the caller's instance rather than a copy.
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
	 * Links this regulation to a latest secrecy system by id only; the value is stored as given
	 * and is not compared with the id of the SecrecySystemLastlyDto whose set holds this object.
	 */
	public String getSecrecySystemLastlyId() {
		return secrecySystemLastlyId;
	}

	public void setSecrecySystemLastlyId(String secrecySystemLastlyId) {
		this.secrecySystemLastlyId = secrecySystemLastlyId;
	}

	public String getOrganId() {
		return organId;
	}

	public void setOrganId(String organId) {
		this.organId = organId;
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
}
