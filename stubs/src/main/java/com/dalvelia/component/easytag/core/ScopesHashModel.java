/*
 * 平台替身（stand-in）：代替原平台标签组件的模板数据模型，原平台不可获得。
 * 基于 FreeMarker 的 SimpleHash，找不到的键再到页面各作用域中找。
 */
package com.dalvelia.component.easytag.core;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapperBuilder;
import freemarker.template.SimpleHash;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import javax.servlet.jsp.PageContext;

/**
 * 模板数据模型
 */
public class ScopesHashModel extends SimpleHash {

	private static final long serialVersionUID = 1L;

	private transient PageContext pageContext;

	public ScopesHashModel(PageContext pageContext) {
		super(new DefaultObjectWrapperBuilder(Configuration.VERSION_2_3_28).build());
		this.pageContext = pageContext;
	}

	@Override
	public TemplateModel get(String key) throws TemplateModelException {
		TemplateModel model = super.get(key);
		if (model == null && pageContext != null) {
			Object value = pageContext.findAttribute(key);
			return value == null ? null : wrap(value);
		}
		return model;
	}
}
