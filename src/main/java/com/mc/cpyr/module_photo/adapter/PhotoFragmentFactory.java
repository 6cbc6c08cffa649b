/*
 * Kotlin zero-argument function object returning a new PhotoFragment on each invoke.
 * PhotoPagerAdapter keeps its shared INSTANCE as the factory for page position 0, so every
 * recreated page gets its own fragment.
 */
package com.mc.cpyr.module_photo.adapter;

import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.base.app.BaseBindingFragment;
import com.mc.cpyr.module_photo.fragment.PhotoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoFragmentFactory extends Lambda<BaseBindingFragment<? extends ViewDataBinding>>
        implements Function0<BaseBindingFragment<? extends ViewDataBinding>> {
    public static final PhotoFragmentFactory INSTANCE = new PhotoFragmentFactory();

    PhotoFragmentFactory() {
        super(0);
    }

    @Override
    public final BaseBindingFragment<? extends ViewDataBinding> invoke() {
        return new PhotoFragment();
    }
}
