package com.sy.module_pet_record;

/** module_pet_record uses view bindings: it holds no data-binding layouts. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
