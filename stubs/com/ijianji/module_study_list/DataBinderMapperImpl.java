/* Stand-in: the data-binding mapper of the study-list module, outside this project; it maps no layout. */
package com.ijianji.module_study_list;

public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
