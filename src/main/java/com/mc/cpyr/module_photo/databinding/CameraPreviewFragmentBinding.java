/*
 * Wraps the camera preview fragment's layout in a binding whose seven id'd views are final fields.
 * inflate hands the layout to DataBindingUtil, whose mapper calls the public constructor.
 * mapBindings then walks the view tree into an eight-slot array, and the private constructor casts
 * each slot into its field by the index set in the static block. The layout has no variables or
 * observed fields, so the only state is the dirty flag: set at construction and cleared by the one
 * scheduled binding pass.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_photo.R;

/**
 * Binding for layout photo_fragment_camera_preview, the screen of the /photo/camera fragment:
 * a preview surface with the capture, flash, effect and lens buttons, a title and the scanning
 * animation. No code reads the binding under another name, so this class holds the fields itself.
 */
public class CameraPreviewFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.view_finder, 1);
        sViewsWithIds.put(R.id.scanning_lav, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.camera_facing_btn, 4);
        sViewsWithIds.put(R.id.flash_btn, 5);
        sViewsWithIds.put(R.id.effect_btn, 6);
        sViewsWithIds.put(R.id.capture_btn, 7);
    }

    @NonNull
    public final SurfaceView viewFinder;
    @NonNull
    public final LottieAnimationView scanningLav;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView cameraFacingBtn;
    @NonNull
    public final ImageView flashBtn;
    @NonNull
    public final TextView effectBtn;
    @NonNull
    public final AppCompatButton captureBtn;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CameraPreviewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CameraPreviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view at that id is no longer of the cast
        // type.
        this.viewFinder = (SurfaceView) bindings[1];
        this.scanningLav = (LottieAnimationView) bindings[2];
        this.title = (AppCompatTextView) bindings[3];
        this.cameraFacingBtn = (AppCompatTextView) bindings[4];
        this.flashBtn = (ImageView) bindings[5];
        this.effectBtn = (TextView) bindings[6];
        this.captureBtn = (AppCompatButton) bindings[7];
        // Slot 0 is the root, so mboundView0 and root are the same FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag inflation put on the root, so setRootTag below can store this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules one pass of executeBindings.
        invalidateAll();
    }

    @NonNull
    public static CameraPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper picks this class for the layout id, and the result type is inferred from the
        // return type.
        return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_camera_preview, root, attachToRoot);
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
            // Stays true from construction until the scheduled pass runs, since invalidateAll sets
            // the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, because the super constructor was given zero local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
