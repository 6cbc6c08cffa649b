/*
 * Implements the header contract as a ConstraintLayout that inflates its own layout through data
 * binding. Each setter then forwards to one child of the resulting binding: the icon image, the
 * action button, the container background, the money labels or the withdraw control. Every setter
 * reads the binding field, so it works only after the constructor chain has run initBinding. All
 * constructors end in the three-argument one, which calls initBinding right after super.
 */
package com.mc.cpyr.lib_common.widgets.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.LayoutRes;
import com.mc.cpyr.lib_common.binding.GameHeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameHeaderView extends ConstraintLayout implements GameHeader {
   /**
    * Set once in initBinding and read by every accessor and setter; it stays null until that call
    * returns.
    */
   private GameHeaderBinding binding;

   public GameHeaderView(Context context) {
      this(context, null, 0);
   }

   public GameHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initBinding();
   }

   // Default-argument constructor: bit 2 of the mask defaults attrs, bit 4 defaults defStyleAttr
   public GameHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
      this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
   }

   private final void initBinding() {
      // attachToRoot is true, so the inflated layout becomes a child of this view instead of a
      // detached tree, and getView can return this as the whole header.
      final ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), LayoutRes.gameHeader, this, true);
      this.binding = (GameHeaderBinding)inflated;
   }

   @Override
   public View getIconView() {
      // Returns the same image view that setIcon changes, so callers can position or animate the
      // icon directly.
      AppCompatImageView iconView = this.binding.headerIv;
      return iconView;
   }

   @Override
   public ViewGroup getView() {
      return this;
   }

   @Override
   public void setGo2CornucopiaBackground(int resId) {
      AppCompatButton button = this.binding.headerBtn;
      button.setBackgroundResource(resId);
   }

   @Override
   public void setGo2CornucopiaClickListener(OnClickListener listener) {
      this.binding.headerBtn.setOnClickListener(listener);
   }

   public void setGo2CornucopiaText(String content) {
      Button button = this.binding.headerBtn;
      button.setText(content);
   }

   public void setIcon(int resId) {
      AppCompatImageView iconView = this.binding.headerIv;
      iconView.setImageResource(resId);
   }

   public void setImageBackground(int resId) {
      // setImageBackground and setImageBackgroundColor both replace the background of the same
      // container, so whichever runs last wins.
      ConstraintLayout layout = this.binding.headerLayout;
      layout.setBackgroundResource(resId);
   }

   @Override
   public void setImageBackgroundColor(int color) {
      ConstraintLayout layout = this.binding.headerLayout;
      layout.setBackgroundColor(color);
   }

   @Override
   public void setMoney(String money) {
      TextView moneyView = this.binding.headerMoney;
      moneyView.setText(money);
   }

   @Override
   public void setTxColor(int color) {
      // One color goes to all three money-related labels so they stay matched, and the money value
      // label set by setMoney is one of them.
      AppCompatTextView textView = this.binding.headerMyMoney;
      textView.setTextColor(color);
      textView = this.binding.headerMoney;
      textView.setTextColor(color);
      textView = this.binding.headerMoneyUnit;
      textView.setTextColor(color);
   }

   @Override
   public void setWithdrawClickListener(OnClickListener listener) {
      this.binding.headerWithdraw.setOnClickListener(listener);
   }
}
