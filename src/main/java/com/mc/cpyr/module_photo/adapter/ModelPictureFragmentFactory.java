/*
 * Kotlin zero-argument function object that builds a new ModelPictureFragment on every invoke.
 * PhotoPagerAdapter stores its single shared INSTANCE as the factory for page position 1, so every
 * page creation gets a fresh fragment.
 */
package com.mc.cpyr.module_photo.adapter;

import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.base.app.BaseBindingFragment;
import com.mc.cpyr.module_photo.fragment.ModelPictureFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModelPictureFragmentFactory extends Lambda<BaseBindingFragment<? extends ViewDataBinding>>
        implements Function0<BaseBindingFragment<? extends ViewDataBinding>> {
    public static final ModelPictureFragmentFactory INSTANCE = new ModelPictureFragmentFactory();

    ModelPictureFragmentFactory() {
        super(0);
    }

    @Override
    public final BaseBindingFragment<? extends ViewDataBinding> invoke() {
        return new ModelPictureFragment();
    }
}
