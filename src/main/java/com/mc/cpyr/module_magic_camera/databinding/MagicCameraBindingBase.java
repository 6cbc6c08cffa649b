/*
 * Abstract base for the magic camera view binding: it takes the binding component, root view,
 * local field count and the six typed views, and passes only the first three on to
 * ViewDataBinding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MagicCameraBindingBase extends ViewDataBinding {
    protected MagicCameraBindingBase(Object bindingComponent, View root,
            int localFieldCount, AppCompatButton captureBtn, ImageView flashBtn, TextView effectBtn,
            AppCompatTextView cameraFacingBtn, AppCompatTextView title, LottieAnimationView scanningLav) {
        super(bindingComponent, root, localFieldCount);
    }
}
