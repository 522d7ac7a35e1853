/*
 * Shows a given age string in a small centered dialog that the user can dismiss by tapping outside
 * it.
 */
package com.example.module_lzq_chongwuzhishi.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity

import com.blankj.utilcode.util.SizeUtils
import com.example.module_lzq_chongwuzhishi.R
import com.example.module_lzq_chongwuzhishi.databinding.DialogAgeResultBinding

class AgeResultDialog(context: Context, val age: String) :
    Dialog(context, R.style.StyleBaseDialog) {

    private val binding: DialogAgeResultBinding by lazy {
        DialogAgeResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        // window大小与位置
        window?.attributes?.apply {

            // The size is fixed at 260 by 140 dp, converted to pixels for the current screen
            // density.
            width = SizeUtils.dp2px(260f)
            height = SizeUtils.dp2px(140f)
            gravity = Gravity.CENTER
        }
        // The age text is shown exactly as it was passed in.
        binding.tvAge.text = (age)
    }
}
