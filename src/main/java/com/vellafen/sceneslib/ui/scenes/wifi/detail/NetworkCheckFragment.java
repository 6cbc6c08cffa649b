/*
 * Runs the network check scene: it shows the current Wi-Fi name, animates a Lottie view during a
 * device scan and lists the devices it finds. NetworkCheckViewModel's network status feeds
 * observeWifi. When data is present, the fragment sets the name and starts the scan through
 * setupNetworkCheck; when data is absent, it shows the message and reports false. The scan's
 * device list arrives separately through the devices LiveData and is drawn by renderList.
 * ScenesViewModel drives every animation, and notifyResult passes the final result to the consumer
 * given to Factory.create.
 */
package com.vellafen.sceneslib.ui.scenes.wifi.detail;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.api.function.Consumer;
import com.vellafen.baselib.helper.HintHelper;
import com.vellafen.baselib.util.SpanUtil;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.data.WifiDevice;
import com.vellafen.sceneslib.databinding.FragmentNetworkcheckBinding;
import com.vellafen.sceneslib.manager.network.NetworkInfo;
import com.vellafen.sceneslib.ui.BaseSceneFragment;
import com.vellafen.sceneslib.ui.scenes.ScenesViewModel;
import com.vellafen.sceneslib.ui.scenes.ScenesViewModelFactory;
import com.tz.gg.appproxy.EventReporter;

import java.util.HashMap;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.anko.Sdk27PropertiesKt;

public final class NetworkCheckFragment extends BaseSceneFragment<FragmentNetworkcheckBinding, ScenesViewModel> {

    /**
     * Set only through Factory.create. A fragment built any other way keeps null here, and
     * notifyResult then does nothing.
     */
    private Consumer<Boolean> consumer;
    public static final Factory Companion = new Factory(null);
    private HashMap viewCache;
    private final Lazy adapterLazy = LazyKt.lazy(NetworkAdapterInitializer.INSTANCE);
    /**
     * Taken from the activity's ViewModelProvider, so the first read must happen while the
     * fragment is attached, or requireActivity throws. Any fragment in the same activity that asks
     * for this class gets the same instance.
     */
    private final Lazy scanViewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(requireActivity(), new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class));

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker parameter only makes this public constructor distinct from the private one;
         * callers pass null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The only shown path that attaches a result consumer to the fragment.
         */
        public final NetworkCheckFragment create(Consumer<Boolean> consumer) {
            NetworkCheckFragment fragment = new NetworkCheckFragment();
            NetworkCheckFragment.accessSetConsumer(fragment, consumer);
            return fragment;
        }
    }

    /**
     * Starts the scan animation and then the device scan. When the scan callback fires, the same
     * consumer goes to finishScanAnim, so the consumer passed to the start and to the finish of
     * one run is always the same.
     */
    private final void setupNetworkCheck(Consumer<Boolean> consumer) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieAnimationView = getBinding().networkCheckLottie;
        viewModel.playScanAnim(lottieAnimationView, consumer);
        // The callback ignores its argument; devices reach the screen through the devices LiveData
        // observed in observeViewModel. Returning Unit satisfies the Kotlin function type.
        getScanViewModel().scanWifiDevice(result -> {
            ScenesViewModel scenesViewModel = accessViewModel(this);
            LottieAnimationView lottie = accessBinding(this).networkCheckLottie;
            scenesViewModel.finishScanAnim(lottie, consumer);
            return Unit.INSTANCE;
        });
    }

    // Static accessors used from the listeners and the factory.
    public static final void accessSetupNetworkCheck(NetworkCheckFragment fragment, Consumer consumer) {
        fragment.setupNetworkCheck(consumer);
    }

    public static final FragmentNetworkcheckBinding accessBinding(NetworkCheckFragment fragment) {
        return fragment.getBinding();
    }

    public static final ScenesViewModel accessViewModel(NetworkCheckFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void accessRenderList(NetworkCheckFragment fragment, List list) {
        fragment.renderList(list);
    }

    public static final void accessSetWifiName(NetworkCheckFragment fragment, NetworkInfo networkInfo) {
        fragment.setWifiName(networkInfo);
    }

    public static final void accessSetConsumer(NetworkCheckFragment fragment, Consumer consumer) {
        fragment.consumer = consumer;
    }

    private final void renderList(List<WifiDevice> list) {
        RecyclerView recyclerView = getBinding().networkCheckRecycler;
        // The adapter is attached on the first render only; later renders reuse it.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = getBinding().networkCheckRecycler;
            recyclerView2.setAdapter(getAdapter());
        }
        TextView textView = getBinding().networkCheckCountTv;
        textView.setText(SpanUtil.INSTANCE.highlight("" + list.size() + "", new String[]{}, ContextCompat.getColor(requireContext(), R.color.scene_header_default)));
        // The whole list is replaced and every row rebound, not just the changed ones.
        getAdapter().setItems(list);
        getAdapter().notifyDataSetChanged();
        // Scrolls to the last device, e.g. with 5 devices to position 4.
        getBinding().networkCheckRecycler.scrollToPosition(getAdapter().getItemCount() - 1);
    }

    private final void setWifiName(NetworkInfo networkInfo) {
        TextView textView = getBinding().wifiNameTv;
        // String concatenation turns a null name into the text "null" rather than throwing.
        textView.setText("" + networkInfo.getName());
    }

    private final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    private final NetworkCheckViewModel getScanViewModel() {
        return (NetworkCheckViewModel) this.scanViewModelLazy.getValue();
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initView() {
        LinearLayout linearLayout = getBinding().headerLayout.headerLayout;
        // Makes the shared header transparent so this screen's background shows through.
        Sdk27PropertiesKt.setBackgroundColorResource(linearLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().headerLayout.toolbar;
        toolbar.setTitle(getViewModel().getScene().getTitle());
        toolbar.setNavigationOnClickListener(view -> {
            EventReporter.INSTANCE.report("safetycheck_back_click");
            // Closing goes through ScenesViewModel's close event instead of acting on the fragment
            // directly.
            accessViewModel(this).getCloseEvent().setValue(Boolean.TRUE);
        });
        RecyclerView recyclerView = getBinding().networkCheckRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_networkcheck;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Bound to the view lifecycle, so updates stop once the view is destroyed. Each emission
        // redraws the full list.
        getScanViewModel().getDevices().observe(getViewLifecycleOwner(), list -> accessRenderList(this, list));
    }

    @Override
    protected void startCheck(Consumer<Boolean> consumer) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieAnimationView = getBinding().networkCheckLottie;
        viewModel.startCheckAnim(lottieAnimationView, consumer);
    }

    @Override
    protected void notifyResult(boolean result) {
        // Reads the field once, so the null check and the call see the same consumer.
        Consumer<Boolean> current = this.consumer;
        if (current != null) {
            current.accept(Boolean.valueOf(result));
        }
    }

    @Override
    protected void observeWifi(Consumer<Boolean> consumer) {
        // Each status emission that carries data starts another scan; one without data shows the
        // message as a hint and reports false.
        getScanViewModel().getNetworkStatus().observe(getViewLifecycleOwner(), response -> {
            NetworkInfo networkInfo = response.getData();
            if (networkInfo != null) {
                accessSetWifiName(this, networkInfo);
                accessSetupNetworkCheck(this, consumer);
            } else {
                HintHelper.show(response.getMsg());
                consumer.accept(Boolean.FALSE);
            }
        });
    }

    @Override
    protected void stopCheck(Consumer<Boolean> consumer) {
        ScenesViewModel viewModel = getViewModel();
        LottieAnimationView lottieAnimationView = getBinding().networkCheckLottie;
        viewModel.stopCheckAnim(lottieAnimationView, consumer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected ScenesViewModel createViewModel() {
        return new ViewModelProvider(requireActivity(), new ScenesViewModelFactory()).get(ScenesViewModel.class);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
