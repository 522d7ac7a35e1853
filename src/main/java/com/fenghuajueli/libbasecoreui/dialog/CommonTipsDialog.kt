package com.fenghuajueli.libbasecoreui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Asks to confirm [message]: "确定" runs the confirm listener, "取消" only closes. */
class CommonTipsDialog(context: Context, message: String) : AlertDialog(context) {
    private var confirmListener: (() -> Unit)? = null

    init {
        setMessage(message)
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> confirmListener?.invoke() }
    }

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }
}
