/*
 * Serializable bean for a category of secrecy policy codes, holding its name, a sort position, an
 * enable state, a remark and creation and modification audit data with Organ and User references.
 */
package com.dalvelia.lawsystem.secrecypolicycode.vo;

import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;

/**
 * 保密政策法规类别
 */
public class SecrecyPolicyCodeCtg implements Serializable {

	/**
	 * Fixed version id for serialization compatibility.
	 */
	private static final long serialVersionUID = 4590918294016240934L;

	private String secrecyCategoryId;	//类别Id
	private String name;	//类别名称
	/**
	 * Boxed, so it may be null; whoever orders categories by it has to decide where nulls go.
	 */
	private Integer sort;	//排序
	/**
	 * Any other Integer, including null, is stored without check.
	 */
	private Integer state;	//状态：1 启用，2 禁用
	private String remark;	//备注
	private Organ createOrgan;	//创建机构
	/**
	 * Named createUser and modifyUser here, where sibling beans use createPerson and modifyPerson,
	 * which matters for any mapping or query that refers to property names.
	 */
	private User createUser;	//创建人员
	private Date createTime;	//创建时间
	private Organ modifyOrgan;	//修改机构
	private User modifyUser;	//修改人员
	private Date modifyTime;	//修改时间

	/**
	 * The category key, a String that this class neither generates nor checks.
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Organ getCreateOrgan() {
		return createOrgan;
	}

	public void setCreateOrgan(Organ createOrgan) {
		this.createOrgan = createOrgan;
	}

	public User getCreateUser() {
		return createUser;
	}

	public void setCreateUser(User createUser) {
		this.createUser = createUser;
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

	public User getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(User modifyUser) {
		this.modifyUser = modifyUser;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

}
