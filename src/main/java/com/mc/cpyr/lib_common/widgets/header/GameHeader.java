/*
 * Describes a header widget that exposes its icon view, shows a money string, recolors its text
 * and sends taps on its two tap targets to caller-supplied listeners.
 */
package com.mc.cpyr.lib_common.widgets.header;

import android.view.View;

import com.mc.cpyr.lib_common.contract.ViewContract;

public interface GameHeader extends ViewContract {
   View getIconView();

   void setGo2CornucopiaBackground(int resId);

   void setGo2CornucopiaClickListener(View.OnClickListener listener);

   void setImageBackgroundColor(int color);

   void setMoney(String money);

   void setTxColor(int color);

   void setWithdrawClickListener(View.OnClickListener listener);
}
