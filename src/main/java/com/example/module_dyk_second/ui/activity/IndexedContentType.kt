/*
 * Wraps a per-item content-type function as a lookup by index into the list; an out-of-range index
 * throws.
 */
package com.example.module_dyk_second.ui.activity

class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
