/*
 * Shows how many WifiDevice entries the activity-scoped NetworkCheckViewModel holds, and offers an
 * underlined link that opens this same route inside a titled container page. The current list
 * travels as the "list" argument, which initParams loads back into the view model of the new page.
 */
package com.vellafen.sceneslib.ui.scenes.wifi.detail;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.baselib.base.mvvm.BaseDataBindingFragment;
import com.vellafen.openlib.startup.ClickUtilsKt;
import com.vellafen.openlib.startup.ContainerRouter;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.data.WifiDevice;
import com.vellafen.sceneslib.databinding.FragmentWifiDeviceDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * The click handler in initView opens this same path, so the page can open a copy of itself.
 */
@Route(path = "/scenes/fragment/wifi_device_detail")
public final class WifiDeviceDetailFragment extends BaseDataBindingFragment<FragmentWifiDeviceDetailBinding, NetworkCheckViewModel> {

    private HashMap cache;

    // Static accessors used from the listeners below.
    public static final FragmentWifiDeviceDetailBinding accessBinding(WifiDeviceDetailFragment fragment) {
        return fragment.getBinding();
    }

    public static final NetworkCheckViewModel accessViewModel(WifiDeviceDetailFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    protected void initParams() {
        // Opened by its route, the page shows the devices it is given.
        List<WifiDevice> list = getArguments() == null ? null : getArguments().getParcelableArrayList("list");
        // Without a "list" argument, the view model keeps whatever devices it already held.
        if (list != null) {
            getViewModel().getDevices().setValue(list);
        }
    }

    @Override
    protected void initView() {
        TextView textView = getBinding().contentDetailDescTv;
        textView.setText("点击查看连接设备 >>");
        TextView textView2 = getBinding().contentDetailDescTv;
        TextPaint paint = textView2.getPaint();
        // OR-ing in the underline flag keeps the paint's existing flags.
        paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView textView3 = getBinding().contentDetailDescTv;
        ClickUtilsKt.setOnceClickListener(textView3, view -> {
            Context context = requireContext();
            // The second path names this fragment as the page to host, and the lambda fills the
            // postcard's arguments before it opens.
            ContainerRouter.open(context, "/open/activity/container_title", "/scenes/fragment/wifi_device_detail", postcard -> {
                List<WifiDevice> list = (List) accessViewModel(this).getDevices().getValue();
                // Only an ArrayList can be passed with withParcelableArrayList. Another List type
                // sends no "list", and the new page then shows a count taken only from its own
                // view model.
                if (list != null && list instanceof ArrayList) {
                    ((Postcard) postcard).withParcelableArrayList("list", (ArrayList) list);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_device_detail;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        getViewModel().getDevices().observe(getViewLifecycleOwner(), list -> {
            TextView textView = accessBinding(this).contentDetailNameTv;
            // A null list shows as 0.
            textView.setText("" + (list != null ? list.size() : 0) + "");
        });
    }

    @Override
    protected NetworkCheckViewModel createViewModel() {
        // The same activity-scoped NetworkCheckViewModel that a network check fragment in this
        // activity fills with scan results.
        return new ViewModelProvider(requireActivity(), new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
