package com.torvato.lib_base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.model.BaseViewModel;

/**
 * An Activity whose content is a data-binding layout: {@link #initLayout()} is inflated through
 * DataBindingUtil, the ViewModel is made from the second type argument and bound as
 * {@link #initBR()} when that is not 0, then {@link #initView()} runs.
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    @NonNull
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    public abstract int initLayout();

    public abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(BaseViewModel.<VM>classFor(getClass(), BaseMvvmActivity.class));
        if (initBR() != 0) {
            binding.setVariable(initBR(), viewModel);
        }
        initView();
    }
}
