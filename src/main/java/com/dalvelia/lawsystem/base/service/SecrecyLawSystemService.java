package com.dalvelia.lawsystem.base.service;

import com.dalvelia.lawsystem.base.vo.SecrecyLawSystem;
import com.dalvelia.platform.base.service.GenericBasicService;

import ec.common.PageSortModel;

import java.util.List;

/**
 * 类描述：保密法规度 服务接口
 */
public interface SecrecyLawSystemService extends GenericBasicService<SecrecyLawSystem, String>{

	/**
	 * 方法描述：分页查询
	 * @param psm				排序分页
	 * @param secrecyLawSystem	法规制度实体
	 * @param organId			机构ID
	 * @return List<SecrecyLawSystem>
	 */
	public List<SecrecyLawSystem> getQueryList(PageSortModel psm, SecrecyLawSystem secrecyLawSystem, String organId);
	
	/**
	 * 方法描述：根据保密制度ID获取保密制度信息
	 * @param id
	 * @return SecrecyLawSystem
	 */
	public SecrecyLawSystem getSecrecyID(String id);
	
}
