/*
 * Binds magic_dialog_new_user_recommend: a LinearLayout root with a close image and a RecyclerView
 * for the recommendation list. The constructor maps the inflated tree into a three-slot array,
 * assigns the two views from slots 1 and 2, and registers the binding on the root. The layout has
 * no variables or observed fields, so invalidateAll and executeBindings only set and clear a dirty
 * flag.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_dialog_new_user_recommend: the new user's effect recommendations, in the shape the data-binding compiler leaves.
 */
public class MagicDialogNewUserRecommendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * recommend_close takes slot 1 and recommend_list takes slot 2. Slot 0 is the root, giving the
     * count of 3 used in mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_close, 1);
        sViewsWithIds.put(R.id.recommend_list, 2);
    }

    @NonNull
    public final ImageView recommendClose;
    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicDialogNewUserRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MagicDialogNewUserRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recommendClose = (ImageView) bindings[1];
        // This class sets neither an adapter nor a layout manager on the list.
        this.recommendList = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MagicDialogNewUserRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id passed here must match the mapper's tag check, which builds this class for
        // the tag layout/magic_dialog_new_user_recommend_0.
        return DataBindingUtil.inflate(inflater, R.layout.magic_dialog_new_user_recommend, root, attachToRoot);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Clears the flag without touching any view, since nothing in the layout is driven by
        // expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
