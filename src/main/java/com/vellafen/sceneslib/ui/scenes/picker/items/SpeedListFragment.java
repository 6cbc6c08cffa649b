/*
 * Shows a list whose only item is one feed ad with a back-button style; pressing that button goes
 * back through the activity. initData builds the ad, names it from the shared view model's ad info
 * and hands the one-item list to a lazily built multi-type adapter. That adapter registers only
 * AdEntity, drawn through AdItemAdapter, so it shows no scenes.
 */
package com.vellafen.sceneslib.ui.scenes.picker.items;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.admodule.ad.feed.FeedAd;
import com.vellafen.admodule.ad.feed.FeedAdFactory;
import com.vellafen.admodule.ad.feed.style.BackButtonAdStyle;
import com.vellafen.baselib.base.mvvm.BaseDataBindingFragment;
import com.vellafen.datalib.entity.AdEntity;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.databinding.SpeedSceneBinding;
import com.vellafen.sceneslib.ui.adapter.AdItemAdapter;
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
 * Shows a single ad entry whose button goes back.
 */
final public class SpeedListFragment extends BaseDataBindingFragment<SpeedSceneBinding, SceneViewModel> {

    /**
     * Deferred so its body, which calls requireActivity(), runs on first getAdapter call and not in the
     * constructor.
     */
    private final Lazy adapterLazy;


    public SpeedListFragment() {
        // Only AdEntity is registered, so this adapter can draw nothing but ad items.
        this.adapterLazy = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                KClass adClass = Reflection.getOrCreateKotlinClass(AdEntity.class);
                FragmentActivity activity = SpeedListFragment.this.requireActivity();
                adapter.register(adClass, new AdItemAdapter(activity));
                return adapter;
            }
        });
    }

    /**
     * The first call runs the lazy body, which needs an attached fragment because it calls
     * requireActivity.
     */
    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    private void updateItems(List items) {
        RecyclerView recycler = ((SpeedSceneBinding) this.getBinding()).speedRecycler;
        // Attached once, so later updates reuse the same adapter.
        if (recycler.getAdapter() == null) {
            recycler = ((SpeedSceneBinding) this.getBinding()).speedRecycler;
            recycler.setAdapter(this.getAdapter());
        }

        this.getAdapter().setItems(items);
        // The item list is replaced as a whole, so everything is rebound.
        this.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        List items = new ArrayList();
        // The button goes back through the activity's back press, which reaches any callbacks
        // registered with its dispatcher, such as the picker's.
        FeedAd ad = FeedAdFactory.create(new BackButtonAdStyle(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ComponentActivity activity = SpeedListFragment.this.getActivity();
                        // Null once the fragment is detached, in which case the click does
                        // nothing.
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                }));
        String adName = this.getViewModel().getAdInfo().getName();
        // Defaults to an empty string, so AdEntity never gets a null name.
        String name = "";
        if (adName != null) {
            name = adName;
        }

        // The list always has exactly one item, the ad.
        items.add(new AdEntity(name, ad));
        this.updateItems(items);
    }

    @Override
    protected void initViews() {
        RecyclerView recycler = ((SpeedSceneBinding) this.getBinding()).speedRecycler;
        // Vertical list; the adapter itself is set in updateItems.
        recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.speed_scene;
    }

    @Override
    protected SceneViewModel createViewModel() {
        // Activity-scoped, so the ad info read here is the same data the other scene fragments
        // use.
        return new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(SceneViewModel.class);
    }
}
