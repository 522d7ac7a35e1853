/*
 * Resolves, by reflection, the ViewModel class that a screen class passes as the second type
 * argument to a generic base class somewhere up its superclass chain.
 */
package com.torvato.lib_base.model

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

open class BaseViewModel : ViewModel() {
    companion object {
        /** The ViewModel class that [owner] gives as the second type argument of [base]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <VM : BaseViewModel> classFor(owner: Class<*>, base: Class<*>): Class<VM> {
            var type: Class<*> = owner
            // Stops at the first class whose direct generic parent is a parameterization of base.
            while ((type.genericSuperclass as? ParameterizedType)?.rawType != base) type = type.superclass
            val arg = (type.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            // A generic argument such as Foo<Bar> gives its raw class Foo.
            return (if (arg is ParameterizedType) arg.rawType else arg) as Class<VM>
        }
    }
}
