package com.dorvevo.lib_jtkj_common;

/** lib_jtkj_common holds no data-binding layouts. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
