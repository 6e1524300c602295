/*
 * 平台替身（stand-in）：代替原平台的选择标签基类，原平台不可获得。
 * 子类在 doBeforeMergeTemplate 中填模型，再与 FreeMarker 模板 template/easytag/selection.ftl 合并写到页面。
 */
package com.dalvelia.platform.ui.tag;

import com.dalvelia.component.easytag.core.ScopesHashModel;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 选择标签：文本框（自动完成）、选择链接与保存所选ID的隐藏域
 */
public abstract class SelectionTagSupport extends TagSupport {

	private static final long serialVersionUID = 1L;

	private static final Configuration CONFIG = new Configuration(Configuration.VERSION_2_3_28);

	static {
		CONFIG.setClassForTemplateLoading(SelectionTagSupport.class, "/template/easytag");
		CONFIG.setDefaultEncoding("UTF-8");
	}

	/** 隐藏域的参数名 */
	private String name;

	/** 已选的ID */
	private String value;

	/** 已选项的显示文字 */
	private String text;

	public abstract void doBeforeMergeTemplate(ScopesHashModel model);

	public abstract int doAfterMergeTemplate();

	@Override
	public int doEndTag() throws JspException {
		ScopesHashModel model = new ScopesHashModel(pageContext);
		model.put("id", getId() == null ? name.replace('.', '_') : getId());
		model.put("name", name);
		model.put("value", value == null ? "" : value);
		model.put("text", text == null ? "" : text);
		doBeforeMergeTemplate(model);
		try {
			CONFIG.getTemplate("selection.ftl").process(model, pageContext.getOut());
		} catch (IOException | TemplateException e) {
			throw new JspException(e);
		}
		doAfterMergeTemplate();
		return EVAL_PAGE;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
