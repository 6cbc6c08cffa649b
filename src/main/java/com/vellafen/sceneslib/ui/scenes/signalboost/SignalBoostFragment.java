/*
 * Runs the signal-boost scene screen. A fragment-scoped SignalBoostViewModel performs the boost
 * and reports its progress. The activity-scoped ScenesViewModel holds the scene and runs the
 * Lottie animation phases. startAnimation begins the animation and asks startBoost to call back,
 * and at that point the animation is finished with the caller's consumer. Progress is shown as a
 * highlighted whole percentage, and notifyResult writes a random boost figure into the scene's
 * result description before passing the result to the consumer given to newInstance.
 */
package com.vellafen.sceneslib.ui.scenes.signalboost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.api.function.Consumer;
import com.vellafen.baselib.util.SpanUtil;
import com.vellafen.sceneslib.Layouts;
import com.vellafen.sceneslib.databinding.FragmentSignalBoostBinding;
import com.vellafen.sceneslib.ui.BaseSceneFragment;
import com.vellafen.sceneslib.ui.scenes.ScenesViewModel;
import com.vellafen.sceneslib.ui.scenes.ScenesViewModelFactory;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SignalBoostFragment
        extends BaseSceneFragment<FragmentSignalBoostBinding, ScenesViewModel> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 创建实例对象的入口
         *
         * @return SignalBoostFragment
         */
        public final SignalBoostFragment newInstance(Consumer<Boolean> consumer) {
            // A null consumer throws here, so the stored callback is never null when set through
            // newInstance.
            Intrinsics.checkNotNullParameter(consumer, "consumer");
            SignalBoostFragment fragment = new SignalBoostFragment();
            fragment.consumer = consumer;
            return fragment;
        }
    }

    public static final Companion companion = new Companion(null);
    /**
     * Set only by newInstance, so it is null for a fragment built any other way, and notifyResult
     * then calls nothing.
     */
    private Consumer<Boolean> consumer;

    /**
     * Created through SignalBoostFactory on the first getModel call and reused afterwards, so that
     * call must happen while the fragment is attached.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<SignalBoostViewModel>() {
        @Override
        public SignalBoostViewModel invoke() {
            return new ViewModelProvider(SignalBoostFragment.this, new SignalBoostFactory())
                    .get(SignalBoostViewModel.class);
        }
    });

    private final SignalBoostViewModel getModel() {
        return (SignalBoostViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void initData() {
        super.initData();
        // Observes with the fragment itself as owner, so updates arrive while the fragment is at
        // least started, and the observer lasts as long as the fragment.
        getModel().getProgressLiveData().observe(
                this,
                new Observer<Float>() {
                    @Override
                    public final void onChanged(Float percent) {
                        // Truncates instead of rounding, e.g. 42.6 gives "42", and only that "42"
                        // in "42%" is highlighted.
                        String str = String.valueOf((int) percent.floatValue());
                        TextView percentTv = getBinding().signalBoostPercentTv;
                        String text = str + '%';
                        percentTv.setText(
                                SpanUtil.INSTANCE.highlight(
                                        text,
                                        new String[]{str},
                                        67
                                )
                        );
                    }
                }
        );
    }

    @Override
    protected void setupHeader() {
        // Makes the header transparent and takes the toolbar title from the scene in the shared
        // ScenesViewModel.
        LinearLayout headerLayout = getBinding().headerLayout.headerLayout;
        org.jetbrains.anko.Sdk27PropertiesKt.setBackgroundColorResource(headerLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().headerLayout.toolbar;
        toolbar.setTitle(getViewModel().getScene().getTitle());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Back navigation is passed to the hosting activity and does nothing when the
                // fragment has no activity.
                ComponentActivity componentActivity = SignalBoostFragment.this.getActivity();
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_signal_boost;
    }


    @Override
    protected void runDetection(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // No description is set here, unlike the security-check scene; it is written later in
        // notifyResult.
        getViewModel().runDetection(getBinding().signalBoostLottie, consumer);
    }

    @Override
    protected void notifyResult(boolean result) {
        // Picks a random whole number from 10 to 20 inclusive and formats it with no decimals,
        // e.g. 14 gives "14" and the description "信号增强14%以上".
        String boostPercent = String.format(
                Locale.getDefault(),
                "%1.0f",
                Float.valueOf(RangesKt.random(new IntRange(10, 20), Random.Default))
        );
        // The description is written before the consumer is called.
        getViewModel().getScene().setResultDesc("信号增强" + boostPercent + "%以上");

        Consumer<Boolean> consumer = this.consumer;
        if (consumer != null)
            consumer.accept(result);
    }

    @Override
    protected void startAnimation(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");

        // Starts the animation, then begins the boost; when startBoost calls back, its Boolean is
        // not used, and finishAnimation receives the startAnimation consumer.
        getViewModel().startAnimation(getBinding().signalBoostLottie, consumer);
        getModel().startBoost(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean it) {
                // A null value reported by the boost throws here before the animation is finished.
                Intrinsics.checkNotNullParameter(it, "it");
                SignalBoostFragment.this.getViewModel().finishAnimation(getBinding().signalBoostLottie, consumer);
            }
        });
    }

    @Override
    protected void stopAnimation(Consumer<Boolean> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // Only stops the animation; unlike the security-check screen, no popup is shown.
        getViewModel().stopAnimation(getBinding().signalBoostLottie, consumer);
    }

    @Override
    protected ScenesViewModel createViewModel() {
        // Scoped to the activity, so the scene and its result description are shared
        // across scenes.
        return new ViewModelProvider(requireActivity(), new ScenesViewModelFactory())
                .get(ScenesViewModel.class);
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base teardown, so cached views do not outlive the
        // destroyed layout.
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
