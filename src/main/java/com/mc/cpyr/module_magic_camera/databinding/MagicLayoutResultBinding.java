/*
 * Binds the body of the effect result page, the layout that MagicFragmentResultBinding includes as
 * cameraResultInc. Ten views are fetched by id into public fields for the page code to drive: the
 * back icon, the function text, the result image, the tips group, the template list, the button
 * group with its buttons, and the ad frame. No data is bound. The outer binding forwards
 * invalidateAll, hasPendingBindings and executeBindings here, so this flag is set and cleared
 * along with the parent's.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_layout_result: the result page's image, tips mask, templates strip, save and share buttons and ad, in the shape the data-binding compiler leaves.
 */
public class MagicLayoutResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 10 follow the order the constructor reads them; the root LinearLayout takes
        // index 0.
        sViewsWithIds.put(R.id.camera_result_back_iv, 1);
        sViewsWithIds.put(R.id.camera_result_function_tv, 2);
        sViewsWithIds.put(R.id.camera_result_iv, 3);
        sViewsWithIds.put(R.id.camera_result_tips_group, 4);
        sViewsWithIds.put(R.id.camera_result_look_video_btn, 5);
        sViewsWithIds.put(R.id.camera_result_list, 6);
        sViewsWithIds.put(R.id.camera_result_btn_group, 7);
        sViewsWithIds.put(R.id.camera_result_save_btn, 8);
        sViewsWithIds.put(R.id.camera_result_share_btn, 9);
        sViewsWithIds.put(R.id.camera_result_ad, 10);
    }

    @NonNull
    public final ImageView cameraResultBackIv;
    @NonNull
    public final TextView cameraResultFunctionTv;
    @NonNull
    public final ImageView cameraResultIv;
    @NonNull
    public final LinearLayout cameraResultTipsGroup;
    @NonNull
    public final AppCompatButton cameraResultLookVideoBtn;
    @NonNull
    public final RecyclerView cameraResultList;
    @NonNull
    public final LinearLayout cameraResultBtnGroup;
    @NonNull
    public final AppCompatButton cameraResultSaveBtn;
    @NonNull
    public final AppCompatButton cameraResultShareBtn;
    @NonNull
    public final FrameLayout cameraResultAd;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicLayoutResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MagicLayoutResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, as the layout binds no data.
        super(bindingComponent, root, 0);
        // Each cast must match the type the layout declares for that id; a mismatch throws
        // ClassCastException at construction.
        this.cameraResultBackIv = (ImageView) bindings[1];
        this.cameraResultFunctionTv = (TextView) bindings[2];
        this.cameraResultIv = (ImageView) bindings[3];
        this.cameraResultTipsGroup = (LinearLayout) bindings[4];
        this.cameraResultLookVideoBtn = (AppCompatButton) bindings[5];
        this.cameraResultList = (RecyclerView) bindings[6];
        this.cameraResultBtnGroup = (LinearLayout) bindings[7];
        this.cameraResultSaveBtn = (AppCompatButton) bindings[8];
        this.cameraResultShareBtn = (AppCompatButton) bindings[9];
        this.cameraResultAd = (FrameLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings left on the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_layout_result, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Once the result page has made this its contained binding, this request is passed up to
        // that page's binding instead of being scheduled here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing is nested here, so the flag alone decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The parent's executeBindingsOn lands here; with no expressions, clearing the flag is
            // the whole pass.
            mDirtyFlags = 0;
        }
    }
}
