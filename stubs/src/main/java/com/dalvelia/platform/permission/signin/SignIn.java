/*
 * 登录替身（stand-in）：代替原平台的登录与权限，原平台不可获得。不校验密码，
 * 只在 HTTP 会话中记下所选用户的ID。
 */
package com.dalvelia.platform.permission.signin;

import com.dalvelia.component.ioc.ContextUtils;
import com.dalvelia.platform.permission.user.domain.User;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.SessionFactory;

/**
 * 当前登录用户
 */
public class SignIn {

	/** HTTP 会话中保存用户ID的属性名 */
	public static final String USER_ID = "signIn.userId";

	/** 当前用户，未登录时为 null；在当前 Hibernate 会话中载入 */
	public static User getCurrentUser(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		Object userId = session == null ? null : session.getAttribute(USER_ID);
		if (userId == null) {
			return null;
		}
		SessionFactory sessionFactory = ContextUtils.getDefaultContext().getBean(SessionFactory.class);
		return sessionFactory.getCurrentSession().get(User.class, (String) userId);
	}
}
