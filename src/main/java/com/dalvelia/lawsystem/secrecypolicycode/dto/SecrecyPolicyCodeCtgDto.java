/*
 * Serializable transfer form of a policy-code category that JAXB binds to XML through its getter
 * and setter pairs; compared with SecrecyPolicyCodeCtg it has no sort value and refers to organs
 * and users by id strings.
 */
package com.dalvelia.lawsystem.secrecypolicycode.dto;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 保密政策法规类别传输对象，机构和人员只保存Id。
 */
@XmlRootElement(name = "secrecyPolicyCodeCtgDto", namespace = "com.dalvelia.lawsystem.secrecypolicycode.dto")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SecrecyPolicyCodeCtgDto implements Serializable {

	/**
	 * Fixed version id keeps Java-serialized instances compatible; it has no effect on the XML
	 * form.
	 */
	private static final long serialVersionUID = 1876632572181650306L;

	private String secrecyCategoryId;	//类别Id
	private String name;	//类别名称
	/**
	 * Boxed, so a null state is left out of the marshalled XML rather than written as a value.
	 */
	private Integer state;	//状态
	private String remark;	//备注
	/**
	 * Id strings stand in for the entity's Organ and User references; turning them back into
	 * objects is left to the caller.
	 */
	private String createOrganId;	//创建机构Id
	private String createUserId;	//创建人员Id
	/**
	 * JAXB writes java.util.Date properties as xsd:dateTime text.
	 */
	private Date createTime;	//创建时间
	private String modifyOrganId;	//修改机构Id
	private String modifyUserId;	//修改人员Id
	private Date modifyTime;	//修改时间

	/**
	 * With property access, each getter and setter pair defines an XML element named after the
	 * property, so renaming a pair renames the element.
	 */
	public String getSecrecyCategoryId() {
		return secrecyCategoryId;
	}

	public void setSecrecyCategoryId(String secrecyCategoryId) {
		this.secrecyCategoryId = secrecyCategoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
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

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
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

	public String getModifyUserId() {
		return modifyUserId;
	}

	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

}
