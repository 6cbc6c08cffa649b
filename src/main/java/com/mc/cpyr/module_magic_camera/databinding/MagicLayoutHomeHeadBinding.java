/*
 * Binds the header of the magic camera home, a LinearLayout holding a toolbar, several icons, a
 * title, a list and a banner image. Seven views are fetched by id into public fields for the home
 * page to wire up. No values are bound, so a bind pass only clears the dirty flag that the
 * constructor sets through invalidateAll.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_layout_home_head: the toolbar, effect cards and banner of the magic camera home, in the shape the data-binding compiler leaves.
 */
public class MagicLayoutHomeHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the index its view takes in the bindings array; the constructor casts by
        // these same indices, so indices 1 to 7 must stay in step with it.
        sViewsWithIds.put(R.id.magic_camera_toolbar, 1);
        sViewsWithIds.put(R.id.magic_camera_setting, 2);
        sViewsWithIds.put(R.id.magic_camera_title, 3);
        sViewsWithIds.put(R.id.magic_camera_hong_bao, 4);
        sViewsWithIds.put(R.id.magic_camera_more, 5);
        sViewsWithIds.put(R.id.magic_camera_list, 6);
        sViewsWithIds.put(R.id.magic_banner_anim, 7);
    }

    @NonNull
    public final Toolbar magicCameraToolbar;
    @NonNull
    public final ImageView magicCameraSetting;
    @NonNull
    public final TextView magicCameraTitle;
    @NonNull
    public final ImageView magicCameraHongBao;
    @NonNull
    public final ImageView magicCameraMore;
    @NonNull
    public final RecyclerView magicCameraList;
    @NonNull
    public final ImageView magicBannerAnim;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicLayoutHomeHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the LinearLayout root at index 0 plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MagicLayoutHomeHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, as the layout binds no data.
        super(bindingComponent, root, 0);
        // Each cast trusts the view type in the layout; if a view with one of these ids changes
        // type, construction throws ClassCastException.
        this.magicCameraToolbar = (Toolbar) bindings[1];
        this.magicCameraSetting = (ImageView) bindings[2];
        this.magicCameraTitle = (TextView) bindings[3];
        this.magicCameraHongBao = (ImageView) bindings[4];
        this.magicCameraMore = (ImageView) bindings[5];
        this.magicCameraList = (RecyclerView) bindings[6];
        this.magicBannerAnim = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // The starting flag is all ones; this sets it to 1 and asks for a bind pass.
        invalidateAll();
    }

    @NonNull
    public static MagicLayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_layout_home_head, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings to consult, so a clear flag means nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a bind pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
