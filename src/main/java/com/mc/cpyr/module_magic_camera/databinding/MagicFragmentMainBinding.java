/*
 * Binds magic_fragment_main, a CoordinatorLayout screen with an app bar, tabs, a ViewPager2, a
 * go-to-top image, a loading bar and a load tip, plus two included layouts bound by their own
 * binding classes. The constructor maps everything into a ten-slot array and wires the included
 * bindings as children of this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the header and red-count bindings.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_fragment_main, the magic camera home, in the shape the data-binding compiler leaves.
 */
public class MagicFragmentMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots are: 0 the root, 1 llInclude, 2 and 3 the included bindings, and 4 to 9
        // the id views. setIncludes(1, ...) says the view in slot 1 holds magic_layout_home_head,
        // whose binding goes to slot 2. setIncludes(0, ...) puts magic_layout_red_count, included
        // directly under the root, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"magic_layout_home_head"},
            new int[] {2},
            new int[] {R.layout.magic_layout_home_head});
        sIncludes.setIncludes(0,
            new String[] {"magic_layout_red_count"},
            new int[] {3},
            new int[] {R.layout.magic_layout_red_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.magic_camera_home_tab, 5);
        sViewsWithIds.put(R.id.magic_camera_home_view_pager, 6);
        sViewsWithIds.put(R.id.magic_camera_home_go_top, 7);
        sViewsWithIds.put(R.id.magic_camera_home_loading, 8);
        sViewsWithIds.put(R.id.magic_camera_home_load_tip, 9);
    }

    @NonNull
    public final LinearLayout llInclude;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout magicCameraHomeTab;
    @NonNull
    public final ViewPager2 magicCameraHomeViewPager;
    @NonNull
    public final ImageView magicCameraHomeGoTop;
    @NonNull
    public final ProgressBar magicCameraHomeLoading;
    @NonNull
    public final TextView magicCameraHomeLoadTip;
    @NonNull
    public final MagicLayoutHomeHeadBinding magicCameraInc;
    @NonNull
    public final MagicLayoutRedCountBinding magicCameraRedCount;

    @NonNull
    private final CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicFragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MagicFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.llInclude = (LinearLayout) bindings[1];
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.magicCameraHomeTab = (TabLayout) bindings[5];
        this.magicCameraHomeViewPager = (ViewPager2) bindings[6];
        this.magicCameraHomeGoTop = (ImageView) bindings[7];
        this.magicCameraHomeLoading = (ProgressBar) bindings[8];
        this.magicCameraHomeLoadTip = (TextView) bindings[9];
        // llInclude is mapped through its tag because it contains an include, and the tag is
        // cleared once mapBindings has used it.
        this.llInclude.setTag(null);
        this.magicCameraInc = (MagicLayoutHomeHeadBinding) bindings[2];
        // Makes this binding the container of the header binding, so a rebind the header requests
        // is routed through this binding's own rebind.
        setContainedBinding(this.magicCameraInc);
        this.magicCameraRedCount = (MagicLayoutRedCountBinding) bindings[3];
        setContainedBinding(this.magicCameraRedCount);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_fragment_main, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated before requestRebind, so the rebind that follows
        // finds them dirty and executeBindingsOn refreshes them too.
        magicCameraInc.invalidateAll();
        magicCameraRedCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while this binding or either include still has unbound changes.
        return magicCameraInc.hasPendingBindings() || magicCameraRedCount.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData observed by the includes follows the caller's
        // lifecycle too.
        magicCameraInc.setLifecycleOwner(lifecycleOwner);
        magicCameraRedCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's own flag is cleared first, then each include runs its pending bindings,
        // header before red count.
        executeBindingsOn(magicCameraInc);
        executeBindingsOn(magicCameraRedCount);
    }
}
