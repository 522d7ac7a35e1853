/*
 * Gives fragments a data-binding view and a ViewModel in one fixed order. onCreateView inflates
 * initLayout(), ties the binding to the view lifecycle, gets the ViewModel of the class
 * BaseViewModel.classFor returns for this subclass, and binds it under initBR() unless that is 0.
 * onViewCreated then calls initView, so the binding and ViewModel are ready there. The helpers
 * need the fragment attached, since requireContext throws otherwise.
 */
package com.torvato.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.model.BaseViewModel;

/**
 * A Fragment whose view is a data-binding layout: {@link #initLayout()} is inflated through
 * DataBindingUtil, the ViewModel is made from the second type argument and bound as
 * {@link #initBR()} when that is not 0, then {@link #initView(View, Bundle)} runs.
 */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    @NonNull
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // The view's lifecycle owner, not the fragment's, stops LiveData updates to the binding
        // once the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to this fragment, the ViewModel survives view recreation, and each later
        // onCreateView gets the same instance.
        viewModel = new ViewModelProvider(this).get(BaseViewModel.<VM>classFor(getClass(), BaseMvvmFragment.class));
        if (initBR() != 0) {
            binding.setVariable(initBR(), viewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    protected void navigateTo(Class<?> activity) {
        startActivity(new Intent(requireContext(), activity));
    }

    protected void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
