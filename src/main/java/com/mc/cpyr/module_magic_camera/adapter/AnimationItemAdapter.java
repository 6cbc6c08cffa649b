/*
 * Binds each HomeEntity in a list to a looping Lottie animation chosen by the entity's type. The
 * constructor passes the item layout and the data list to BaseQuickAdapter and registers the
 * animation view for child clicks. convert runs for each bound row: it points the view at a
 * data.json and its matching images folder, then starts an endless loop.
 */
package com.mc.cpyr.module_magic_camera.adapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mc.cpyr.module_magic_camera.LayoutIds;
import com.mc.cpyr.module_magic_camera.IdRes;
import com.mc.cpyr.module_magic_camera.entity.HomeEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationItemAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {
   public AnimationItemAdapter (@NotNull List<HomeEntity> data) {
      super(
         LayoutIds.itemAnimation,
         data
      );
      // Registering here sends taps on the animation view to the adapter's child-click listener,
      // not only to the row's item-click listener.
      this.addChildClickViewIds(IdRes.animationView);
   }

   @Override
   protected void convert(@NotNull BaseViewHolder holder, @NotNull HomeEntity item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      LottieAnimationView v = (LottieAnimationView)holder.getView(IdRes.animationView);
      String folder;
      // Each case pairs a JSON file with the images folder beside it, because the animation loads
      // its bitmaps from that folder. A type outside these four cases sets nothing, so the view
      // keeps whatever animation it already had.
      switch (item.getType()) {
         case SWAP_GENDER:
            v.setAnimation("anim/change_gender/data.json");
            folder = "anim/change_gender/images/";
            v.setImageAssetsFolder(folder);
            break;
         case CARTOON:
            v.setAnimation("anim/cartoo_face/data.json");
            folder = "anim/cartoo_face/images/";
            v.setImageAssetsFolder(folder);
            break;
         case AGE_CHANGE:
            v.setAnimation("anim/ageing_old/data.json");
            folder = "anim/ageing_old/images/";
            v.setImageAssetsFolder(folder);
            break;
         case BACK_CHILDHOOD:
            v.setAnimation("anim/back_child/data.json");
            folder = "anim/back_child/images/";
            v.setImageAssetsFolder(folder);
            break;
      }

      // Runs after the switch for every type, so an unmatched type still loops whatever animation
      // the view holds.
      v.setRepeatCount(LottieDrawable.INFINITE);
      v.playAnimation();
   }
}
