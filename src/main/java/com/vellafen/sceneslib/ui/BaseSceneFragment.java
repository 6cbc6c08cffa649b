package com.vellafen.sceneslib.ui;

import androidx.databinding.ViewDataBinding;

import com.vellafen.api.function.Consumer;
import com.vellafen.baselib.base.mvvm.BaseDataBindingFragment;
import com.vellafen.baselib.base.mvvm.BaseViewModel;

/**
 * A check page: once its views are set up it runs startAnimation, then runDetection, then (when
 * the detection succeeded) stopAnimation, each phase going on when it accepts true on its
 * consumer; notifyResult gets the outcome. Pages use one of two hook sets: initData, setupHeader,
 * observeData, startAnimation, runDetection, stopAnimation, or initParams, initView,
 * observeViewModel, startCheck, observeWifi, stopCheck; each hook of the first set hands on to its
 * twin of the second.
 */
public abstract class BaseSceneFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingFragment<B, VM> {

    protected abstract void notifyResult(boolean result);

    @Override
    public void onInitialize() {
        super.onInitialize();
        // Each phase must accept on its consumer or the chain stalls; the value startAnimation
        // accepts is ignored, so false still runs the detection.
        startAnimation(started -> runDetection(result -> {
            if (result) {
                // A true result waits for stopAnimation to accept before notifying; a false one
                // skips stopAnimation and notifies at once.
                stopAnimation(stopped -> notifyResult(true));
            } else {
                notifyResult(false);
            }
        }));
    }

    @Override
    protected void initViews() {
        // initView is reached only through setupHeader, so an override of setupHeader that skips
        // super never runs initView.
        setupHeader();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        observeData();
    }

    protected void setupHeader() {
        initView();
    }

    protected void observeData() {
    }

    protected void startAnimation(Consumer<Boolean> consumer) {
        startCheck(consumer);
    }

    protected void runDetection(Consumer<Boolean> consumer) {
        observeWifi(consumer);
    }

    protected void stopAnimation(Consumer<Boolean> consumer) {
        stopCheck(consumer);
    }

    /**
     * The second-set defaults accept true at once, so a page that overrides neither hook of a
     * phase passes straight through it.
     */
    protected void startCheck(Consumer<Boolean> consumer) {
        consumer.accept(true);
    }

    protected void observeWifi(Consumer<Boolean> consumer) {
        consumer.accept(true);
    }

    protected void stopCheck(Consumer<Boolean> consumer) {
        consumer.accept(true);
    }
}
