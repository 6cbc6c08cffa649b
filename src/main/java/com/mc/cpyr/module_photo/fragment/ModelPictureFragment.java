/*
 * Lists the pictures stored in an app output folder and opens the picture screen for a tapped one.
 * initViews asks SamplePhotoViewModel to load images from the folder picked by getOutputDirectory.
 * It then binds a PhotoAdapter to the RecyclerView and feeds it through a ModelPictureObserver
 * tied to the view lifecycle. A click reads the view model's current list by position, calls
 * CameraSession.update(0, -1) and routes to /photo/picture with the image path.
 */
package com.mc.cpyr.module_photo.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dn.vi.app.base.app.BaseBindingFragment;
import com.dn.vi.app.cm.log.VLog;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.adapter.ListPhotoItem;
import com.mc.cpyr.module_photo.adapter.PhotoAdapter;
import com.mc.cpyr.module_photo.databinding.PhotoFragmentModelPictureBinding;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModelPictureFragment extends BaseBindingFragment<PhotoFragmentModelPictureBinding> {
    private HashMap cachedViews;
    /**
     * Created on first access and scoped to this fragment by ViewModelProvider(this), so repeated
     * calls return the same instance.
     */
    private final Lazy<SamplePhotoViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(SamplePhotoViewModel.class));

    /**
     * Static accessor that lets the anonymous click listener reach the private getViewModel.
     */
    public static final SamplePhotoViewModel viewModelOf(ModelPictureFragment pictureFragment) {
        return pictureFragment.getViewModel();
    }

    private final SamplePhotoViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * Prefers a folder named by the photo_output_dir string inside the first external media
     * directory. The result of mkdir is ignored; existence is checked afterwards instead. If there
     * is no context, no media directory, or the folder still does not exist, the method returns
     * the internal files directory. It never returns null.
     */
    private final File getOutputDirectory() {
        Context context = this.getContext();
        File[] mediaDirs;
        File firstMediaDir;
        File outputDirectory;
        if (context != null && (mediaDirs = context.getExternalMediaDirs()) != null
                && (firstMediaDir = ArraysKt.firstOrNull(mediaDirs)) != null) {
            outputDirectory = new File(firstMediaDir, this.getResources().getString(R.string.photo_output_dir));
            // mkdir creates only the last level. If the media directory itself is absent, the
            // folder is not made and the fallback below is taken.
            outputDirectory.mkdir();
        } else {
            outputDirectory = null;
        }

        // fall back to the app's internal files directory
        if (outputDirectory == null || !outputDirectory.exists()) {
            Context fallbackContext = this.getContext();
            File filesDir = null;
            if (fallbackContext != null) {
                filesDir = fallbackContext.getFilesDir();
            }
            // Throws when the fragment has no context, because filesDir then stays null.
            Intrinsics.checkNotNull(filesDir);
            outputDirectory = filesDir;
        }

        return outputDirectory;
    }

    @Override
    public PhotoFragmentModelPictureBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        PhotoFragmentModelPictureBinding binding = PhotoFragmentModelPictureBinding.inflate(inflater, container, false);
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
        // The output folder's path decides which images the view model loads. LiveData delivers
        // its latest value to the observer attached below, so starting the load first loses
        // nothing.
        this.getViewModel().loadImages(this.getOutputDirectory().getPath());
        PhotoAdapter photoAdapter = new PhotoAdapter();
        RecyclerView modelPictureList = ((PhotoFragmentModelPictureBinding) this.getBinding()).modelPictureList;
        modelPictureList.setAdapter(photoAdapter);
        // Observing with the view lifecycle owner stops updates once the view is destroyed. It
        // also avoids stacking observers when the view is recreated.
        this.getViewModel().getImages().observe(this.getViewLifecycleOwner(), new ModelPictureObserver(photoAdapter));
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VLog.log("current pistion = " + position);
                // Reads the list from the view model rather than the adapter. checkNotNull throws
                // if no list has been posted yet. position must index the same list the adapter
                // shows.
                List images = (List) ModelPictureFragment.viewModelOf(ModelPictureFragment.this).getImages().getValue();
                Intrinsics.checkNotNull(images);
                String imagePath = ((ListPhotoItem) images.get(position)).getImagePath();
                // A null path becomes an empty string, so navigation still happens without a path.
                // No toast is shown here, unlike PhotoFragment.
                String path = imagePath != null ? imagePath : "";
                CameraSession.update(0, -1);
                ARouter.getInstance().build("/photo/picture").withString("image_path", path).navigation();
            }
        });
    }
}
