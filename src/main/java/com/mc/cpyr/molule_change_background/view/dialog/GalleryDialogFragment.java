/*
 * Shows a full-screen photo picker dialog. Device photos load through a fragment-scoped gallery
 * view model into a three-column grid, and a drop-down popup filters them by folder. Tapping a
 * photo plays a rewarded ad; when the ad closes, the chosen image URL either opens the edit route
 * along with the arguments this fragment received, or, when a jump type is set, is posted into the
 * activity-scoped edit view model before the dialog dismisses. The binding is stored in
 * createBinding and read by every later step, so those steps rely on createBinding having run
 * first. The folder popup is rebuilt on each folder-list emission once the selector has been
 * tapped.
 */
package com.mc.cpyr.molule_change_background.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_camera.image.CameraLogger;
import com.mc.cpyr.lib_camera.storage.EventTracker;
import com.mc.cpyr.molule_change_background.ChangeBgAdHelper;
import com.mc.cpyr.molule_change_background.R;
import com.mc.cpyr.molule_change_background.adapter.FolderAdapter;
import com.mc.cpyr.molule_change_background.adapter.PhotoGridAdapter;
import com.mc.cpyr.lib_camera.widget.SpaceItemDecoration;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.molule_change_background.config.PhotoGridConfig;
import com.mc.cpyr.molule_change_background.databinding.GalleryBinding;
import com.mc.cpyr.molule_change_background.model.FolderItem;
import com.mc.cpyr.molule_change_background.model.PhotoItem;
import com.mc.cpyr.molule_change_background.view.widget.FolderPopupWindow;
import com.mc.cpyr.molule_change_background.viewmodel.edit.EditViewModel;
import com.mc.cpyr.molule_change_background.viewmodel.gallery.GalleryViewModel;
import com.vellafen.admodule.config.AdConfig;
import com.vellafen.api.core.ad.helper.status.AdShowResult;
import com.vellafen.openlib.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.DimensionsKt;

/**
 * 相册选图页面
 */
@Route(path = "/change/background/gallery")
public final class GalleryDialogFragment extends BaseDialogFragment<GalleryBinding>
        implements FolderPopupWindow.FolderPopupListener, FolderAdapter.FolderSelectListener {

    /**
     * Shared factory instance; callers build the fragment through newInstance so the jump type
     * lands in the arguments.
     */
    public static final FragmentFactory FACTORY = new FragmentFactory();
    public static final class FragmentFactory {
        private FragmentFactory() {
        }

        /**
         * Only "jump_type" is stored, so for instances built here the other keys read in
         * onActivityCreated fall back to 0 or "". An empty jumpType behaves like no jump type and
         * leads to the edit route after a pick.
         */
        public final GalleryDialogFragment newInstance(String jumpType) {
            Intrinsics.checkNotNullParameter(jumpType, "jumpType");
            Bundle args = new Bundle();
            args.putString("jump_type", jumpType);
            GalleryDialogFragment fragment = new GalleryDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
    /**
     * Emptied by clearFindViewByIdCache when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Initial backing list handed to PhotoGridAdapter; later photo lists reach the adapter through
     * setList in the photos observer.
     */
    private List<PhotoItem> photos = new ArrayList<>();

    private GalleryBinding binding;
    private int tabIndex;// 透传给编辑页的标签索引
    /**
     * Read from the arguments together with the image URL and name, and forwarded unchanged to the
     * edit route when no jump type is set.
     */
    private int bigImageIndex;
    private String currentImageUrl;
    private String currentImageName;
    /**
     * Empty means a pick opens the edit route and finishes the activity; non-empty means the pick
     * is posted to the edit view model and the dialog dismisses. The back button uses the same
     * test.
     */
    private String jumpType = "";

    private PhotoGridAdapter photoAdapter;
    private SpaceItemDecoration spaceDecoration;
    /**
     * Null until the folder list is first emitted after a selector tap, and replaced by a new
     * instance on every later emission; users check it for null.
     */
    private FolderPopupWindow folderPopup;

    /**
     * Lazy so each view model is resolved on first use rather than during construction, before the
     * fragment is attached.
     */
    private final Lazy galleryViewModel;
    private final Lazy editViewModel;

    public GalleryDialogFragment() {
        final class GalleryViewModelInitializer extends Lambda<GalleryViewModel>
                implements Function0<GalleryViewModel> {
            GalleryViewModelInitializer() {
                super(0);
            }

            @Override
            public final GalleryViewModel invoke() {
                // Scoped to this fragment, so gallery state lives as long as this dialog.
                ViewModel viewModel = new ViewModelProvider(GalleryDialogFragment.this, new ViewModelProvider.NewInstanceFactory())
                        .get(GalleryViewModel.class);
                return (GalleryViewModel) viewModel;
            }
        }
        galleryViewModel = LazyKt.lazy(new GalleryViewModelInitializer());
        final class EditViewModelInitializer extends Lambda<EditViewModel>
                implements Function0<EditViewModel> {
            EditViewModelInitializer() {
                super(0);
            }

            @Override
            public final EditViewModel invoke() {
                // Scoped to the host activity, so other fragments of that activity get the same
                // instance and see the face image posted from here.
                ViewModel viewModel = new ViewModelProvider(GalleryDialogFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                        .get(EditViewModel.class);
                return (EditViewModel) viewModel;
            }
        }
        editViewModel = LazyKt.lazy(new EditViewModelInitializer());
    }

    private final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel) this.galleryViewModel.getValue();
    }

    private final EditViewModel getEditViewModel() {
        return (EditViewModel) this.editViewModel.getValue();
    }

    /**
     * Runs on each folder selector tap. LiveData hands its current value to a newly added
     * observer, so when folders are already loaded a fresh popup is built straight away.
     */
    private final void observeFolders() {
        // The observer of an earlier tap is dropped, so each update builds the popup once.
        this.getGalleryViewModel().getFolders().removeObservers(this.getViewLifecycleOwner());
        this.getGalleryViewModel().getFolders().observe(this.getViewLifecycleOwner(), new Observer<List<FolderItem>>() {
            @Override
            public final void onChanged(List<FolderItem> folderList) {
                FragmentActivity activity = GalleryDialogFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(folderList, "folderList");
                // Each emission replaces the popup, so the animation style and both listeners are
                // attached again to the new instance.
                GalleryDialogFragment.this.folderPopup = new FolderPopupWindow(activity, folderList);
                FolderPopupWindow popup = GalleryDialogFragment.this.folderPopup;
                if (popup != null) {
                    popup.setAnimationStyle(R.style.FolderPopupAnimation);
                    popup.getFolderAdapter().setFolderSelectListener(GalleryDialogFragment.this);
                    popup.setFolderPopupListener(GalleryDialogFragment.this);
                }

            }
        });
    }

    private final void setupPhotoList() {
        List<PhotoItem> photoList = this.photos;
        LifecycleOwner owner = getViewLifecycleOwner();
        Context context = this.requireContext();
        // 243 dp converted to pixels for the device density and passed to the adapter as the item
        // height.
        int itemHeight = DimensionsKt.dip(context, 243);
        this.photoAdapter = new PhotoGridAdapter(photoList, owner, new PhotoGridConfig(itemHeight), NoOpResultCallback.INSTANCE);
        GalleryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView photoListView = viewBinding.photoList;
        Intrinsics.checkNotNullExpressionValue(photoListView, "binding.photoList");
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 3, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PhotoGridAdapter adapter = GalleryDialogFragment.this.photoAdapter;
                if (adapter != null) {
                    PhotoItem item = adapter.getItemOrNull(position);
                    // 类型为 2 的条目占满一整行
                    if (item != null && item.getType() == 2) {
                        // All three spans give a type-2 item a full row; for example, a type-2
                        // item at position 4 starts a new row and sits alone in it, while every
                        // other item takes one column.
                        return 3;
                    }
                }
                return 1;
            }
        });
        photoListView.setLayoutManager(layoutManager);
        this.spaceDecoration = new SpaceItemDecoration(8);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView decoratedList = viewBinding.photoList;
        SpaceItemDecoration decoration = this.spaceDecoration;
        // Guards the decoration assigned just above before it is added to the list.
        Intrinsics.checkNotNull(decoration);
        decoratedList.addItemDecoration(decoration);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        photoListView = viewBinding.photoList;
        Intrinsics.checkNotNullExpressionValue(photoListView, "binding.photoList");
        photoListView.setAdapter(this.photoAdapter);
        PhotoGridAdapter gridAdapter = this.photoAdapter;
        if (gridAdapter != null) {
            gridAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                    Intrinsics.checkNotNullParameter(adapter, "adapter");
                    Intrinsics.checkNotNullParameter(view, "view");
                    CameraLogger.logger.debug("当前点击的照片是" + position);
                    VLog.Logger cmLogger = CameraLogger.logger;
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    cmLogger.debug("当前点击的照片是" + externalStorageDirectory.getAbsolutePath());
                    EventTracker.instance.trackChildhood10Click();
                    // Position indexes the view model's photo list rather than the adapter's, so
                    // the two must stay in step; the photos observer keeps them aligned by copying
                    // each emission into the adapter.
                    PhotoItem item = (PhotoItem) ((List) GalleryDialogFragment.this.getGalleryViewModel().getPhotos().getValue()).get(position);
                    String selectFaceImage = item.getUrl();
                    // A photo without a URL is passed on as an empty string so the face image
                    // handed forward is never null.
                    if (selectFaceImage == null) {
                        selectFaceImage = "";
                    }

                    final String faceImage = selectFaceImage;
                    // The callback receives each ad status and acts only on CLOSE, so the
                    // selection is applied only after the user closes the ad; every other status
                    // is ignored.
                    AdLoader.showRewardAd("avatar_video", GalleryDialogFragment.this.getChildFragmentManager(), new Function1<AdShowResult, Unit>() {

                        @Override
                        public Unit invoke(AdShowResult adStatus) {
                            Intrinsics.checkNotNullParameter(adStatus, "adStatus");
                            switch (adStatus) {
                                case CLOSE:
                                    // 没有跳转类型时打开编辑页，否则把所选图片交回编辑页
                                    CharSequence jumpTypeText = GalleryDialogFragment.this.jumpType;
                                    boolean hasJumpType = jumpTypeText != null && jumpTypeText.length() != 0;
                                    if (!hasJumpType) {
                                        Activity activity = GalleryDialogFragment.this.requireActivity();
                                        // Skips navigation when the activity is already finishing,
                                        // so the edit route is not opened from a closing screen.
                                        if (!activity.isFinishing()) {
                                            ARouter.getInstance().build("/change/background/edit")
                                                    .withInt("tab_index", GalleryDialogFragment.this.tabIndex)
                                                    .withInt("big_image_index", GalleryDialogFragment.this.bigImageIndex)
                                                    .withString("current_image_url", GalleryDialogFragment.this.currentImageUrl)
                                                    .withString("current_image_name", GalleryDialogFragment.this.currentImageName)
                                                    .withString("select_face_image", faceImage).navigation();
                                            // Finishes the hosting activity after navigating, so
                                            // the picker does not remain beneath the edit page.
                                            GalleryDialogFragment.this.requireActivity().finish();
                                        }
                                    } else {
                                        EditViewModel editViewModel1 = GalleryDialogFragment.this.getEditViewModel();
                                        // The activity-scoped edit view model receives the image
                                        // through postValue. dismissAllowingStateLoss closes the
                                        // dialog without throwing even if the callback arrives
                                        // after the fragment's state has been saved.
                                        editViewModel1.getFaceImage().postValue(faceImage);
                                        GalleryDialogFragment.this.dismissAllowingStateLoss();
                                    }
                                    break;
                                default:
                                    break;
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onPopupDismissed() {
        GalleryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(viewBinding.folderArrow);
        animator.setDuration(300);
        animator.rotation(0.0F);
        animator.start();
    }

    @Override
    public void onFolderSelected(FolderItem folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        CameraLogger.logger.debug("" + folder.getName());
        // Posting the folder id lets the gallery view model react to the new folder. The title
        // then shows the folder's name, and the popup is closed.
        this.getGalleryViewModel().getSelectedFolderId().postValue(folder.getId());
        GalleryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView titleView = viewBinding.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.title");
        titleView.setText(folder.getName());
        FolderPopupWindow popup = this.folderPopup;
        if (popup != null) {
            popup.dismiss();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GalleryBinding viewBind = this.binding;
        if (viewBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        FrameLayout adContainer = viewBind.changeBgPhotoAd;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.changeBgPhotoAd");
        // Shows an ad inside the changeBgPhotoAd container.
        ChangeBgAdHelper.INSTANCE.showAd(adContainer, "", new AdConfig(true), this);
        viewBind = this.binding;
        if (viewBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        viewBind.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.instance.trackBackgroudPhotoPageReturn();
                CharSequence jumpTypeText = GalleryDialogFragment.this.jumpType;
                // Without a jump type the page is treated as a back-stack entry and popped; with
                // one it is dismissed as a dialog.
                boolean noJumpType = jumpTypeText == null || jumpTypeText.length() == 0;
                if (noJumpType) {
                    FragmentManager manager = GalleryDialogFragment.this.getFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                } else {
                    GalleryDialogFragment.this.dismiss();
                }
            }
        });
        viewBind = this.binding;
        if (viewBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        viewBind.folderSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // With the view lifecycle started and folders already holding a value, the
                // observer runs during observe, so folderPopup is ready for the null check below;
                // otherwise this tap shows nothing.
                setupFolderPopup(GalleryDialogFragment.this);
                PopupWindow popupWindow = GalleryDialogFragment.this.folderPopup;
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(GalleryDialogFragment.this.binding.titleBar, 0, 0);
                    Activity activity = GalleryDialogFragment.this.requireActivity();
                    Window window = activity.getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "requireActivity().window.attributes");
                    // Dims the whole activity window to 70% alpha while the popup is showing.
                    attributes.alpha = 0.7F;
                    activity = GalleryDialogFragment.this.requireActivity();
                    window = activity.getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
                    window.setAttributes(attributes);
                    // Flips the arrow to -180 degrees over 300 ms to mark the popup as open.
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(GalleryDialogFragment.this.binding.folderArrow);
                    animator.setDuration(300);
                    animator.rotation(-180.0F);
                    animator.start();
                }

            }
        });
        // Arguments are read after the click listeners are set, but those listeners read jumpType
        // only when clicked, so the order still works.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.tabIndex = arguments.getInt("tab_index");
            this.bigImageIndex = arguments.getInt("big_image_index");
            String imageUrl = arguments.getString("current_image_url", "");
            this.currentImageUrl = imageUrl;
            String imageName = arguments.getString("current_image_name", "");
            this.currentImageName = imageName;
            this.jumpType = arguments.getString("jump_type", "");
        }

        // Photos load only when the result is granted; a denial shows a short toast and the grid
        // stays empty.
        PermissionHelper.requestPermissions(this, new String[]{}, new Function1<Boolean, Unit>() {

            private final void onPermissionResult(boolean isGranted) {
                if (isGranted) {
                    GalleryDialogFragment.this.getGalleryViewModel().loadPhotos();
                } else {
                    Toast.makeText(GalleryDialogFragment.this.requireContext(), "没有权限，无法显示图片", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public Unit invoke(Boolean result) {
                this.onPermissionResult(result.booleanValue());
                return Unit.INSTANCE;
            }
        });
        // The adapter is created before the photos observer is registered; the observer's null
        // check would otherwise drop a list delivered straight away.
        this.setupPhotoList();
        // Each emitted list replaces the adapter's data, keeping it aligned with the list that the
        // click handler indexes.
        this.getGalleryViewModel().getPhotos().observe(this.getViewLifecycleOwner(), new Observer<List<PhotoItem>>() {

            @Override
            public final void onChanged(List<PhotoItem> list) {
                PhotoGridAdapter adapter = GalleryDialogFragment.this.photoAdapter;
                if (adapter != null) {
                    adapter.setList(list);
                }
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public GalleryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The page-show event is tracked every time a binding is created.
        EventTracker.instance.trackBackgroudPhotoPageShow();
        GalleryBinding inflated = GalleryBinding.inflate(inflater, container, false);
        // Stored here because every later step reads this field and throws if it is unset.
        this.binding = inflated;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return inflated;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class has torn down the view.
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    /**
     * Static wrapper that runs observeFolders for the given fragment; called from the folder
     * selector's click listener.
     */
    private static final void setupFolderPopup(GalleryDialogFragment fragment) {
        fragment.observeFolders();
    }
}
