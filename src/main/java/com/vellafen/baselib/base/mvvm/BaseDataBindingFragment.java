package com.vellafen.baselib.base.mvvm;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.vellafen.baselib.base.BaseDialogFragment;
import com.vellafen.baselib.entity.LoadingState;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment {

    private HashMap viewCache13;

    protected abstract int getLayoutId();

    protected T binding;

    protected abstract VM createViewModel();

    protected final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.r("mBinding");
            throw null;
        }
        return binding;
    }

    private final Lazy viewModel;

    public BaseDataBindingFragment() {
        final class ViewModelFactory extends Lambda<VM> implements Function0<VM> {
            ViewModelFactory() {
                super(0);
            }

            @Override
            public final VM invoke() {
                return BaseDataBindingFragment.this.createViewModel();
            }
        }
        viewModel = LazyKt.lazy(new ViewModelFactory());
    }

    protected final VM getViewModel() {
        Object value = this.viewModel.getValue();
        return (VM) value;
    }

    @Override
    protected int getContentLayoutId() {
        // Returns 0 because createContentView supplies the view instead.
        return 0;
    }

    protected void observeViewModel() {
        // Observes with the view lifecycle owner so observers stop when the view is destroyed, not
        // the fragment.
        this.getViewModel().getLoading().observe(j0(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.e(it, "it");
                if (it.booleanValue()) {
                    // The activity may already be detached, so finish is skipped when it is null.
                    Activity activity = BaseDataBindingFragment.this.x();
                    if (activity != null) {
                        activity.finish();
                    }
                }

            }
        });
        this.getViewModel().getResult().observe(j0(), new Observer<LoadingState>() {
            @Override
            public final void onChanged(LoadingState it) {
                // Loading shows the dialog with the state's message; any other state dismisses it.
                if (it.isLoading())
                    BaseDataBindingFragment.this.showLoading(it.getMsg());
                else
                    BaseDataBindingFragment.this.dismissLoading();
            }
        });
    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // The base call runs createContentView, which sets binding; the null check below depends
        // on that order.
        View view = super.L0(inflater, container, savedInstanceState);
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.r("mBinding");
            throw null;
        }
        // Bound to the view lifecycle, matching the observers registered next.
        binding.m0(this.j0());
        this.observeViewModel();
        return view;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f(inflater, "inflater");
        // attachToRoot is false because the base fragment adds the returned view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.e(binding, "DataBindingUtil.inflate(\u2026utId(), container, false)");
        this.binding = (T) binding;
        if (this.binding == null) {
            Intrinsics.r("mBinding");
            throw null;
        }
        // Returns the binding's root view as the fragment content.
        return binding.W();
    }

    @Override
    public void O0() {
        super.O0();
        // Skipped when the view was never created, so teardown does not throw.
        if (this.binding != null) {
            if (this.binding == null) {
                Intrinsics.r("mBinding");
                throw null;
            }
            binding.o0();
            if (this.binding == null) {
                Intrinsics.r("mBinding");
                throw null;
            }
            // Drops the lifecycle owner so the binding holds no reference to the destroyed view.
            binding.m0(null);
        }

        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache13 != null) {
            this.viewCache13.clear();
        }

    }
}
