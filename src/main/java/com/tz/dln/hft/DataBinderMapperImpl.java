/*
 * Resolves this module's five data binding layouts, both from a resource id and from the tag
 * string a bound root carries. It also lists the mappers of every dependency module. A layout
 * resource id is first reduced to a local index from 1 to 5. The view's tag must then match that
 * layout's expected "layout/<name>_0" string before the matching binding is created. Unknown ids
 * yield null or 0 rather than an error.
 */
package com.tz.dln.hft;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.dln.hft.databinding.ActivityMainBindingImpl;
import com.tz.dln.hft.databinding.ActivitySplashBindingImpl;
import com.tz.dln.hft.databinding.FragmentQuitDialogBindingImpl;
import com.tz.dln.hft.databinding.ItemTabDefaultBindingImpl;
import com.tz.dln.hft.databinding.ItemTabMiddleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.wandroidkd.kfbctsfun.jh.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource id to local index 1 to 5. SparseIntArray.get returns 0 for an absent
     * key, which getDataBinder reads as "not ours".
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    //---------------------- INSTANTIATION ----------------------
    static {
        android.util.SparseIntArray local = DataBinderMapperImpl.LAYOUT_IDS;
        local.put(R.layout.activity_main, 1);
        local.put(R.layout.activity_splash, 2);
        local.put(R.layout.fragment_quit_dialog, 3);
        local.put(R.layout.item_tab_default, 4);
        local.put(R.layout.item_tab_middle, 5);
    }

    /**
     * Being a static nested class, its map is filled only when getLayoutId first touches it.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(5);

        static {
            TAG_TO_LAYOUT_ID.put("layout/activity_main_0", R.layout.activity_main);
            TAG_TO_LAYOUT_ID.put("layout/activity_splash_0", R.layout.activity_splash);
            TAG_TO_LAYOUT_ID.put("layout/fragment_quit_dialog_0", R.layout.fragment_quit_dialog);
            TAG_TO_LAYOUT_ID.put("layout/item_tab_default_0", R.layout.item_tab_default);
            TAG_TO_LAYOUT_ID.put("layout/item_tab_middle_0", R.layout.item_tab_middle);
        }
    }
    //---------------------- INSTANTIATION ----------------------

    //---------------------- OPERATION ----------------------
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 41 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(41);
        // Each call builds a fresh list with new mapper instances.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cornucopia.vest.base.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.appinclude.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_photo.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.molule_change_background.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.page.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.cleanupbox.DataBinderMapperImpl());
        result.add(new com.vellafen.cleanupxbox.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.module.dazibao.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.vellafen.wifiBox.DataBinderMapperImpl());
        result.add(new com.test.calendar.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns 0 both for a null key and for an unknown tag. For example,
     * "layout/item_tab_middle_0" yields R.layout.item_tab_middle.
     */
    @Override
    public int getLayoutId(String key) {
        if (key == null) {
            return 0;
        }
        Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.TAG_TO_LAYOUT_ID.get(key);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Checks run in order: an unknown layout returns null before the tag is read, and a missing
     * tag throws. Then a tag that does not match the layout throws. For example,
     * R.layout.activity_splash gives index 2 and needs the tag "layout/activity_splash_0" to build
     * ActivitySplashBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = DataBinderMapperImpl.LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each of the five cases either returns a binding or throws, so the final null is reached
        // only for an index outside 1 to 5.
        switch (localizedLayoutId) {
            default:
                break;

            case 1: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }

            case 2: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }

            case 3: {
                if ("layout/fragment_quit_dialog_0".equals(tag)) {
                    return new FragmentQuitDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quit_dialog is invalid. Received: " + tag);
            }

            case 4: {
                if ("layout/item_tab_default_0".equals(tag)) {
                    return new ItemTabDefaultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_default is invalid. Received: " + tag);
            }

            case 5: {
                if ("layout/item_tab_middle_0".equals(tag)) {
                    return new ItemTabMiddleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_middle is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Returns null for a null or empty array or an unknown layout, and throws if the first view
     * has no tag. In every other case it also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (DataBinderMapperImpl.LAYOUT_IDS.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    //---------------------- OPERATION ----------------------

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variables are looked up by id here.
        return null;
    }
}
