/*
 * Fragment base that inflates its layout through data binding and ties it to a view model created
 * lazily. createContentView inflates the layout and stores the binding. onCreateView expects
 * super.onCreateView to have set that binding and throws if it did not, then binds the layout to
 * the view lifecycle and registers the observers. A true loading flag finishes the host activity,
 * and the result state shows or hides the loading dialog. onDestroyView unbinds and clears the
 * lifecycle owner.
 */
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

    /**
     * Separate from BaseDialogFragment's private cache. Because clearViewCache is overridden here,
     * the parent's onDestroyView also clears this field rather than its own.
     */
    private HashMap viewCache;

    protected abstract int getLayoutId();

    protected T binding;

    protected abstract VM createViewModel();

    protected final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding;
    }

    /**
     * createViewModel fills this on the first getViewModel call, at the latest when
     * observeViewModel runs inside onCreateView.
     */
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
        return 0;
    }

    /** Hands on to initView, for pages that set up their views there. */
    @Override
    protected void initViews() {
        initView();
    }

    /** Hands on to initParams, for pages that read their parameters there. */
    @Override
    protected void initData() {
        initParams();
    }

    /**
     * Empty by default and reached from initViews and initParams, so overriding either one is
     * optional.
     */
    protected void initView() {
    }

    protected void initParams() {
    }

    protected void observeViewModel() {
        // Both observers use the view lifecycle owner. They stop when the view is destroyed, and
        // each new view registers fresh observers without stacking them.
        this.getViewModel().getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    // getActivity returns null once the fragment is detached, and in that case the
                    // flag is ignored.
                    Activity activity = BaseDataBindingFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }

            }
        });
        this.getViewModel().getResult().observe(getViewLifecycleOwner(), new Observer<LoadingState>() {
            @Override
            public final void onChanged(LoadingState it) {
                // A null LoadingState throws here, and a loading state with a null message throws
                // inside showLoading.
                if (it.isLoading())
                    BaseDataBindingFragment.this.showLoading(it.getMsg());
                else
                    BaseDataBindingFragment.this.dismissLoading();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The check below throws unless this parent call reached createContentView and set the
        // binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Using the view lifecycle rather than the fragment's lifecycle keeps layout expressions
        // from updating a destroyed view.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.observeViewModel();
        return view;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the root is returned to the caller instead of being added to
        // container here.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026utId(), container, false)");
        this.binding = (T) binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded by a null check, unlike getBinding, so teardown of a view whose binding was
        // never set goes through without throwing.
        if (this.binding != null) {
            binding.unbind();
            binding.setLifecycleOwner(null);
        }

        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
