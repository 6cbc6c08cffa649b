/*
 * MultiType item-binder base that holds one optional click listener typed to the item. It passes
 * the clicked view, the position and the item to that listener.
 */
package com.vellafen.baselib.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    /**
     * Null until setListener is called, so any caller must check it before use.
     */
    private OnItemClickListener<T> listener;

    public final OnItemClickListener<T> getListener() {
        return this.listener;
    }

    public final void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }
}
