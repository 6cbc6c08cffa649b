/*
 * Lists the view model's scenes as rows and adds one feed ad after them, styling the ad by how
 * many scenes there are. initData copies the scenes, picks a back-button, single-scene or
 * multi-scene ad style, appends the ad, then passes the list to a lazily built multi-type adapter.
 * That adapter draws BaseScene items through SceneItemAdapter and AdEntity items through
 * AdItemAdapter. Tapping a scene reports the click, starts that scene and posts the shared view
 * model's finish event, so the picker closes once a choice is made.
 */
package com.vellafen.sceneslib.ui.scenes.picker.items;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.admodule.ad.feed.FeedAd;
import com.vellafen.admodule.ad.feed.FeedAdFactory;
import com.vellafen.admodule.ad.feed.style.BackButtonAdStyle;
import com.vellafen.admodule.ad.feed.style.MultiSceneAdStyle;
import com.vellafen.admodule.ad.feed.style.SingleSceneAdStyle;
import com.vellafen.baselib.base.BaseRecyclerAdapter;
import com.vellafen.baselib.base.mvvm.BaseDataBindingFragment;
import com.vellafen.datalib.entity.AdEntity;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.databinding.SpeedSceneBinding;
import com.vellafen.sceneslib.manager.scene.BaseScene;
import com.vellafen.sceneslib.report.SceneReporter;
import com.vellafen.sceneslib.ui.adapter.AdItemAdapter;
import com.vellafen.sceneslib.ui.adapter.SceneItemAdapter;
import com.vellafen.sceneslib.ui.scenes.SceneViewModel;
import com.vellafen.sceneslib.ui.scenes.SceneViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Scene mixed list: the scenes followed by one ad entry.
 */
final public class MixedListFragment extends BaseDataBindingFragment<SpeedSceneBinding, SceneViewModel> {

    /**
     * Deferred so its body, which uses the view model and requireActivity(), runs on first getAdapter call and
     * not in the constructor.
     */
    private final Lazy adapterLazy;


    public MixedListFragment() {
        // The adapter is built once per fragment; its register calls map BaseScene and AdEntity to
        // their row adapters, and other item classes are not registered.
        this.adapterLazy = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                KClass elementClass = Reflection.getOrCreateKotlinClass(BaseScene.class);
                BaseRecyclerAdapter elementAdapter = new SceneItemAdapter();
                elementAdapter.setListener(new BaseRecyclerAdapter.OnItemClickListener<BaseScene>() {
                    @Override
                    public void onItemClick(View view, int position, BaseScene t) {
                        // The click type comes from the view model's scene info, so every row
                        // reports the same type whichever scene is tapped.
                        SceneReporter.INSTANCE.reportClick(
                                MixedListFragment.this.getViewModel().getSceneInfo().getType());
                        Context thisReceiver = MixedListFragment.this.requireContext();
                        t.start(thisReceiver);
                        // Posted after start so the new scene is already launching when this
                        // screen is asked to finish.
                        MixedListFragment.this.getViewModel().getFinishEvent().setValue(true);
                    }
                });
                adapter.register(elementClass, elementAdapter);
                KClass adClass = Reflection.getOrCreateKotlinClass(AdEntity.class);
                FragmentActivity activity = MixedListFragment.this.requireActivity();
                adapter.register(adClass, new AdItemAdapter(activity));
                return adapter;
            }
        });
    }

    /**
     * The first call runs the lazy body, which needs the fragment attached for requireActivity.
     */
    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    private void updateItems(List items) {
        RecyclerView recycler = ((SpeedSceneBinding) this.getBinding()).speedRecycler;
        // Attached only once, so later updates swap items on the same adapter.
        if (recycler.getAdapter() == null) {
            recycler = ((SpeedSceneBinding) this.getBinding()).speedRecycler;
            recycler.setAdapter(this.getAdapter());
        }

        this.getAdapter().setItems(items);
        // The whole list is replaced, so everything is rebound.
        this.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        List list = new ArrayList();

        List<BaseScene> scenes = getViewModel().getScenes();
        // Null or empty scenes add nothing, and the list then holds only the ad.
        if (scenes != null && !scenes.isEmpty()) {
            list.addAll(scenes);
        }

        // The ad style depends on how many scenes are shown.
        FeedAd ad;
        // Null counts as zero. For example, no scenes gives a back-button ad as the only row, one
        // scene gives that scene and a single-scene ad, and three scenes give all three followed
        // by a multi-scene ad.
        switch (scenes == null ? 0 : scenes.size()) {
            case 0:
                // With no scenes to pick, the ad's button goes back through the activity, which
                // reaches any back-press callbacks registered with its dispatcher.
                ad = FeedAdFactory.create(new BackButtonAdStyle(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ComponentActivity activity = MixedListFragment.this.getActivity();
                                // Null once the fragment is detached, in which case the click does
                                // nothing.
                                if (activity != null) {
                                    activity.onBackPressed();
                                }
                            }
                        }));
                break;
            case 1:
                ad = FeedAdFactory.create(new SingleSceneAdStyle());
                break;
            default:
                ad = FeedAdFactory.create(new MultiSceneAdStyle());
                break;
        }

        String adName = this.getViewModel().getAdInfo().getName();
        // A null ad name becomes an empty string before the entry is built.
        String name = adName == null ? "" : adName;

        // The ad is always the last item, whatever the scene count.
        list.add(new AdEntity(name, ad));
        this.updateItems(list);
    }

    @Override
    protected void initViews() {
        RecyclerView recycler = ((SpeedSceneBinding) this.getBinding()).speedRecycler;
        // Vertical list; the adapter is added later by updateItems.
        recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.speed_scene;
    }

    @Override
    protected SceneViewModel createViewModel() {
        // Shares the activity-scoped SceneViewModel with the other scene fragments.
        return new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(SceneViewModel.class);
    }
}
