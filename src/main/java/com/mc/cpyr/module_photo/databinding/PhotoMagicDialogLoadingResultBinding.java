package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;

/**
 * Binding for layout photo_magic_dialog_loading_result, under the name LoadingResultDialogFragment
 * reads it by: back button, title, face image with the scan line over it, progress bar and
 * percentage text, and the ad container.
 */
public abstract class PhotoMagicDialogLoadingResultBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters run in name order, not in bindings-array order.
     * LoadingResultDialogBinding does the mapping, for example loadingResultAd comes from slot 7.
     */
    @NonNull
    public final FrameLayout loadingResultAd;
    @NonNull
    public final ImageView loadingResultBack;
    @NonNull
    public final ImageView loadingResultScanFaceIv;
    @NonNull
    public final AppCompatImageView loadingResultScanLine;
    @NonNull
    public final ProgressBar loadingResultScanProgress;
    @NonNull
    public final TextView loadingResultScanProgressTv;
    @NonNull
    public final TextView loadingResultTitle;

    /**
     * Parameter order must match the order LoadingResultDialogBinding passes entries from the
     * bindings array.
     */
    protected PhotoMagicDialogLoadingResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout loadingResultAd, ImageView loadingResultBack,
            ImageView loadingResultScanFaceIv, AppCompatImageView loadingResultScanLine,
            ProgressBar loadingResultScanProgress, TextView loadingResultScanProgressTv,
            TextView loadingResultTitle) {
        // LoadingResultDialogBinding passes 0 local fields, since nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        // These are assigned before the subclass constructor calls invalidateAll.
        this.loadingResultAd = loadingResultAd;
        this.loadingResultBack = loadingResultBack;
        this.loadingResultScanFaceIv = loadingResultScanFaceIv;
        this.loadingResultScanLine = loadingResultScanLine;
        this.loadingResultScanProgress = loadingResultScanProgress;
        this.loadingResultScanProgressTv = loadingResultScanProgressTv;
        this.loadingResultTitle = loadingResultTitle;
    }

    /**
     * Uses the process-wide default binding component, which may be null.
     */
    @NonNull
    public static PhotoMagicDialogLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed through unchanged, even when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The data binding mapper picks the concrete class, LoadingResultDialogBinding, for the
     * layout.
     */
    @NonNull
    @Deprecated
    public static PhotoMagicDialogLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot work as in LayoutInflater.inflate. The created binding is returned
        // as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_magic_dialog_loading_result,
                root, attachToRoot, component);
    }
}
