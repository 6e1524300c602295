package com.dalvelia.lawsystem.base.service.impl;

import com.dalvelia.lawsystem.base.service.LawSystemService;
import com.dalvelia.platform.base.service.GenericServiceTemplate;

/**
 * 类描述：法规制度服务实现类
 */
public class LawSystemServiceImpl extends
		GenericServiceTemplate<Object, String> implements LawSystemService {

}
