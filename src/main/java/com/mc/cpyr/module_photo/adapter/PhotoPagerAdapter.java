/*
 * ViewPager2 adapter with two fixed pages. A map sends position 0 to the PhotoFragment factory and
 * position 1 to the ModelPictureFragment factory. The page count is simply the size of that map,
 * so adding an entry adds a page.
 */
package com.mc.cpyr.module_photo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class PhotoPagerAdapter extends FragmentStateAdapter {
    /**
     * Keys are page positions. Values build a new fragment per call, which FragmentStateAdapter
     * needs when it recreates pages.
     */
    private final Map<Integer, Function0<? extends Fragment>> pageFactories;

    @Override
    public Fragment createFragment(int position) {
        Function0<? extends Fragment> factory = this.pageFactories.get(position);
        Fragment fragment;
        if (factory != null) {
            fragment = factory.invoke();
            if (fragment != null) {
                return fragment;
            }
        }

        // Reached when a position has no factory, or its factory returns null. For example,
        // position 2 finds no map entry and throws.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        return this.pageFactories.size();
    }

    public PhotoPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.pageFactories = MapsKt.mapOf(TuplesKt.to(0, PhotoFragmentFactory.INSTANCE), TuplesKt.to(1, ModelPictureFragmentFactory.INSTANCE));
    }
}
