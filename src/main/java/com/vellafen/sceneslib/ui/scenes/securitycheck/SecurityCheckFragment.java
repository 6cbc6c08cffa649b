/*
 * Runs the security-check scene screen using two view models. A fragment-scoped
 * SecurityCheckViewModel supplies the check items, the progress and the risk count. An
 * activity-scoped ScenesViewModel holds the scene and drives the Lottie animation phases.
 * startAnimation starts the animation and feeds the check items to processItems, then finishes the
 * animation once the last index reports. Progress and count LiveData are shown in two text views,
 * and runDetection copies the current count into the scene's result description before delegating.
 * The consumer given to newInstance receives the final result in notifyResult.
 */
package com.vellafen.sceneslib.ui.scenes.securitycheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.api.function.Consumer;
import com.vellafen.api.function.TriConsumer;
import com.vellafen.baselib.util.SpanUtil;
import com.vellafen.openlib.util.FragmentUtil;
import com.vellafen.sceneslib.Ids;
import com.vellafen.sceneslib.Layouts;
import com.vellafen.sceneslib.databinding.FragmentSecurityCheckBinding;
import com.vellafen.sceneslib.ui.BaseSceneFragment;
import com.vellafen.sceneslib.ui.scenes.ScenesViewModel;
import com.vellafen.sceneslib.ui.scenes.ScenesViewModelFactory;
import com.vellafen.sceneslib.ui.scenes.popup.PopupFragment;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityCheckFragment
        extends BaseSceneFragment<FragmentSecurityCheckBinding, ScenesViewModel> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 创建实例对象的入口
         *
         * @return SecurityCheckFragment
         */
        public final SecurityCheckFragment newInstance(Consumer<Boolean> consumer) {
            // A null consumer throws here, so newInstance never stores a null callback.
            Intrinsics.checkNotNullParameter(consumer, "consumer");
            SecurityCheckFragment fragment = new SecurityCheckFragment();
            fragment.consumer = consumer;
            return fragment;
        }
    }

    public static final Companion companion = new Companion(null);
    /**
     * Receives the scene's result. It is set only by newInstance, so it stays null for a fragment
     * built any other way, and notifyResult then reports nothing.
     */
    private Consumer<Boolean> consumer;

    /**
     * Builds the fragment-scoped view model through SecurityCheckFactory on the first getModel
     * call and returns that same instance afterwards, so the first call must come while the
     * fragment is attached.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<SecurityCheckViewModel>() {
        @Override
        public SecurityCheckViewModel invoke() {
            return new ViewModelProvider(SecurityCheckFragment.this, new SecurityCheckFactory())
                    .get(SecurityCheckViewModel.class);
        }
    });

    private final SecurityCheckViewModel getModel() {
        return (SecurityCheckViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setupHeader() {
        // Makes the header background transparent and reads the toolbar title from the scene held
        // by the shared ScenesViewModel.
        LinearLayout headerLayout = getBinding().headerLayout.headerLayout;
        org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundColorResource(headerLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().headerLayout.toolbar;
        toolbar.setTitle(getViewModel().getScene().getTitle());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Back navigation goes through the hosting activity; when getActivity returns null
                // because the fragment is detached, the click does nothing.
                ComponentActivity componentActivity = SecurityCheckFragment.this.getActivity();
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_security_check;
    }

    @Override
    protected void observeData() {
        super.observeData();
        // Both observers are tied to the view lifecycle owner, so they are removed when the view
        // is destroyed and getBinding is reached only while a view exists.
        getModel().getProgressLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<Float>() {
                            @Override
                            public final void onChanged(Float percent) {
                                // Rounds the percent to a whole number, e.g. 42.6 becomes "43",
                                // and only that number inside "43%" is highlighted.
                                String boostText = String.format(Locale.getDefault(), "%1.0f", percent);
                                TextView percentTv = getBinding().securityCheckPercentTv;
                                String detectionText = boostText + '%';
                                percentTv.setText(
                                        SpanUtil.INSTANCE.highlight(
                                                detectionText,
                                                new String[]{boostText},
                                                36
                                        )
                                );
                            }
                        }
                );

        getModel().getExceptionCountLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<Integer>() {
                            @Override
                            public final void onChanged(Integer count) {
                                TextView countTv = getBinding().securityCheckCountTv;
                                // Shows the count in the text meaning "found N risks", e.g. 3
                                // gives "发现3处风险".
                                countTv.setText("发现" + count + "处风险");
                            }
                        }
                );
    }

    @Override
    protected void runDetection(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // The count LiveData may hold no value yet, so a missing count is treated as 0 and the
        // description reads "发现0处风险".
        Integer value = getModel().getExceptionCountLiveData().getValue();
        if (value == null) {
            value = 0;
        }
        // The description is written before detection starts, so it carries the count as of this
        // call and not later updates.
        getViewModel().getScene().setResultDesc("发现" + value + "处风险");
        // Detection is delegated to the shared ScenesViewModel, together with this screen's Lottie
        // view and the caller's consumer.
        getViewModel().runDetection(getBinding().securityCheckLottie, consumer);
    }

    @Override
    protected void notifyResult(boolean result) {
        // Reads the field once into a local, so the null check and the call use the same value.
        Consumer<Boolean> consumer = this.consumer;
        if (consumer != null)
            consumer.accept(result);
    }

    @Override
    protected void startAnimation(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // Starts the animation first, then walks the check items; processItems reports progress as
        // size, index and result.
        getViewModel().startAnimation(getBinding().securityCheckLottie, consumer);
        getViewModel().processItems(getModel().getCheckItems(), new TriConsumer<Integer, Integer, Boolean>() {

            @Override
            public void accept(Integer size, Integer index, Boolean result) {
                Intrinsics.checkNotNullParameter(size, "size");
                Intrinsics.checkNotNullParameter(index, "index");
                Intrinsics.checkNotNullParameter(result, "result");
                // the last item has been processed
                if (index >= size - 1) {
                    // Finishes once index >= size - 1, e.g. with size 5 at index 4, and hands the
                    // startAnimation consumer on to finishAnimation.
                    SecurityCheckFragment.this.getViewModel().finishAnimation(getBinding().securityCheckLottie, consumer);
                }
            }
        });
    }

    @Override
    protected void stopAnimation(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // The popup is shown in fragment_container only when the check item list is non-null, but
        // the animation is stopped in either case.
        if (null != getModel().getCheckItems()) {
            FragmentUtil.INSTANCE.show(SecurityCheckFragment.this.getChildFragmentManager(), new PopupFragment(), Ids.fragment_container);
        }
        getViewModel().stopAnimation(getBinding().securityCheckLottie, consumer);
    }

    @Override
    protected ScenesViewModel createViewModel() {
        // Scoped to the hosting activity, so this ScenesViewModel is shared with the other scenes
        // in that activity.
        return new ViewModelProvider(requireActivity(), new ScenesViewModelFactory())
                .get(ScenesViewModel.class);
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base teardown, so no cached view outlives the destroyed
        // layout.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
