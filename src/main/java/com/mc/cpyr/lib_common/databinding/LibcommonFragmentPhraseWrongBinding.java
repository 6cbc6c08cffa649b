/*
 * Gives typed fields for the four id-bearing views of the phrase-game wrong answer layout: two
 * images, a text and a FrameLayout. inflate builds R.layout.libcommon_fragment_phrase_wrong
 * through DataBindingUtil and bind wraps a tree already inflated; in both cases the subclass fills
 * the final fields before the binding is returned.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of libcommon_fragment_phrase_wrong: the wrong answer dialog of the phrase game.
 */
public abstract class LibcommonFragmentPhraseWrongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView wrongTipsSucClose;

  @NonNull
  public final AppCompatTextView wrongTipsClose;

  @NonNull
  public final FrameLayout wrongTipsFly;

  @NonNull
  public final AppCompatImageView wrongTipsFlyClose;

  /**
   * The subclass passes the views in the order close image, close text, frame, frame's close
   * image.
   */
  protected LibcommonFragmentPhraseWrongBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView wrongTipsSucClose, AppCompatTextView wrongTipsClose, FrameLayout wrongTipsFly, AppCompatImageView wrongTipsFlyClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrongTipsSucClose = wrongTipsSucClose;
    this.wrongTipsClose = wrongTipsClose;
    this.wrongTipsFly = wrongTipsFly;
    this.wrongTipsFlyClose = wrongTipsFlyClose;
  }

  @NonNull
  public static LibcommonFragmentPhraseWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false builds the tree with root's layout parameters but leaves adding it to the
    // caller.
    return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong, root, attachToRoot);
  }

  @NonNull
  public static LibcommonFragmentPhraseWrongBinding bind(@NonNull View view) {
    // The view must be the root of an inflated libcommon_fragment_phrase_wrong layout to yield
    // this binding type.
    return DataBindingUtil.bind(view);
  }
}
