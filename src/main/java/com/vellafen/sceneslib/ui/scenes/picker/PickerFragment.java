/*
 * Hosts one scene in a header-plus-content layout and takes the scene, its title and the finish
 * event from a SceneViewModel scoped to the activity. initViews registers a back-press handler
 * tied to the view's lifecycle, makes the title bar transparent, titles the toolbar, sends toolbar
 * navigation clicks to the activity's back press and, last, has the scene fill both containers. A
 * result consumer passed to FACTORY.create takes the first back press and is then dropped, so any
 * later back press posts the view model's finish event instead.
 */
package com.vellafen.sceneslib.ui.scenes.picker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.api.function.Consumer;
import com.vellafen.baselib.base.mvvm.BaseDataBindingFragment;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.databinding.HeaderSceneBinding;
import com.vellafen.sceneslib.manager.scene.BaseScene;
import com.vellafen.sceneslib.style.HeaderStyle;
import com.vellafen.sceneslib.ui.scenes.SceneViewModel;
import com.vellafen.sceneslib.ui.scenes.SceneViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import org.jetbrains.anko.Sdk27PropertiesKt;

/**
 * Shows the current scene's header and content with a randomly picked header style.
 */
final public class PickerFragment extends BaseDataBindingFragment<HeaderSceneBinding, SceneViewModel> {

    /**
     * Set only by Factory.create and cleared after its first use, so it receives at most one
     * result; while it is null, back presses post the finish event.
     */
    private Consumer<Boolean> resultConsumer;

    /** Picker fragment factory. */
    public static final Factory FACTORY = new Factory();

    /** Picker fragment factory. */
    public static final class Factory {

        /** FACTORY.create -> Scene fragment. */
        public final PickerFragment create(Consumer<Boolean> resultConsumer) {
            // The consumer is written straight into the field, so a PickerFragment made by its
            // no-argument constructor, without this factory, has none and finishes on back press.
            PickerFragment pickerFragment = new PickerFragment();
            pickerFragment.resultConsumer = resultConsumer;

            return pickerFragment;
        }

        /**
         * Private, so the static FACTORY is the only instance.
         */
        private Factory() { }
    }

    /** Pick header style. */
    private HeaderStyle pickMode() {
        // Two entries, so random never sees an empty list (which would throw) and each style is
        // picked with equal chance per call.
        List modes = new ArrayList();
        modes.add(HeaderStyle.DEFAULT);
        modes.add(HeaderStyle.CLEAN);

        return (HeaderStyle) CollectionsKt.random(modes, Random.Default);
    }

    private void attachLayouts() {
        // The style is picked once and passed to both the header and the content calls, so both
        // parts use the same style.
        HeaderStyle headerStyle = pickMode();
        BaseScene baseScene = getViewModel().getScene();
        FragmentActivity headerActivity = requireActivity();
        FrameLayout headerLayout = ((HeaderSceneBinding) getBinding()).headerLayout;
        baseScene.attachHeader(headerActivity, headerLayout, headerStyle);

        BaseScene contentScene = getViewModel().getScene();
        FragmentActivity contentActivity = requireActivity();
        FrameLayout contentLayout = ((HeaderSceneBinding) getBinding()).contentLayout;
        contentScene.attachContent(contentActivity, contentLayout, headerStyle);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // getActivity can return null once the fragment is detached, so registration is
            // skipped in that case.
            OnBackPressedDispatcher onBackCallback = activity.getOnBackPressedDispatcher();
            if (onBackCallback != null) {
                // Registered for the view's life, and only when an activity and dispatcher are
                // present.
                onBackCallback.addCallback(getViewLifecycleOwner(), new BackPressCallback());
            }
        }

        LinearLayout bkg = ((HeaderSceneBinding) getBinding()).titleLayout.headerLayout;
        // Only the title bar's background is cleared to transparent; its toolbar is configured
        // next.
        Sdk27PropertiesKt.setBackgroundColorResource(bkg, android.R.color.transparent);

        Toolbar toolbar = ((HeaderSceneBinding) getBinding()).titleLayout.toolbar;
        toolbar.setTitle(getViewModel().getSceneInfo().getTitle());

        // Navigation clicks go through the activity's back press, so the dispatcher runs the
        // BackPressCallback registered above.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            final public void onClick(final View view) {
                ComponentActivity activity = PickerFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Runs after the toolbar is set up and picks a new random style each time the views are
        // initialised.
        attachLayouts();
    }

    /** Hands the back press to the consumer once if one is set, otherwise signals the scene to finish. */
    private final class BackPressCallback extends OnBackPressedCallback {
        public BackPressCallback() {
            // Passing true enables the callback from the start, so it takes back presses as soon
            // as it is added.
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            // With no consumer, the scene is closed through the view model's finish event.
            if (resultConsumer == null) {
                getViewModel().getFinishEvent().setValue(true);
            } else {
                Consumer<Boolean> consumer = resultConsumer;
                if (consumer != null) {
                    consumer.accept(true);
                }
                // Cleared after delivery, so a second back press falls through to the finish
                // event.
                resultConsumer = null;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_scene;
    }

    @Override
    protected SceneViewModel createViewModel() {
        // Scoped to the activity, so this fragment and the list fragments in the same activity get
        // one shared SceneViewModel.
        return new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(SceneViewModel.class);
    }

}
