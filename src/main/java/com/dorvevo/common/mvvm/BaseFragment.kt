/*
 * An open Fragment subclass that adds no members, so subclasses get plain Fragment behaviour.
 */
package com.dorvevo.common.mvvm

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
