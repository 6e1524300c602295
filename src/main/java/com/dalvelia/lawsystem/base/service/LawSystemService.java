package com.dalvelia.lawsystem.base.service;

import com.dalvelia.platform.base.service.GenericBasicService;

/**
 * 类描述：法规制度服务接口
 */
public interface LawSystemService extends GenericBasicService<Object, String>{

}
