/*
 * 平台替身（stand-in）：代替原平台的用户实体，原平台不可获得，映射见 stubs 下的 hbm.xml。
 */
package com.dalvelia.platform.permission.user.domain;

import com.dalvelia.platform.organization.organ.domain.Organ;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;

	private String userName;

	private Organ organ;

	private UserInfo userInfo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Organ getOrgan() {
		return organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

}
