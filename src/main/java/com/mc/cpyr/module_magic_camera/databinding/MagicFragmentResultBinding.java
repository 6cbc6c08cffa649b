/*
 * Binds the result page: a frame whose only content is the included result layout, and every
 * binding job is passed on to that child. Construction maps the root and the child, makes this
 * binding the child's container, then marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on cameraResultInc, so
 * callers only need to drive the outer binding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_fragment_result, the effect result page, in the shape the data-binding compiler leaves.
 */
public class MagicFragmentResultBinding extends ViewDataBinding {

    /**
     * Two slots, one per entry of the bindings array: slot 0, the root frame, includes
     * magic_layout_result, whose binding lands at index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"magic_layout_result"},
            new int[] {1},
            new int[] {R.layout.magic_layout_result});
    }

    @NonNull
    public final MagicLayoutResultBinding cameraResultInc;

    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicFragmentResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-slot array: index 0 holds the root frame
        // and index 1 the included layout's binding; no other views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private MagicFragmentResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.cameraResultInc = (MagicLayoutResultBinding) bindings[1];
        // Makes this binding the child's container, so a rebind the child asks for is scheduled
        // through this one.
        setContainedBinding(this.cameraResultInc);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_fragment_result, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is marked dirty too, so the one rebind requested next refreshes both.
        cameraResultInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with nothing dirty here, a pending change in the included layout still counts as
        // pending.
        return cameraResultInc.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraResultInc.setLifecycleOwner(lifecycleOwner);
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
        // This layout binds nothing itself; the pass runs the child's pending bindings in the same
        // frame.
        executeBindingsOn(cameraResultInc);
    }
}
