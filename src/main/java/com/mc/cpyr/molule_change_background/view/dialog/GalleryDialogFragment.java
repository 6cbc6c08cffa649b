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
import com.chad.library.a.a.e.d_2;
import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_camera.image.CameraLogger;
import com.mc.cpyr.lib_camera.storage.EventTracker;
import com.mc.cpyr.molule_change_background.ChangeBgAdHelper;
import com.mc.cpyr.molule_change_background.R;
import com.mc.cpyr.molule_change_background.adapter.FolderAdapter;
import com.mc.cpyr.molule_change_background.adapter.PhotoGridAdapter;
import com.mc.cpyr.molule_change_background.adapter.SpaceItemDecoration;
import com.mc.cpyr.molule_change_background.config.PhotoGridConfig;
import com.mc.cpyr.molule_change_background.databinding.GalleryBinding;
import com.mc.cpyr.molule_change_background.model.FolderItem;
import com.mc.cpyr.molule_change_background.model.PhotoItem;
import com.mc.cpyr.molule_change_background.view.widget.FolderPopupWindow;
import com.mc.cpyr.molule_change_background.viewmodel.gallery.EditViewModel;
import com.mc.cpyr.molule_change_background.viewmodel.gallery.GalleryViewModel;
import com.vellafen.admodule.config.AdConfig;
import com.vellafen.api.core.ad.model.status.AdShowResult;
import com.vellafen.api.function.Consumer;
import com.vellafen.openlib.permission.PermissionHelper;
import com.vellafen.openlib.ui.ad.RewardAdHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l.c0.d.l_2;
import l.c0.d.m_2;
import l.f_2;
import l.v;

/**
 * 相册选图页面
 */
@Route(path = "/change/background/gallery")
public final class GalleryDialogFragment extends BaseDialogFragment
        implements FolderPopupWindow.FolderPopupListener, FolderAdapter.FolderSelectListener {

    public static final FragmentFactory FACTORY = new FragmentFactory(null);
    public static final class FragmentFactory {
        private FragmentFactory() {
        }

        public FragmentFactory(l.c0.d.g_2 marker) {
            this();
        }

        public final GalleryDialogFragment newInstance(String jumpType) {
            l_2.f(jumpType, "jumpType");
            Bundle args = new Bundle();
            args.putString("jump_type", jumpType);
            GalleryDialogFragment fragment = new GalleryDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
    private HashMap viewCache;

    private List<PhotoItem> photos = new ArrayList<>();

    private GalleryBinding binding;
    private int tabIndex;// 透传给编辑页的标签索引
    private int bigImageIndex;
    private String currentImageUrl;
    private String currentImageName;
    private String jumpType = "";

    private PhotoGridAdapter photoAdapter;
    private SpaceItemDecoration spaceDecoration;
    private FolderPopupWindow folderPopup;

    private final f_2 galleryViewModel;
    private final f_2 editViewModel;

    public GalleryDialogFragment() {
        final class GalleryViewModelInitializer extends m_2<GalleryViewModel>
                implements l.c0.c.a<GalleryViewModel> {
            GalleryViewModelInitializer() {
                super(0);
            }

            @Override
            public final GalleryViewModel d() {
                ViewModel viewModel = new ViewModelProvider(GalleryDialogFragment.this, new ViewModelProvider.NewInstanceFactory())
                        .get(GalleryViewModel.class);
                l_2.e(viewModel, "ViewModelProvider(\n     \u2026eryViewModel::class.java)");
                return (GalleryViewModel) viewModel;
            }
        }
        galleryViewModel = l.h_2.b(new GalleryViewModelInitializer());
        final class EditViewModelInitializer extends m_2<EditViewModel>
                implements l.c0.c.a<EditViewModel> {
            EditViewModelInitializer() {
                super(0);
            }

            @Override
            public final EditViewModel d() {
                ViewModel viewModel = new ViewModelProvider(GalleryDialogFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                        .get(EditViewModel.class);
                l_2.e(viewModel, "ViewModelProvider(\n     \u2026ditViewModel::class.java)");
                return (EditViewModel) viewModel;
            }
        }
        editViewModel = l.h_2.b(new EditViewModelInitializer());
    }

    private final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel) this.galleryViewModel.getValue();
    }

    private final EditViewModel getEditViewModel() {
        return (EditViewModel) this.editViewModel.getValue();
    }

    private final void observeFolders() {
        this.getGalleryViewModel().getFolders().observe(this.getViewLifecycleOwner(), new Observer<List<FolderItem>>() {
            @Override
            public final void onChanged(List<FolderItem> folderList) {
                FragmentActivity activity = GalleryDialogFragment.this.requireActivity();
                l_2.e(activity, "requireActivity()");
                l_2.e(folderList, "folderList");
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
        l_2.e(owner, "viewLifecycleOwner");
        Context context = this.requireContext();
        l_2.e(context, "requireContext()");
        Integer itemHeight = org.jetbrains.anko.b.b(context, 243);
        this.photoAdapter = new PhotoGridAdapter(photoList, owner, new PhotoGridConfig(null, itemHeight, 1, null), NoOpResultCallback.INSTANCE);
        GalleryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            l_2.r("binding");
        }

        RecyclerView photoListView = viewBinding.photoList;
        l_2.e(photoListView, "binding.photoList");
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 3, 1, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PhotoGridAdapter adapter = GalleryDialogFragment.this.photoAdapter;
                if (adapter != null) {
                    PhotoItem item = (PhotoItem) adapter.b0(position);
                    // 类型为 2 的条目占满一整行
                    if (item != null && item.getType() == 2) {
                        return 3;
                    }
                }
                return 1;
            }
        });
        photoListView.setLayoutManager(layoutManager);
        int spacing = org.jetbrains.anko.b.b(this.requireContext(), 8);
        this.spaceDecoration = new SpaceItemDecoration(spacing, true);
        viewBinding = this.binding;
        if (viewBinding == null) {
            l_2.r("binding");
        }

        RecyclerView decoratedList = viewBinding.photoList;
        SpaceItemDecoration decoration = this.spaceDecoration;
        l_2.d(decoration);
        decoratedList.addItemDecoration(decoration);
        viewBinding = this.binding;
        if (viewBinding == null) {
            l_2.r("binding");
        }

        photoListView = viewBinding.photoList;
        l_2.e(photoListView, "binding.photoList");
        photoListView.setAdapter(this.photoAdapter);
        PhotoGridAdapter gridAdapter = this.photoAdapter;
        if (gridAdapter != null) {
            gridAdapter.t0(new d_2() {

                @Override
                public final void a(com.chad.library.a.a.b<?, ?> adapter, View view, final int position) {
                    l_2.f(adapter, "adapter");
                    l_2.f(view, "view");
                    CameraLogger.INSTANCE.getLogger().log("当前点击的照片是" + position);
                    VLog.CmLogger cmLogger = CameraLogger.INSTANCE.getLogger();
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    l_2.e(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
                    cmLogger.log("当前点击的照片是" + externalStorageDirectory.getAbsolutePath());
                    EventTracker.Companion.trackChildhood10Click();
                    PhotoItem item = (PhotoItem) ((List) GalleryDialogFragment.this.getGalleryViewModel().getPhotos().getValue()).get(position);
                    String selectFaceImage = item.getUrl();
                    if (selectFaceImage == null) {
                        selectFaceImage = "";
                    }

                    final String faceImage = selectFaceImage;
                    RewardAdHelper.showAd$default(RewardAdHelper.INSTANCE, "avatar_video", GalleryDialogFragment.this.getChildFragmentManager(), false, new Consumer<AdShowResult>() {

                        @Override
                        public void accept(AdShowResult adStatus) {
                            l_2.f(adStatus, "adStatus");
                            switch (adStatus) {
                                case CLOSE:
                                    // 没有跳转类型时打开编辑页，否则把所选图片交回编辑页
                                    CharSequence jumpTypeText = GalleryDialogFragment.this.jumpType;
                                    boolean hasJumpType = jumpTypeText != null && jumpTypeText.length() != 0;
                                    if (!hasJumpType) {
                                        Activity activity = GalleryDialogFragment.this.requireActivity();
                                        l_2.e(activity, "requireActivity()");
                                        if (!activity.isFinishing()) {
                                            f.a.a.a.d.a.c().a("/change/background/edit")
                                                    .withInt("tab_index", GalleryDialogFragment.this.tabIndex)
                                                    .withInt("big_image_index", GalleryDialogFragment.this.bigImageIndex)
                                                    .withString("current_image_url", GalleryDialogFragment.this.currentImageUrl)
                                                    .withString("current_image_name", GalleryDialogFragment.this.currentImageName)
                                                    .withString("select_face_image", faceImage).navigation();
                                            GalleryDialogFragment.this.requireActivity().finish();
                                        }
                                    } else {
                                        EditViewModel editViewModel1 = GalleryDialogFragment.this.getEditViewModel();
                                        editViewModel1.getSelectedFaceImage().m(faceImage);
                                        GalleryDialogFragment.this.p2();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, 4, null);
                }
            });
        }
    }

    @Override
    public void onPopupDismissed() {
        GalleryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            l_2.r("binding");
        }

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(viewBinding.folderArrow);
        animator.setDuration(300);
        animator.rotation(0.0F);
        animator.start();
    }

    @Override
    public void onFolderSelected(FolderItem folder) {
        l_2.f(folder, "folder");
        CameraLogger.INSTANCE.getLogger().log("" + folder.getName());
        this.getGalleryViewModel().getSelectedFolderId().m(folder.getId());
        GalleryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            l_2.r("binding");
        }

        TextView titleView = viewBinding.title;
        l_2.e(titleView, "binding.title");
        titleView.setText(folder.getName());
        FolderPopupWindow popup = this.folderPopup;
        if (popup != null) {
            popup.dismiss();
        }

    }

    @Override
    public void B0(Bundle savedInstanceState) {
        super.B0(savedInstanceState);
        GalleryBinding viewBind = this.binding;
        if (viewBind == null) {
            l_2.r("binding");
        }
        FrameLayout adContainer = viewBind.changeBgPhotoAd;
        l_2.e(adContainer, "binding.changeBgPhotoAd");
        ChangeBgAdHelper.INSTANCE.showAd(adContainer, "", new AdConfig(true), this);
        viewBind = this.binding;
        if (viewBind == null) {
            l_2.r("binding");
        }
        viewBind.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.Companion.trackBackgroudPhotoPageReturn();
                CharSequence jumpTypeText = GalleryDialogFragment.this.jumpType;
                boolean noJumpType = jumpTypeText == null || jumpTypeText.length() == 0;
                if (noJumpType) {
                    FragmentManager manager = GalleryDialogFragment.this.getFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                } else {
                    GalleryDialogFragment.this.o2();
                }
            }
        });
        viewBind = this.binding;
        if (viewBind == null) {
            l_2.r("binding");
        }
        viewBind.folderSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setupFolderPopup(GalleryDialogFragment.this);
                PopupWindow popupWindow = GalleryDialogFragment.this.folderPopup;
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(GalleryDialogFragment.this.binding.titleBar, 0, 0);
                    Activity activity = GalleryDialogFragment.this.requireActivity();
                    l_2.e(activity, "requireActivity()");
                    Window window = activity.getWindow();
                    l_2.e(window, "requireActivity().window");
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    l_2.e(attributes, "requireActivity().window.attributes");
                    attributes.alpha = 0.7F;
                    activity = GalleryDialogFragment.this.requireActivity();
                    l_2.e(activity, "requireActivity()");
                    window = activity.getWindow();
                    l_2.e(window, "requireActivity().window");
                    window.setAttributes(attributes);
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(GalleryDialogFragment.this.binding.folderArrow);
                    animator.setDuration(300);
                    animator.rotation(-180.0F);
                    animator.start();
                }

            }
        });
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.tabIndex = arguments.getInt("tab_index");
            this.bigImageIndex = arguments.getInt("big_image_index");
            String imageUrl = arguments.getString("current_image_url", "");
            l_2.e(imageUrl, "it.getString(ChangeBgCon\u2026nt.CURRENT_IMAGE_URL, \"\")");
            this.currentImageUrl = imageUrl;
            String imageName = arguments.getString("current_image_name", "");
            l_2.e(imageName, "it.getString(ChangeBgCon\u2026t.CURRENT_IMAGE_NAME, \"\")");
            this.currentImageName = imageName;
            this.jumpType = arguments.getString("jump_type", "");
        }

        PermissionHelper.INSTANCE.request(this, new String[]{}, new l.c0.c.l_2() {

            private final void onPermissionResult(boolean isGranted) {
                if (isGranted) {
                    GalleryDialogFragment.this.getGalleryViewModel().loadPhotos();
                } else {
                    Toast.makeText(GalleryDialogFragment.this.requireContext(), "没有权限，无法显示图片", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public Object c(Object result) {
                this.onPermissionResult(((Boolean) result).booleanValue());
                return v.a;
            }
        });
        this.setupPhotoList();
        this.getGalleryViewModel().getPhotos().observe(this.getViewLifecycleOwner(), new Observer<List<PhotoItem>>() {

            @Override
            public final void onChanged(List<PhotoItem> list) {
                PhotoGridAdapter adapter = GalleryDialogFragment.this.photoAdapter;
                if (adapter != null) {
                    adapter.o0(list);
                }
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        return -1;
    }

    @Override
    protected int getDialogHeight() {
        return -1;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        l_2.f(inflater, "inflater");
        EventTracker.Companion.trackBackgroudPhotoPageShow();
        GalleryBinding inflated = GalleryBinding.inflate(inflater, container, false);
        l_2.e(inflated, "ChangeBgFragmentGalleryB\u2026flater, container, false)");
        this.binding = inflated;
        if (this.binding == null) {
            l_2.r("binding");
        }

        return inflated;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    private static final void setupFolderPopup(GalleryDialogFragment fragment) {
        fragment.observeFolders();
    }
}
