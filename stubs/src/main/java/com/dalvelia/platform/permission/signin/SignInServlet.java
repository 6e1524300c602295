/*
 * 登录替身（stand-in）：一个选择已有用户的页面，代替原平台的登录，不用密码。
 */
package com.dalvelia.platform.permission.signin;

import com.dalvelia.component.ioc.ContextUtils;
import com.dalvelia.platform.permission.user.domain.User;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.web.util.HtmlUtils;

/**
 * GET 列出用户供选择；POST 记下所选用户并回到首页
 */
public class SignInServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.println("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>选择用户登录</title></head><body>");
		out.println("<h1>选择用户登录</h1><form method=\"post\"><select name=\"userId\">");
		SessionFactory sessionFactory = ContextUtils.getDefaultContext().getBean(SessionFactory.class);
		try (Session session = sessionFactory.openSession()) {
			List<User> users = session.createQuery("from User u order by u.userId", User.class).list();
			for (User user : users) {
				out.println("<option value=\"" + HtmlUtils.htmlEscape(user.getUserId(), "UTF-8") + "\">"
						+ HtmlUtils.htmlEscape(user.getUserName() + "（" + user.getOrgan().getOrganName() + "）", "UTF-8")
						+ "</option>");
			}
		}
		out.println("</select> <button type=\"submit\">登录</button></form></body></html>");
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.getSession().setAttribute(SignIn.USER_ID, request.getParameter("userId"));
		response.sendRedirect(request.getContextPath() + "/");
	}
}
