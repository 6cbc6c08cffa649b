/*
 * Gives typed fields for the scratch page's root, its toolbar frame and the nested binding of the
 * included card layout; inflate passes the scratch_fragment layout id to DataBindingUtil. The
 * card's view model is set on scratchInc, because this outer binding accepts no variables of its
 * own.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.R;

/**
 * Binding of scratch_fragment: the scratch-card page, its toolbar and the card part.
 */
public abstract class ScratchFragmentBinding extends ViewDataBinding {
  /**
   * Its views are part of this layout's tree, so it is invalidated and bound along with the outer
   * binding.
   */
  @NonNull
  public final ScratchIncludeBinding scratchInc;

  @NonNull
  public final ConstraintLayout scratchRoot;

  @NonNull
  public final FrameLayout scratchToolbar;

  protected ScratchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ScratchIncludeBinding scratchInc, ConstraintLayout scratchRoot, FrameLayout scratchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchInc = scratchInc;
    this.scratchRoot = scratchRoot;
    this.scratchToolbar = scratchToolbar;
  }

  @NonNull
  public static ScratchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.scratch_fragment, root, attachToRoot);
  }
}
