/*
 * Shows one floating money bubble that bobs up and down through an endless translationY animation.
 * It inflates its own layout and keeps references to the amount label, the background image and
 * the countdown label. The caller fills it either with update, which stores a tag and an amount
 * and shows them, or with setCountDownGroup, which only rewrites the countdown label. A tap
 * reports the stored tag and amount to the registered OnMoneyClickListener. Attaching the view
 * restarts the animation and detaching it cancels the animation.
 */
package com.mc.cpyr.lib_common.widgets.suspense;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mc.cpyr.lib_common.IdResources;
import com.mc.cpyr.lib_common.LayoutRes;
import com.mc.cpyr.lib_common.util.SpanFormatter;
import com.mc.cpyr.lib_common.util.view.MoneyViewContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public final class SuspenseMoneyView extends ConstraintLayout implements MoneyViewContract {
   private final AppCompatImageView backgroundImage;
   private final AppCompatTextView countDownText;
   private SuspenseMoneyView.OnMoneyClickListener listener;
   private final AppCompatTextView moneyText;
   /**
    * money and positionTag start as "0" and empty, and they are what a tap reports; only update,
    * setMoney and setPositionTag change them.
    */
   private String money;
   private String positionTag;
   private ObjectAnimator translationYAnim;

   public SuspenseMoneyView(Context context) {
      this(context, null, 0);
   }

   public SuspenseMoneyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.money = "0";
      this.positionTag = "";
      // With a non-null root, View.inflate attaches the layout to this view and returns this view,
      // so view is the same object as this in the lookups and in the animator below.
      View view = View.inflate(context, LayoutRes.viewMoney, this);
      View child = view.findViewById(IdResources.viewMoneyTv);
      this.moneyText = (AppCompatTextView)child;
      child = view.findViewById(IdResources.viewMoneyBg);
      this.backgroundImage = (AppCompatImageView)child;
      child = view.findViewById(IdResources.viewMoneyCountDownGroup);
      Group countDownGroup = (Group)child;
      child = view.findViewById(IdResources.viewMoneyCountDownTv);
      this.countDownText = (AppCompatTextView)child;
      // The keyframes -8, 8, -8 px start and end at the same offset, so each 1500 ms cycle joins
      // the next without a jump.
      this.translationYAnim = ObjectAnimator.ofFloat(view, "translationY", new float[]{-8.0F, 8.0F, -8.0F});
      ObjectAnimator anim = this.translationYAnim;
      if (anim != null) {
         anim.setDuration(1500L);
      }

      anim = this.translationYAnim;
      if (anim != null) {
         // -1 is ObjectAnimator.INFINITE, so the animation runs until it is cancelled (when the view
         // is detached).
         anim.setRepeatCount(-1);
      }

      anim = this.translationYAnim;
      if (anim != null) {
         // Mode 1 is ValueAnimator.RESTART; with the symmetric keyframes each restart continues
         // the motion smoothly.
         anim.setRepeatMode(1);
      }

      anim = this.translationYAnim;
      if (anim != null) {
         anim.setInterpolator(new AccelerateDecelerateInterpolator());
      }

      // random delay so several floating views do not bob in sync
      anim = this.translationYAnim;
      if (anim != null) {
         // The delay, 0 to 1000 ms inclusive, stays on the animator, so a restart in
         // onAttachedToWindow waits again.
         anim.setStartDelay(RangesKt.random(new LongRange(0L, 1000L), Random.Default));
      }

      anim = this.translationYAnim;
      if (anim != null) {
         // The animation starts before the view is attached; isStarted is already true then, so
         // onAttachedToWindow does not start it a second time.
         anim.start();
      }

      this.setOnClickListener(new OnClickListener() {
         public final void onClick(View it) {
            // A tap does nothing until setListener has been called, and this path always passes
            // fromClick as true.
            if (SuspenseMoneyView.this.getListener() != null) {
               OnMoneyClickListener clickListener = SuspenseMoneyView.this.getListener();
               if (clickListener != null) {
                  clickListener.onMoneyClick(SuspenseMoneyView.this, SuspenseMoneyView.this.getPositionTag(), SuspenseMoneyView.this.getMoney(), true);
               }
            }

         }
      });
   }

   // Default-argument constructor: bit 2 of the mask defaults attributeSet, bit 4 defaults defStyleAttr
   public SuspenseMoneyView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
      this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Bobs again when the view comes back after it was detached.
      if (this.translationYAnim != null && !this.translationYAnim.isStarted()) {
         this.translationYAnim.start();
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // The endless animation stops with the view, so it does not hold the view and its screen.
      if (this.translationYAnim != null) {
         this.translationYAnim.cancel();
      }
   }

   public final void update(String tag, String money) {
      this.positionTag = tag;
      this.money = money;
      this.countDownText.setCompoundDrawables(null, null, null, null);
      // The countdown label also shows the tag. A later setCountDownGroup call overwrites the tag
      // on screen, while positionTag keeps it.
      this.countDownText.setText(tag);
      // String.valueOf turns a null money into the text "null" instead of failing.
      this.moneyText.setText(String.valueOf(money));
   }

   @Override
   public Drawable getDrawable() {
      // Gives MoneyViewContract the background image's drawable, which is null when that image has
      // none.
      return this.backgroundImage.getDrawable();
   }

   public final OnMoneyClickListener getListener() {
      return this.listener;
   }

   public final String getMoney() {
      return this.money;
   }

   public final String getPositionTag() {
      return this.positionTag;
   }

   public final ObjectAnimator getTranslationYAnim() {
      return this.translationYAnim;
   }

   public final void setCountDownGroup(int count) {

      // Only the label changes, and money and positionTag keep their earlier values. A tap still
      // reports what update last stored, or "0" and an empty tag on a fresh view. SpanFormatter
      // receives the message, the count as a string and the parsed color.
      CharSequence countStr = SpanFormatter.INSTANCE.format("仅剩" + count + "次", new String[]{String.valueOf(count)}, Color.parseColor("#F0FF00"),false);
      this.countDownText.setText(countStr);
   }

   public final void setListener(OnMoneyClickListener onMoneyClickListener) {
      this.listener = onMoneyClickListener;
   }

   public final void setMoney(String money) {
      this.money = money;
   }

   public final void setPositionTag(String positionTag) {
      this.positionTag = positionTag;
   }

   public final void setTranslationYAnim(ObjectAnimator objectAnimator) {
      // The attach and detach hooks act only on the animator stored here at that moment, and
      // storing null turns them off.
      this.translationYAnim = objectAnimator;
   }

   public interface OnMoneyClickListener {
      /**
       * view is the tapped SuspenseMoneyView, and positionTag and money are its stored values at
       * tap time.
       */
      void onMoneyClick(View view, String positionTag, String money, boolean fromClick);
   }
}
