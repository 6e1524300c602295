/*
 * Serializable bean carrying the text of a regulation document (title, document number, body) and
 * an audit trail of who created and last modified it, from which department and organ, and when;
 * it has no id field and no behaviour beyond plain accessors.
 */
package com.dalvelia.lawsystem.base.vo;

import com.dalvelia.platform.organization.department.domain.Department;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.Serializable;
import java.util.Date;

/**
 * 法规制度基类：标题、文号、正文及创建、修改信息，
 * 由保密法规制度（SecrecyLawSystem）和保密规定（SecrecyPolicyCode）继承。
 */
public class LawSystem implements Serializable {

	/**
	 * Fixed version id, so serialized instances stay readable across compatible field changes.
	 */
	private static final long serialVersionUID = 6733131366023003391L;

	private String title;	//标题
	private String docNum;	//文号
	private String content;	//正文
	/**
	 * Audit fields hold whole platform domain objects rather than ids, so filling them needs
	 * loaded User, Department and Organ instances.
	 */
	private User createPerson;	//创建人员
	private Department createDept;	//创建部门
	private Organ createOrgan;	//创建机构
	private Date createTime;	//创建时间
	private User modifyPerson;	//修改人员
	private Department modifyDept;	//修改部门
	private Organ modifyOrgan;	//修改机构
	private Date modifyTime;	//修改时间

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public User getCreatePerson() {
		return createPerson;
	}

	public void setCreatePerson(User createPerson) {
		this.createPerson = createPerson;
	}

	public Department getCreateDept() {
		return createDept;
	}

	public void setCreateDept(Department createDept) {
		this.createDept = createDept;
	}

	public Organ getCreateOrgan() {
		return createOrgan;
	}

	public void setCreateOrgan(Organ createOrgan) {
		this.createOrgan = createOrgan;
	}

	/**
	 * Returns the stored Date instance itself; changing it in place changes this record too.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Stores the caller's Date without copying, so later edits to that object show up here.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public User getModifyPerson() {
		return modifyPerson;
	}

	public void setModifyPerson(User modifyPerson) {
		this.modifyPerson = modifyPerson;
	}

	public Department getModifyDept() {
		return modifyDept;
	}

	public void setModifyDept(Department modifyDept) {
		this.modifyDept = modifyDept;
	}

	public Organ getModifyOrgan() {
		return modifyOrgan;
	}

	public void setModifyOrgan(Organ modifyOrgan) {
		this.modifyOrgan = modifyOrgan;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

}
