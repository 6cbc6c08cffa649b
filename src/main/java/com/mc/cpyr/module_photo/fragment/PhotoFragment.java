/*
 * Lists the photos loaded by PhotoViewModel and opens the picture screen for a tapped one.
 * initViews starts loading and attaches a PhotoAdapter to the RecyclerView. A PhotoObserver bound
 * to the view lifecycle pushes each emitted list into the adapter. A click records a tracking
 * event, finds the item in the view model's current list and calls CameraSession.update(0, -1). It
 * then routes to /photo/picture, or shows a toast when the path is missing.
 */
package com.mc.cpyr.module_photo.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dn.vi.app.base.app.AppHolder;
import com.dn.vi.app.base.app.BaseBindingFragment;
import com.dn.vi.app.cm.log.VLog;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.lib_camera.storage.EventTracker;
import com.mc.cpyr.module_photo.adapter.ListPhotoItem;
import com.mc.cpyr.module_photo.adapter.PhotoAdapter;
import com.mc.cpyr.module_photo.databinding.PhotoFragmentPhotoBinding;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoFragment extends BaseBindingFragment<PhotoFragmentPhotoBinding> {
    private HashMap cachedViews;
    private final Lazy<PhotoViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(PhotoViewModel.class));

    /**
     * Static accessor used by the anonymous click listener to reach the private getViewModel.
     */
    public static final PhotoViewModel viewModelOf(PhotoFragment photoFragment) {
        return photoFragment.getViewModel();
    }

    private final PhotoViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public PhotoFragmentPhotoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        PhotoFragmentPhotoBinding binding = PhotoFragmentPhotoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // No directory is passed here; the model picture page instead gives its output folder.
        this.getViewModel().loadImages();
        PhotoAdapter photoAdapter = new PhotoAdapter();
        RecyclerView photoList = ((PhotoFragmentPhotoBinding) this.getBinding()).photoList;
        photoList.setAdapter(photoAdapter);
        // Bound to the view lifecycle, so a recreated view gets one fresh observer and updates
        // stop after onDestroyView.
        this.getViewModel().getImages().observe(this.getViewLifecycleOwner(), new PhotoObserver(photoAdapter));
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VLog.log("current pistion = " + position);
                EventTracker.instance.trackPhotoPagePhotoClick();
                List images = (List) PhotoFragment.viewModelOf(PhotoFragment.this).getImages().getValue();
                // Throws if the view model has not posted a list yet. position is assumed to match
                // that list's order.
                Intrinsics.checkNotNull(images);
                String imagePath = ((ListPhotoItem) images.get(position)).getImagePath();
                // The session is updated before the path check, so it runs even when only the
                // toast appears.
                CameraSession.update(0, -1);
                boolean isEmpty;
                // Null and empty paths both count as missing. For example, "" has length 0 and
                // takes the toast branch.
                if ((imagePath != null && imagePath.length() != 0)) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (isEmpty) {
                    Toast toast = Toast.makeText(AppHolder.getContext(), "\u56fe\u7247\u5f02\u5e38", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    ARouter.getInstance().build("/photo/picture").withString("image_path", imagePath).navigation();
                }

            }
        });
    }
}
