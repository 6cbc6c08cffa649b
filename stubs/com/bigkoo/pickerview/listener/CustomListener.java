// Stand-in for Android-PickerView (not served by any registry): called members only.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Sets up the picker's own layout once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
