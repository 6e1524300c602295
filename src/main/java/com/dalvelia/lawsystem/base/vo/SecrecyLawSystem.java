package com.dalvelia.lawsystem.base.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 类描述：保密法规制度 实体类
 */
public class SecrecyLawSystem extends LawSystem implements Serializable  {

	/**
	 * Keep this value fixed so previously serialized instances can still be read.
	 */
	private static final long serialVersionUID = 4896359747081663550L;

	/**
	 * 法律类型
	 */
	public static final String SECRECY_LAW = "法律";

	/**
	 * 法规类型
	 */
	public static final String SECRECY_POLICY = "法规";

	/**
	 * 制度类型
	 */
	public static final String SECRECY_RULES = "制度";

	/**
	 * 保密法规制度id
	 */
	private String secrecySystemId;

	/**
	 * 保密制度id
	 */
	private String  secrecyId;

	/**
	 * 批准时间
	 */
	private Date awardTime;

	/**
	 * 颁发机构
	 */
	private String issueOrgan;

	/**
	 * 类型(法律、法规、制度)
	 */
	private String type;

	/**
	 * 传送状态
	 */
	private Integer transmitState;

	/**
	 * 发布时间
	 */
	private Date publishTime;

	/**
	 * 状态
	 */
	private Integer state;
	
	/**
	 * 审核流程
	 */
	public void AuditFlow(){
		
	}
	
	/**
	 * @return secrecySystemId
	 */
	public String getSecrecySystemId() {
		return secrecySystemId;
	}

	
	/**
	 * @param secrecySystemId 要设置的 secrecySystemId
	 */
	public void setSecrecySystemId(String secrecySystemId) {
		this.secrecySystemId = secrecySystemId;
	}

	
	/**
	 * @return secrecyId
	 */
	public String getSecrecyId() {
		// getSecrecyID looks records up by this field, not by secrecySystemId, and returns the
		// first match.
		return secrecyId;
	}

	
	/**
	 * @param secrecyId 要设置的 secrecyId
	 */
	public void setSecrecyId(String secrecyId) {
		this.secrecyId = secrecyId;
	}


	/**
	 * @return the awardTime
	 */
	public Date getAwardTime() {
		return awardTime;
	}

	/**
	 * @param awardTime the awardTime to set
	 */
	public void setAwardTime(Date awardTime) {
		this.awardTime = awardTime;
	}

	/**
	 * @return the issueOrgan
	 */
	public String getIssueOrgan() {
		// List queries match this field as a substring.
		return issueOrgan;
	}

	/**
	 * @param issueOrgan the issueOrgan to set
	 */
	public void setIssueOrgan(String issueOrgan) {
		this.issueOrgan = issueOrgan;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		// List queries compare type by exact equality, so a filter only finds records whose value
		// equals it character for character, as with SECRECY_LAW, SECRECY_POLICY or SECRECY_RULES.
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the transmitState
	 */
	public Integer getTransmitState() {
		return transmitState;
	}

	/**
	 * @param transmitState the transmitState to set
	 */
	public void setTransmitState(Integer transmitState) {
		this.transmitState = transmitState;
	}

	/**
	 * @return the publishTime
	 */
	public Date getPublishTime() {
		// List queries sort on this field, newest first.
		return publishTime;
	}

	/**
	 * @param publishTime the publishTime to set
	 */
	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	
	/**
	 * @return state
	 */
	public Integer getState() {
		return state;
	}

	
	/**
	 * @param state 要设置的 state
	 */
	public void setState(Integer state) {
		this.state = state;
	}


}
