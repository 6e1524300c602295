/*
 * 平台替身（stand-in）：代替原平台的容器工具，原平台不可获得。
 * 作为 Spring bean 声明，记下 Spring 容器。
 */
package com.dalvelia.component.ioc;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 取得默认的 Spring 容器
 */
public class ContextUtils implements ApplicationContextAware {

	private static ApplicationContext defaultContext;

	public static ApplicationContext getDefaultContext() {
		return defaultContext;
	}

	public void setApplicationContext(ApplicationContext applicationContext) {
		defaultContext = applicationContext;
	}
}
