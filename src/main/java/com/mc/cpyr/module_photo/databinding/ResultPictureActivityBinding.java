/*
 * Binds the result picture screen and routes its two clickable views to a ResultActions object.
 * mapBindings fills five slots: the root, the photo view and the title by id, and two more views
 * at slots 3 and 4 found by their binding tags. Clicks go through two fixed listeners that read
 * the current actions on every click, so setActions can change the target without rebinding.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.wuzy.photoviewex.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.BR;
import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.ResultPictureActivity;

public class ResultPictureActivityBinding extends ResultPictureBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_show, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ResultPictureActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResultPictureActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PhotoView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    // Reading mActions into a local at click time picks up the latest setActions value; with no
    // actions set, the click does nothing.
    mCallback1 = v -> {
      ResultPictureActivity.ResultActions actions = mActions;
      if (actions != null) {
        actions.onReturnClick();
      }
    };
    mCallback2 = v -> {
      ResultPictureActivity.ResultActions actions = mActions;
      if (actions != null) {
        actions.onConfirmClick();
      }
    };
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means all bindings are stale, and executeBindings attaches the listeners only when
      // this bit is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.actions == variableId) {
      setActions((ResultPictureActivity.ResultActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActions(@Nullable ResultPictureActivity.ResultActions actions) {
    this.mActions = actions;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actions);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Trace: construction leaves 0x2, so the first pass attaches both listeners. A later
    // setActions leaves only 0x1, and 0x1 & 0x2 is 0, so the listeners are not reattached; the
    // ones already attached keep working because they read mActions on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView3.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
    }
  }

  /**
   * Declared last, yet set before the constructor body runs, since Java runs field initializers
   * right after super() returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
