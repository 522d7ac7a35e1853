/*
 * In onCreate the subclass's binding is made and set as content first, then its model is made,
 * then initView runs, so initView may use both.
 */
package com.dorvevo.common.mvvm.viewmodel

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/** An Activity over a view binding and a ViewModel that the subclass makes. */
abstract class BaseViewModelActivity2<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Both are lateinit, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: VM
    lateinit var binding: VB

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        initView()
    }

    /**
     * Shows a short toast on this activity's context.
     */
    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
