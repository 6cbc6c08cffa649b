/*
 * Shows the view model's scenes as cards in a vertical list together with one feed ad item that
 * uses a card style. initData builds the item list, puts the ad between the scenes when there are
 * exactly two of them and after them otherwise, then hands the list to a multi-type adapter. The
 * adapter is built lazily on first use; it draws BaseScene items as cards and AdEntity items
 * through AdItemAdapter. Tapping a card reports the click, starts that scene and posts the shared
 * view model's finish event.
 */
package com.vellafen.sceneslib.ui.scenes.picker.items;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.admodule.ad.feed.FeedAd;
import com.vellafen.admodule.ad.feed.FeedAdFactory;
import com.vellafen.admodule.ad.feed.style.CardAdStyle;
import com.vellafen.baselib.base.BaseRecyclerAdapter;
import com.vellafen.baselib.base.mvvm.BaseDataBindingFragment;
import com.vellafen.datalib.entity.AdEntity;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.databinding.CardSceneBinding;
import com.vellafen.sceneslib.manager.scene.BaseScene;
import com.vellafen.sceneslib.report.SceneReporter;
import com.vellafen.sceneslib.ui.adapter.AdItemAdapter;
import com.vellafen.sceneslib.ui.adapter.SceneCardAdapter;
import com.vellafen.sceneslib.ui.scenes.SceneViewModel;
import com.vellafen.sceneslib.ui.scenes.SceneViewModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Lists the scenes as cards together with one ad entry.
 */
final public class CardListFragment extends BaseDataBindingFragment<CardSceneBinding, SceneViewModel> {

    /**
     * Deferred so its body, which uses the view model and requireActivity(), runs on first getAdapter call and
     * not at construction.
     */
    private final Lazy adapterLazy;


    public CardListFragment() {
        // One adapter per fragment instance; the two register calls map each item class to its row
        // adapter, so only those two classes can be shown.
        this.adapterLazy = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                KClass elementClass = Reflection.getOrCreateKotlinClass(BaseScene.class);
                BaseRecyclerAdapter elementAdapter = new SceneCardAdapter();
                elementAdapter.setListener(new BaseRecyclerAdapter.OnItemClickListener<BaseScene>() {
                    @Override
                    public void onItemClick(View view, int position, BaseScene t) {
                        // The click is reported with the type from the view model's scene info,
                        // not with the tapped card's own data.
                        SceneReporter.INSTANCE.reportClick(
                                CardListFragment.this.getViewModel().getSceneInfo().getType());
                        Context thisReceiver = CardListFragment.this.requireContext();
                        // The tapped scene is started before the finish event is posted, so it
                        // launches while this screen is closing.
                        t.start(thisReceiver);
                        CardListFragment.this.getViewModel().getFinishEvent().setValue(true);
                    }
                });
                adapter.register(elementClass, elementAdapter);
                KClass adClass = Reflection.getOrCreateKotlinClass(AdEntity.class);
                FragmentActivity activity = CardListFragment.this.requireActivity();
                adapter.register(adClass, new AdItemAdapter(activity));
                return adapter;
            }
        });
    }

    /**
     * The first call runs the lazy body and needs the fragment attached, since that body calls
     * requireActivity.
     */
    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    private void updateItems(List items) {
        RecyclerView recycler = ((CardSceneBinding) this.getBinding()).cardRecycler;
        // The adapter is attached only while the list has none, so repeated updates keep the same
        // adapter and its registrations.
        if (recycler.getAdapter() == null) {
            recycler = ((CardSceneBinding) this.getBinding()).cardRecycler;
            recycler.setAdapter(this.getAdapter());
        }

        this.getAdapter().setItems(items);
        // setItems replaces the whole list, so a full rebind is requested rather than a per-item
        // change.
        this.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        List items = new ArrayList();
        Collection scenes = this.getViewModel().getScenes();
        // A null or empty scene collection adds nothing, which leaves the ad as the only item.
        if (scenes != null && !scenes.isEmpty()) {
            items.addAll(scenes);
        }

        String adName = this.getViewModel().getAdInfo().getName();
        // A missing ad name becomes an empty string, so AdEntity is never given null.
        String name = adName == null ? "" : adName;

        FeedAd ad = FeedAdFactory.create(new CardAdStyle());
        // With exactly two scenes the ad goes between them.
        if (items.size() == 2) {
            // For scenes A and B the list becomes A, ad, B; for A, B and C it becomes A, B, C, ad;
            // with no scenes it is just the ad.
            items.add(1, new AdEntity(name, ad));
        } else {
            items.add(new AdEntity(name, ad));
        }

        this.updateItems(items);
    }

    @Override
    protected void initViews() {
        RecyclerView recycler = ((CardSceneBinding) this.getBinding()).cardRecycler;
        // Vertical list; the layout manager is set here, while the adapter is set later in
        // updateItems.
        recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_scene;
    }

    @Override
    protected SceneViewModel createViewModel() {
        // Same activity-scoped SceneViewModel as the other scene fragments, which share its
        // scenes, ad info and finish event.
        return new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(SceneViewModel.class);
    }
}
