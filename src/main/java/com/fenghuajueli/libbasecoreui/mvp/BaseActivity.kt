/*
 * An AppCompatActivity that adds nothing, for other screens to extend.
 */
package com.fenghuajueli.libbasecoreui.mvp

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
