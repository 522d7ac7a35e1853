/* Stand-in: the data-binding mapper of BaseRecyclerViewAdapterHelper (the AAR has none), outside this project; it maps no layout. */
package com.chad.library;

public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
