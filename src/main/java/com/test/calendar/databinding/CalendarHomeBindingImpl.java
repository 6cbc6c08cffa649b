/*
 * The concrete binding for calendar_home. It finds its nine views with ids, plus the root
 * FrameLayout, and passes them to CalendarHomeBinding. The constructor maps the tree once through
 * the static id table into a ten-slot array, then invalidates so the first binding pass runs. With
 * no variables, the dirty flag is its only state and a binding pass just clears it.
 */
package com.test.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.test.calendar.R;
import com.tool.calendar.widget.PullCoverLayout;

public class CalendarHomeBindingImpl extends CalendarHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the bindings array. Slot 0 is the root, which is not in the
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pull_cover_layout, 1);
    sViewsWithIds.put(R.id.cover_container, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.title_iv, 4);
    sViewsWithIds.put(R.id.about_iv, 5);
    sViewsWithIds.put(R.id.refreshing, 6);
    sViewsWithIds.put(R.id.recycle_view, 7);
    sViewsWithIds.put(R.id.new_top_layout, 8);
    sViewsWithIds.put(R.id.back_iv, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public CalendarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CalendarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example, aboutIv is
    // slot 5 and backIv is slot 9. Swapping two would bind the wrong view or fail a cast.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (PullCoverLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared once mapping is done, and setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock as the writers, so a flag set on another thread is seen.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Field initialisers run right after the super call, so this all-ones value is in place before
   * invalidateAll in the constructor narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
