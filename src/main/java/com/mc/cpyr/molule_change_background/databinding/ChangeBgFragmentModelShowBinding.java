/*
 * Holds typed references to the template carousel screen: back button, title, the ViewPager2 of
 * images, a tips text, the use-now button and the finger animation view under a root LinearLayout.
 * The constructor maps the inflated tree into a seven-slot array, root at 0 and the six id views
 * at 1–6, and casts each slot to its field. The layout binds no values, so invalidation only sets
 * a flag that the next binding pass clears.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.molule_change_background.R;

/**
 * Binding for layout change_bg_fragment_model_show: the template carousel, in the shape the data-binding compiler leaves.
 */
public class ChangeBgFragmentModelShowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the six id views fill slots 1–6 in the order they are put below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image_view_pager, 3);
        sViewsWithIds.put(R.id.tv_model_show_tips, 4);
        sViewsWithIds.put(R.id.btn_now_use, 5);
        sViewsWithIds.put(R.id.lottie_finger, 6);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager2 imageViewPager;
    @NonNull
    public final TextView tvModelShowTips;
    @NonNull
    public final TextView btnNowUse;
    @NonNull
    public final LottieAnimationView lottieFinger;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeBgFragmentModelShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChangeBgFragmentModelShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.back = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.imageViewPager = (ViewPager2) bindings[3];
        this.tvModelShowTips = (TextView) bindings[4];
        this.btnNowUse = (TextView) bindings[5];
        this.lottieFinger = (LottieAnimationView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates root with this binding, letting DataBindingUtil.getBinding find it from the
        // view.
        setRootTag(root);
        // Leaves the flag set so the first requested pass runs and clears it.
        invalidateAll();
    }

    @NonNull
    public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil so the returned object is this type for the
        // change_bg_fragment_model_show layout.
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_model_show, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that the pending check and the pass use.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested bindings exist, so nothing else can be pending.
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
            // Only resets the flag; none of the six views gets a bound value.
            mDirtyFlags = 0;
        }
    }
}
