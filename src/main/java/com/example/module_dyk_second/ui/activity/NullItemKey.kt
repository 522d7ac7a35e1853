/*
 * A key function that ignores its item and always returns null.
 */
package com.example.module_dyk_second.ui.activity

object NullItemKey : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
