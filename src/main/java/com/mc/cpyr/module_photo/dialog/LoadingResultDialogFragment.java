/*
 * Shows a full-screen dialog that cannot be cancelled while a camera result is produced: it loads
 * an ad, shows the face image under a looping scan line and runs a 3-second progress animation
 * from 0 to 99. Closing depends on three flags checked by tryFinish: resultLoaded, set when
 * CameraSession's result LiveData reports success; scanFinished, set when the progress animation
 * finishes; and tipsShowing, true while the leave-confirmation tips dialog is open. Whichever
 * needed event comes last triggers the close, which fills the bar to 100, sets the result and
 * dismisses. Confirming the tips dialog instead dismisses and finishes the host activity.
 */
package com.mc.cpyr.module_photo.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dn.vi.app.base.app.AppHolder;
import com.dn.vi.app.base.data.Resource;
import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.lib_camera.dialog.TipsDialog;
import com.mc.cpyr.lib_camera.model.CameraResult;
import com.mc.cpyr.lib_camera.storage.EventTracker;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.animation.AnimationState;
import com.mc.cpyr.lib_common.animation.AnimationType;
import com.mc.cpyr.lib_common.animation.AnimatorFactory;
import com.mc.cpyr.lib_common.animation.BaseAnimator;
import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.databinding.PhotoMagicDialogLoadingResultBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.kotlin.SubscribersKt;
import org.jetbrains.anko.DimensionsKt;

public final class LoadingResultDialogFragment extends BaseDialogFragment<PhotoMagicDialogLoadingResultBinding> {
    /**
     * Holds newInstance, which builds the argument bundle, and the scoped logger used by the
     * listeners below.
     */
    public static final Companion factory = new Companion(null);
    /**
     * True from showTipsDialog until the tips dialog is cancelled; while true, tryFinish does
     * nothing, so the loading dialog never closes beneath the tips dialog.
     */
    private boolean tipsShowing;
    /**
     * Set once the progress animation reports its finished state.
     */
    private boolean scanFinished;
    /**
     * Set on the first successful Resource from CameraSession; failed or null values leave it
     * false, so the dialog keeps waiting.
     */
    private boolean resultLoaded;
    /**
     * Assigned only in createBinding; every reader checks it and throws an uninitialized-property
     * exception named "binding" if it is still null, for example before the view is created.
     */
    private PhotoMagicDialogLoadingResultBinding _binding;
    private HashMap _$_findViewCache;
    /**
     * Replaced from the "result_title" argument in onActivityCreated and then shown in
     * loadingResultTitle.
     */
    private String title = "";
    /**
     * Replaced from the "result_face" argument in onActivityCreated; it is the source Glide loads
     * into the face image view.
     */
    private String faceImage = "";
    /** The endless scan-line animation, cancelled when the view goes. */
    private ObjectAnimator scanLineAnimator;

    /**
     * Static accessor that lets the inner listener classes read the binding; it throws like the
     * other binding reads when the view is not created yet.
     */
    public static final /* synthetic */ PhotoMagicDialogLoadingResultBinding getBinding(LoadingResultDialogFragment loadingResultDialogFragment) {
        PhotoMagicDialogLoadingResultBinding b = loadingResultDialogFragment._binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * These static accessors give the local and anonymous listener classes access to the private
     * flags and methods of the enclosing fragment.
     */
    public static final /* synthetic */ void finishIfReady(LoadingResultDialogFragment loadingResultDialogFragment) {
        loadingResultDialogFragment.tryFinish();
    }

    public static final /* synthetic */ void setTipsShowing(LoadingResultDialogFragment loadingResultDialogFragment, boolean z) {
        loadingResultDialogFragment.tipsShowing = z;
    }

    public static final /* synthetic */ void setResultLoaded(LoadingResultDialogFragment loadingResultDialogFragment, boolean z) {
        loadingResultDialogFragment.resultLoaded = z;
    }

    public static final /* synthetic */ void setScanFinished(LoadingResultDialogFragment loadingResultDialogFragment, boolean z) {
        loadingResultDialogFragment.scanFinished = z;
    }

    public static final /* synthetic */ void openTipsDialog(LoadingResultDialogFragment loadingResultDialogFragment, String str, String str2) {
        loadingResultDialogFragment.showTipsDialog(str, str2);
    }

    /**
     * Runs from onActivityCreated, after the dialog exists. It blocks cancelling, outside touches
     * and the back key, which BackKeyListener consumes. The only ways out are then tryFinish and
     * the tips dialog. Each getDialog result is null-checked separately.
     */
    private final void setupDialogDismiss() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener(new BackKeyListener());
        }
    }

    // Closes the dialog only when the result is loaded, the scan animation ended and no tips dialog is open
    private final void tryFinish() {
        // Each of the three flag setters calls this method. Example: the result arrives at 1 s, so
        // resultLoaded is true but scanFinished is false and nothing happens; at 3 s the animation
        // finishes, and this call closes the dialog.
        if (!this.tipsShowing && this.resultLoaded && this.scanFinished) {
            PhotoMagicDialogLoadingResultBinding b = this._binding;
            if (b != null) {
                ProgressBar progressBar = b.loadingResultScanProgress;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingResultScanProgress");
                // The animation stops at 99, so only this line shows 100 on the bar.
                progressBar.setProgress(100);
                // ScanActivity's ResultListener, subscribed through showForResult, does the same
                // thing for any int it receives.
                setResult(-3);
                // The allowing-state-loss variant avoids an IllegalStateException when the close
                // comes from a LiveData callback after the fragment state has been saved.
                dismissAllowingStateLoss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private final void loadAd() {
        AdLoader adLoader = AdLoader.INSTANCE;
        PhotoMagicDialogLoadingResultBinding b = this._binding;
        if (b != null) {
            FrameLayout frameLayout = b.loadingResultAd;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.loadingResultAd");
            // Fills the loadingResultAd container with the ad for the "scan_msg" slot, passing
            // this fragment and the shared AdStatusHandler callback.
            adLoader.loadAd("scan_msg", frameLayout, this, AdStatusHandler.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void showTipsDialog(String str, String str2) {
        EventTracker.instance.trackReturnPopupShow();
        // The flag is set before the tips dialog is shown, so a result or animation end that
        // arrives meanwhile cannot dismiss this dialog.
        this.tipsShowing = true;
        TipsDialog create = TipsDialog.newInstance(str, str2);
        // The tips dialog goes to the same FragmentManager as this dialog; the call throws if the
        // fragment is not attached.
        FragmentManager parentFragmentManager = requireFragmentManager();
        // Any result other than -1 leaves the page, -1 goes on waiting for the scan
        final class TipsListener extends Lambda implements Function1 {
            TipsListener() {
                super(1);
            }

            public final void onResult(int i) {
                if (i != TipsDialog.RESULT_CANCEL) {
                    EventTracker.instance.trackReturnPopupConfirm();
                    // This branch never calls setResult. Dismissing first and then finishing the
                    // host activity closes both, so the result page is skipped.
                    LoadingResultDialogFragment.this.dismissAllowingStateLoss();
                    LoadingResultDialogFragment.this.requireActivity().finish();
                } else {
                    EventTracker.instance.trackReturnPopupCancel();
                    LoadingResultDialogFragment.setTipsShowing(LoadingResultDialogFragment.this, false);
                    ProgressBar progressBar = LoadingResultDialogFragment.getBinding(LoadingResultDialogFragment.this).loadingResultScanProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingResultScanProgress");
                    // A progress of 99, the animation's end value, means the finished event may
                    // already have called tryFinish while tipsShowing blocked it, so the close is
                    // retried here. Below 99, the coming finished event calls tryFinish itself.
                    if (progressBar.getProgress() == 99) {
                        LoadingResultDialogFragment.finishIfReady(LoadingResultDialogFragment.this);
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult(((Number) o).intValue());
                return Unit.INSTANCE;
            }
        }
        // An error is only logged, completion is ignored, and each emitted int goes to
        // TipsListener.onResult.
        SubscribersKt.subscribeBy(create.showForResult(parentFragmentManager, "TipsDialog"), error -> {
            Companion.getLog(factory).e("tips dialog: " + error);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, new TipsListener());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Order matters here: setupDialogDismiss needs the dialog created by the base class, and
        // the binding reads below need the view from createBinding.
        loadAd();
        EventTracker.instance.trackScanPageShow();
        CameraSession.onEvent("Z_scan_page_show");
        setupDialogDismiss();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives an empty face path.
            String string = arguments.getString("result_face", "");
            this.faceImage = string;
            // Without a "result_title" key the app name is shown; newInstance always writes this
            // key.
            String string2 = arguments.getString("result_title", getString(R.string.app_name));
            this.title = string2;
        }
        PhotoMagicDialogLoadingResultBinding b = this._binding;
        if (b != null) {
            TextView textView = b.loadingResultTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.loadingResultTitle");
            textView.setText(this.title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Observed with the fragment itself as owner, not the view lifecycle owner. Because
        // LiveData delivers its current value on activation, a result that is already there marks
        // resultLoaded right away.
        CameraSession.getResultLiveData().observe(this, new Observer<Resource<CameraResult>>() {
            @Override
            public final void onChanged(Resource<CameraResult> resource) {
                if (resource != null && resource.isSuccess()) {
                    LoadingResultDialogFragment.setResultLoaded(LoadingResultDialogFragment.this, true);
                    LoadingResultDialogFragment.finishIfReady(LoadingResultDialogFragment.this);
                }
            }
        });
        PhotoMagicDialogLoadingResultBinding b2 = this._binding;
        if (b2 != null) {
            // Center-crops, then rounds the corners with a radius of 115 dp converted to pixels by
            // dip.
            RequestBuilder<Drawable> apply = Glide.with(b2.loadingResultScanFaceIv).load(this.faceImage)
                    .apply(new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(DimensionsKt.dip(AppHolder.getContext(), 115))));
            PhotoMagicDialogLoadingResultBinding b3 = this._binding;
            if (b3 != null) {
                apply.into(b3.loadingResultScanFaceIv);
                PhotoMagicDialogLoadingResultBinding b4 = this._binding;
                if (b4 != null) {
                    ImageView imageView = b4.loadingResultScanFaceIv;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.loadingResultScanFaceIv");
                    // The scan line moves over the face image's height, so it starts once the image is laid out
                    if (!ViewCompat.isLaidOut(imageView) || imageView.isLayoutRequested()) {
                        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                                Intrinsics.checkNotNullParameter(view, "view");
                                // Removed on the first layout pass, so only one scan-line animator
                                // is created.
                                view.removeOnLayoutChangeListener(this);
                                Companion.getLog(factory).e("height = " + LoadingResultDialogFragment.getBinding(LoadingResultDialogFragment.this).loadingResultScanFaceIv.getHeight());
                                AppCompatImageView appCompatImageView = LoadingResultDialogFragment.getBinding(LoadingResultDialogFragment.this).loadingResultScanLine;
                                float[] fArr = new float[2];
                                fArr[0] = 0.0f;
                                ImageView imageView2 = LoadingResultDialogFragment.getBinding(LoadingResultDialogFragment.this).loadingResultScanFaceIv;
                                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.loadingResultScanFaceIv");
                                fArr[1] = (float) imageView2.getHeight();
                                // The line moves from translationY 0 to the image height. With a
                                // 600 px image it slides 0 to 600 px in 800 ms, then jumps back to
                                // 0 and repeats without end.
                                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, "translationY", fArr);
                                // Kept in a field so onDestroyView can cancel this endless
                                // animator.
                                LoadingResultDialogFragment.this.scanLineAnimator = ofFloat;
                                if (ofFloat != null) {
                                    ofFloat.setDuration(800L);
                                }
                                if (ofFloat != null) {
                                    ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                                }
                                if (ofFloat != null) {
                                    ofFloat.setRepeatMode(ValueAnimator.RESTART);
                                }
                                if (ofFloat != null) {
                                    ofFloat.start();
                                }
                            }
                        });
                    } else {
                        // The image is already laid out, so its height is valid now and the same
                        // animator is built and started right away.
                        VLog.Logger logger = Companion.getLog(factory);
                        logger.e("height = " + getBinding(this).loadingResultScanFaceIv.getHeight());
                        AppCompatImageView appCompatImageView = getBinding(this).loadingResultScanLine;
                        float[] fArr = new float[2];
                        fArr[0] = 0.0f;
                        ImageView imageView2 = getBinding(this).loadingResultScanFaceIv;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.loadingResultScanFaceIv");
                        fArr[1] = (float) imageView2.getHeight();
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, "translationY", fArr);
                        this.scanLineAnimator = ofFloat;
                        if (ofFloat != null) {
                            ofFloat.setDuration(800L);
                        }
                        if (ofFloat != null) {
                            ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                        }
                        if (ofFloat != null) {
                            ofFloat.setRepeatMode(ValueAnimator.RESTART);
                        }
                        if (ofFloat != null) {
                            ofFloat.start();
                        }
                    }
                    // Builds a VALUE animator tied to the view lifecycle; ProgressListener
                    // receives the MutableLiveData of AnimationState that the animator publishes.
                    AnimatorFactory animatorFactory = new AnimatorFactory();
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    // Mirrors the animated value into the progress text and bar, and marks the scan finished at the end
                    final class ProgressListener extends Lambda implements Function1 {
                        ProgressListener() {
                            super(1);
                        }

                        public final void onProgress(androidx.lifecycle.MutableLiveData<AnimationState> it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Observing with the view lifecycle owner removes this observer when
                            // the view is destroyed.
                            it.observe(LoadingResultDialogFragment.this.getViewLifecycleOwner(), new Observer<AnimationState>() {
                                @Override
                                public final void onChanged(AnimationState state) {
                                    // The label of a repeating state is parsed as a float. For
                                    // example "42.7" is cut to 42, shown as "42%" and set on the
                                    // bar.
                                    if (state.isRepeating()) {
                                        String value = state.getLabel();
                                        if (value != null) {
                                            try {
                                                int i = (int) Float.parseFloat(value);
                                                TextView textView = LoadingResultDialogFragment.getBinding(LoadingResultDialogFragment.this).loadingResultScanProgressTv;
                                                Intrinsics.checkNotNullExpressionValue(textView, "binding.loadingResultScanProgressTv");
                                                textView.setText(i + "%");
                                                ProgressBar progressBar = LoadingResultDialogFragment.getBinding(LoadingResultDialogFragment.this).loadingResultScanProgress;
                                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingResultScanProgress");
                                                progressBar.setProgress(i);
                                            } catch (Exception e) {
                                                Companion.getLog(factory).d("param err ->" + e.getMessage());
                                                ProgressBar progressBar = LoadingResultDialogFragment.getBinding(LoadingResultDialogFragment.this).loadingResultScanProgress;
                                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingResultScanProgress");
                                                progressBar.setProgress(10);
                                            }
                                        }
                                    } else if (state.isFinished()) {
                                        LoadingResultDialogFragment.setScanFinished(LoadingResultDialogFragment.this, true);
                                        LoadingResultDialogFragment.finishIfReady(LoadingResultDialogFragment.this);
                                    }
                                }
                            });
                        }

                        @Override
                        public Object invoke(Object o) {
                            onProgress((androidx.lifecycle.MutableLiveData) o);
                            return Unit.INSTANCE;
                        }
                    }
                    BaseAnimator createAnimator = animatorFactory.createAnimator(viewLifecycleOwner, AnimationType.VALUE, new ProgressListener());
                    PhotoMagicDialogLoadingResultBinding b5 = this._binding;
                    if (b5 != null) {
                        ProgressBar progressBar = b5.loadingResultScanProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingResultScanProgress");
                        // Animates the bar from 0 to 99 over 3000 ms; it stops at 99 so that
                        // tryFinish sets 100 only once the result has loaded.
                        createAnimator.animate(progressBar, 3000L, 0.0f, 99.0f);
                        PhotoMagicDialogLoadingResultBinding b6 = this._binding;
                        if (b6 != null) {
                            // The on-screen back control is the only way to leave before
                            // finishing, because setupDialogDismiss blocks the system back key.
                            b6.loadingResultBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    EventTracker.instance.trackScanPageReturn();
                                    CameraSession.onEvent("Z_scan_page_return");
                                    LoadingResultDialogFragment fragment = LoadingResultDialogFragment.this;
                                    String subTitle = fragment.getString(R.string.loading_back_tips_sub_title);
                                    // Passes the loading_back_tips_sub_title string and an empty
                                    // string to TipsDialog.newInstance through showTipsDialog.
                                    LoadingResultDialogFragment.openTipsDialog(fragment, subTitle, "");
                                }
                            });
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView; it does nothing while the cache map is null.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // com.dn.vi.app.scaffold.BaseDialogFragment
    protected int getDialogHeight() {
        // MATCH_PARENT for both height and width makes the dialog fill the screen.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override // com.dn.vi.app.scaffold.BaseDialogFragment
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scan-line animator repeats without end, so it is cancelled here once the view is
        // gone.
        if (this.scanLineAnimator != null) {
            this.scanLineAnimator.cancel();
        }
        clearViewCache();
    }

    @Override // com.dn.vi.app.scaffold.BaseDialogFragment
    public PhotoMagicDialogLoadingResultBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the parent here; the dialog places it. Storing it in
        // _binding makes all the binding reads above valid.
        PhotoMagicDialogLoadingResultBinding inflate = PhotoMagicDialogLoadingResultBinding.inflate(layoutInflater, viewGroup, false);
        this._binding = inflate;
        if (inflate != null) {
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a new scoped logger on each call.
         */
        public static final VLog.Logger getLog(Companion companion) {
            return companion.createLogger();
        }

        private final VLog.Logger createLogger() {
            return VLog.scoped("LoadingResultDialogFragment");
        }

        /**
         * The title is null-checked but the face path may be null; both go under the keys that
         * onActivityCreated reads.
         */
        public final LoadingResultDialogFragment newInstance(String str, String str2) {
            Intrinsics.checkNotNullParameter(str2, "title");
            Bundle bundle = new Bundle();
            bundle.putString("result_face", str);
            bundle.putString("result_title", str2);
            LoadingResultDialogFragment loadingResultDialogFragment = new LoadingResultDialogFragment();
            loadingResultDialogFragment.setArguments(bundle);
            return loadingResultDialogFragment;
        }
    }
}
