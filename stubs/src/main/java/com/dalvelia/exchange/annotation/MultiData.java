/*
 * 平台替身（stand-in）：代替原数据交换平台的注解，原平台不可获得。
 */
package com.dalvelia.exchange.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一次交换中的多条数据
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MultiData {

}
