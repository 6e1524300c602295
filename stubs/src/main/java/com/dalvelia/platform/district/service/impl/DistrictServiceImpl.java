/*
 * 平台替身（stand-in）：代替原平台的行政区划服务实现，原平台不可获得。
 */
package com.dalvelia.platform.district.service.impl;

import com.dalvelia.platform.base.service.GenericServiceTemplate;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.district.service.DistrictService;

/**
 * 行政区划服务实现
 */
public class DistrictServiceImpl extends GenericServiceTemplate<District, String> implements DistrictService {

}
