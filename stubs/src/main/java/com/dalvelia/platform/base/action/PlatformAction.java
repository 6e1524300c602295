/*
 * 平台替身（stand-in）：代替原平台的 Action 基类，原平台不可获得。
 * 建在 Struts 2 的 ActionSupport 上；当前用户来自登录替身（SignIn）。
 */
package com.dalvelia.platform.base.action;

import com.dalvelia.platform.permission.signin.SignIn;
import com.dalvelia.platform.permission.user.domain.User;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * Action 基类
 */
public class PlatformAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	/** 重定向到同一命名空间下另一 action 的结果名 */
	public static final String REDIRECT_ACTION = "redirectAction";

	/** 请求中的单个ID */
	protected String id;

	/** 请求中选中的ID */
	protected List<String> ids;

	/** json 结果的数据 */
	private Object resultData;

	private String redirectActionName;

	private MessageConstant messageConstant = new MessageConstant();

	public User getCurrentUser() {
		return SignIn.getCurrentUser(getRequest());
	}

	public HttpServletRequest getRequest() {
		return ServletActionContext.getRequest();
	}

	public void putToRequest(String name, Object value) {
		getRequest().setAttribute(name, value);
	}

	public String getHeader(String name) {
		return getRequest().getHeader(name);
	}

	/** 重定向到同一命名空间下名为 actionName 的 action */
	public String redirectActionResult(String actionName) {
		this.redirectActionName = actionName;
		return REDIRECT_ACTION;
	}

	public MessageConstant getMessageConstant() {
		return messageConstant;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	public Object getResultData() {
		return resultData;
	}

	public void setResultData(Object resultData) {
		this.resultData = resultData;
	}

	public String getRedirectActionName() {
		return redirectActionName;
	}
}
