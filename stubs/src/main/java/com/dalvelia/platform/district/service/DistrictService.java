/*
 * 平台替身（stand-in）：代替原平台的行政区划服务，原平台不可获得。
 */
package com.dalvelia.platform.district.service;

import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.district.domain.District;

/**
 * 行政区划服务接口，主键为区划代码
 */
public interface DistrictService extends GenericBasicService<District, String> {

}
