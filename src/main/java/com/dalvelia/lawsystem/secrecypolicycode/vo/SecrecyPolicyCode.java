/*
 * Holds one secrecy-policy regulation record as a plain bean built on LawSystem: its id, category,
 * number, issuing organ, dates, area, secrecy level, remark and publish state. Every field has a
 * getter and a setter that store and return the value as given, with no checks, so any of them may
 * be null.
 */
package com.dalvelia.lawsystem.secrecypolicycode.vo;

import com.dalvelia.lawsystem.base.vo.LawSystem;

import java.util.Date;

/**
 * 保密规定
 */
public class SecrecyPolicyCode extends LawSystem{
	private static final long serialVersionUID = 4896359747081663550L;
	
	/**
	 * Shared Integer codes 0 and 1 for the publish flag; compare them with equals rather than ==,
	 * since both sides are objects.
	 */
	public static final Integer PUBLISH_NO = 0;
	public static final Integer PUBLISH_YES = 1;
	private  String secrecyPolicyCodeId;//法规Id
	/**
	 * Holds the whole category object, not just an id string.
	 */
	private  SecrecyPolicyCodeCtg secrecyPolicyCodeCtg;//分类Id
	private  String fgNum;//法规编号,法规标志 号	
	private  String issueOrgan;//颁布机关	
	private  Date awardTime;//成文日期,颁发日期	
	private  String suitArea;//适用地域
	/**
	 * Wrapper types here and in state allow null, meaning no value was set.
	 */
	private  Integer secrecyLevel;//保密等级	
	private  String remark;//备注	
	private  Date publishTime;//发布日期
	private  Integer state;//发布状态
	
	public void AuditFlow()
	{
		
	}

	public String getSecrecyPolicyCodeId() {
		return secrecyPolicyCodeId;
	}

	public void setSecrecyPolicyCodeId(String secrecyPolicyCodeId) {
		this.secrecyPolicyCodeId = secrecyPolicyCodeId;
	}

	public SecrecyPolicyCodeCtg getSecrecyPolicyCodeCtg() {
		return secrecyPolicyCodeCtg;
	}

	public void setSecrecyPolicyCodeCtg(SecrecyPolicyCodeCtg secrecyPolicyCodeCtg) {
		this.secrecyPolicyCodeCtg = secrecyPolicyCodeCtg;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	
	
}
