/*
 * Item binder whose holders wrap a data binding. Each BindingViewHolder binds its item view when
 * it is constructed. onBindViewHolder hands the item to the holder's bind and then applies pending
 * bindings immediately.
 */
package com.vellafen.baselib.base.mvvm;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.baselib.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder> {

    public abstract static class BindingViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public abstract void bind(T item);

        private final DB binding;

        public final DB getBinding() {
            return this.binding;
        }

        public BindingViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // A null result from bind fails the check below and throws.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.bind<DB>(itemView)!!");
            this.binding = (DB) binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder passed here must be a BindingViewHolder, otherwise the cast throws
        // ClassCastException.
        BindingViewHolder mHolder = (BindingViewHolder) holder;
        mHolder.bind(item);
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        mHolder.getBinding().executePendingBindings();
    }
}
