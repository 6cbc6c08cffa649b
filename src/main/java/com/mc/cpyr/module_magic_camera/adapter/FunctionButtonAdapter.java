/*
 * Fills one row per RecommendEntity with an image and an action button. The button's text, text
 * color, background and left icon all come from the entity. The constructor registers the button
 * for child clicks so the adapter's child-click listener receives taps on it, and convert binds
 * each visible row.
 */
package com.mc.cpyr.module_magic_camera.adapter;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mc.cpyr.module_magic_camera.LayoutIds;
import com.mc.cpyr.module_magic_camera.IdRes;
import com.mc.cpyr.module_magic_camera.entity.RecommendEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FunctionButtonAdapter extends BaseQuickAdapter<RecommendEntity, BaseViewHolder> {
   public FunctionButtonAdapter (@NotNull List<RecommendEntity> data) {
      super(
         LayoutIds.itemFunctionButton,
         data
      );
      this.addChildClickViewIds(IdRes.actionButton);
   }

   @Override
   protected void convert(@NotNull BaseViewHolder holder, @NotNull RecommendEntity item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setImageResource(IdRes.imageView, item.getImgRes());
      holder.setText(IdRes.actionButton, item.getBtnText());
      holder.setTextColor(IdRes.actionButton, item.getBtnTextColor());
      holder.setBackgroundResource(IdRes.actionButton, item.getUnlockBtnBg());
      Button button = (Button)holder.getView(IdRes.actionButton);
      // The icon is loaded from the adapter context's resources, using the resource id the entity
      // supplies.
      Drawable drawable = this.getContext().getResources().getDrawable(item.getUnlockBtnDrawableImg());
      Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
      // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are first
      // set to the drawable's own minimum size. For example, a 24x24 icon gets the rectangle
      // 0,0,24,24.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      // Places the icon on the left side only; the three nulls leave top, right and bottom empty.
      button.setCompoundDrawables(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
   }
}
