/*
 * Binds magic_dialog_guide, a LinearLayout holding a close image, a picture, two text views and a
 * button, and exposes them as final fields. The constructor maps the inflated tree into a six-slot
 * array, reads each view from its slot and registers the binding on the root. The layout declares
 * no variables, so the rebind cycle of invalidateAll, requestRebind and executeBindings only moves
 * a dirty flag.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_dialog_guide: the back guide dialog of the result page (a suggested other effect), in the shape the data-binding compiler leaves.
 */
public class GuideDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One slot per id. Slot 0 is the root, which is why mapBindings is asked for 6 slots though
     * five ids are listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.guide_image, 2);
        sViewsWithIds.put(R.id.guild_tips, 3);
        sViewsWithIds.put(R.id.guild_tips2, 4);
        sViewsWithIds.put(R.id.guild_btn, 5);
    }

    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView guideImage;
    @NonNull
    public final TextView guildTips;
    @NonNull
    public final TextView guildTips2;
    @NonNull
    public final AppCompatButton guildBtn;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuideDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GuideDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeBtn = (ImageView) bindings[1];
        this.guideImage = (ImageView) bindings[2];
        this.guildTips = (TextView) bindings[3];
        this.guildTips2 = (TextView) bindings[4];
        this.guildBtn = (AppCompatButton) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has consumed it. setRootTag then puts
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil hands the inflated root to the module's mapper, whose tag check for
        // magic_dialog_guide builds this class.
        return DataBindingUtil.inflate(inflater, R.layout.magic_dialog_guide, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll sets the
            // flag to 1 in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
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
    }
}
