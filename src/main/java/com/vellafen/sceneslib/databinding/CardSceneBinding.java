/*
 * Holds the card_scene layout's single RecyclerView, which is also that layout's root, so callers
 * can fill the list of scene cards.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.R;

/**
 * Binding of card_scene: the card list of scenes.
 */
public abstract class CardSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecycler;

  protected CardSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cardRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecycler = cardRecycler;
  }

  /**
   * DataBindingUtil.inflate goes through this module's mapper, which builds CardSceneBindingImpl
   * for R.layout.card_scene when the root carries the tag "layout/card_scene_0".
   */
  @NonNull
  public static CardSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.card_scene, root, attachToRoot);
  }
}
