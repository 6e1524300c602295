/*
 * 登录替身（stand-in）：未登录时把 action 请求转到选择用户的页面，代替原平台的权限过滤。
 */
package com.dalvelia.platform.permission.signin;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 未登录时转到 /signin
 */
public class SignInFilter implements Filter {

	public void init(FilterConfig filterConfig) {
	}

	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpSession session = request.getSession(false);
		if (session == null || session.getAttribute(SignIn.USER_ID) == null) {
			((HttpServletResponse) resp).sendRedirect(request.getContextPath() + "/signin");
			return;
		}
		chain.doFilter(req, resp);
	}

	public void destroy() {
	}
}
