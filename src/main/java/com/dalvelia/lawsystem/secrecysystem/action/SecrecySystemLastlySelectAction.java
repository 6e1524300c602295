/*
 * Serves selection lookups for SecrecySystemLastly records. autocomplete queries the records and
 * wraps each one as a Result of title and id, with extra properties added when the request names a
 * selector. singelSelect queries with paging and puts the list into the request. Both methods
 * replace a missing query object with an empty SecrecySystemLastlyQo before querying.
 */
package com.dalvelia.lawsystem.secrecysystem.action;

import com.dalvelia.common.bean.BeanUtils;
import com.dalvelia.common.lang.LangUtils;
import com.dalvelia.component.ioc.ContextUtils;
import com.dalvelia.lawsystem.secrecysystem.qo.SecrecySystemLastlyQo;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemLastlyService;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;
import com.dalvelia.model.structure.autocomplete.Result;
import com.dalvelia.model.structure.autocomplete.Results;
import com.dalvelia.platform.base.action.PlatformAction;

import ec.common.PageSortModel;

import java.util.Collection;
import java.util.List;

public class SecrecySystemLastlySelectAction extends PlatformAction {

	private SecrecySystemLastlyService secrecySystemLastlyService;
	
	private SecrecySystemLastlyQo secrecySystemLastlyQo;
	

	public String autocomplete() {
		if(secrecySystemLastlyQo == null){
			secrecySystemLastlyQo = new SecrecySystemLastlyQo();
		}
		// A null sort model is passed, so the query receives no page or sort state.
		List<SecrecySystemLastly> secrecySystemLastlyList = secrecySystemLastlyService.queryList(null, secrecySystemLastlyQo);
		Results results = new Results();
		// The header names a bean in the default context that must be a collection of property
		// names. Each named property is read from the record and added to the result data; for
		// example, a bean holding "title" adds the title under "title". The bean is looked up
		// again for every record.
		String selector = this.getHeader("data-selector");
		for (SecrecySystemLastly secrecySystemLastly : secrecySystemLastlyList) {
			Result result = new Result(secrecySystemLastly.getTitle() , secrecySystemLastly.getSecrecySystemLastlyId());
			if (LangUtils.isNotEmpty(selector)) {
				Collection<String> properties = (Collection<String>) ContextUtils.getDefaultContext().getBean(selector);
				for(String property : properties){
					result.addData(property, BeanUtils.getProperty(secrecySystemLastly,property));
				}
			}
			results.addResult(result);
			}
		
		this.setResultData(results);
		return "autocomplete";
	}
	
	public String singelSelect(){
		if(secrecySystemLastlyQo == null){
			secrecySystemLastlyQo = new SecrecySystemLastlyQo();
		}
		// Page and sort state are read under the name "secrecySystemLastlylist", while the list is
		// put into the request as "secrecySystemLastlyList".
		PageSortModel sortModel = new PageSortModel(getRequest(), "secrecySystemLastlylist");
		List<SecrecySystemLastly> secrecySystemLastlyList = secrecySystemLastlyService.queryList(sortModel, secrecySystemLastlyQo);
		putToRequest("secrecySystemLastlyList", secrecySystemLastlyList);
		return SUCCESS;
	}

	/**
	 * The service is set only through its setter, and both action methods need it before they run.
	 */
	public SecrecySystemLastlyService getSecrecySystemLastlyService() {
		return secrecySystemLastlyService;
	}

	public void setSecrecySystemLastlyService(
			SecrecySystemLastlyService secrecySystemLastlyService) {
		this.secrecySystemLastlyService = secrecySystemLastlyService;
	}

	public SecrecySystemLastlyQo getSecrecySystemLastlyQo() {
		return secrecySystemLastlyQo;
	}

	public void setSecrecySystemLastlyQo(SecrecySystemLastlyQo secrecySystemLastlyQo) {
		this.secrecySystemLastlyQo = secrecySystemLastlyQo;
	}

}
