/* Stand-in: the data-binding mapper of the online video module, outside this project; it maps no layout. */
package com.torvato.module_video;

public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
