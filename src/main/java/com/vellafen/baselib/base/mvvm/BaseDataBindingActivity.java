/*
 * Activity base that inflates its layout through data binding and ties it to a view model created
 * lazily. initLayout, reached from setupContent, binds the layout, makes the activity its
 * lifecycle owner and starts watching the view model's loading flag, which closes the page when it
 * turns true. The binding is unbound in onDestroy, which throws if initLayout never ran.
 */
package com.vellafen.baselib.base.mvvm;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.vellafen.baselib.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseDataBindingActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    protected T binding;

    protected abstract VM createViewModel();

    /**
     * Filled by createViewModel on the first getViewModel call. In this class that first call is
     * observeLoading during initLayout.
     */
    private final Lazy viewModel;

    public BaseDataBindingActivity() {
        final class ViewModelFactory extends Lambda<VM> implements Function0<VM> {
            ViewModelFactory() {
                super(0);
            }

            @Override
            public final VM invoke() {
                return BaseDataBindingActivity.this.createViewModel();
            }
        }
        viewModel = LazyKt.lazy(new ViewModelFactory());
    }

    @Override
    protected void initLayout() {
        // Replaces BaseActivity's plain setContentView. The binding is stored before initData
        // runs, so getBinding works from there on.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setConte\u2026View(this, getLayoutId())");
        this.binding = (T) binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Lets LiveData used in the layout's expressions update the views while this activity is
        // active.
        binding.setLifecycleOwner(this);
        // Runs inside initLayout, so the view model is created here, before initData.
        observeLoading();
    }

    protected final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding;
    }

    protected final VM getViewModel() {
        Object value = this.viewModel.getValue();
        return (VM) value;
    }

    public void observeLoading() {
        this.getViewModel().getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A null value posted to loading fails the check above and throws, and false is
                // ignored.
                if (it.booleanValue()) {
                    BaseDataBindingActivity.this.closePage();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Throws if initLayout never set the binding. unbind runs after the parent's teardown.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.unbind();
    }
}
