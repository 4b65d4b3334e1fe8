package com.zalvatra.nxhsmj;

/** 
 * @Description: 属性ID定义
 */
public final class R$attr {
}
