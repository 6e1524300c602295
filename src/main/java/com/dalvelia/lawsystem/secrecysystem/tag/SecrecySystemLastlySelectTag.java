/*
 * Feeds a selection tag's template the single-select and autocomplete action URIs, a display title
 * and the autocomplete query parameter name before merging, and returns 0 after it.
 */
package com.dalvelia.lawsystem.secrecysystem.tag;

import com.dalvelia.component.easytag.core.ScopesHashModel;
import com.dalvelia.platform.ui.tag.SelectionTagSupport;

public class SecrecySystemLastlySelectTag extends SelectionTagSupport{

	@Override
	public void doBeforeMergeTemplate(ScopesHashModel model) {
		model.put("selectUri", "/bmp/secrecySystemSelect/singelSelect.action");
		model.put("autocompleteUri", "/bmp/secrecySystemSelect/autocomplete.action");
		model.put("title", "保密制度");
		model.put("autocompleteQueryName", "secrecySystemLastlyQo.title");
	}

	@Override
	public int doAfterMergeTemplate() {
		return 0;
	}

	
}
