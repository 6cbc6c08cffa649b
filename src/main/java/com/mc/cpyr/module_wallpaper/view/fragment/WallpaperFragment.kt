/*
 * Shows the wallpaper home as a loading spinner, a retry control, or a row of tabs with one page
 * per name, all driven by an activity-scoped view model. initLayout wires the retry button and
 * three observers. Load state drives which views are visible. Each snapshot is passed back to the
 * view model to publish names. Each names list rebuilds the pager and its tabs through showTabs.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ErrorState
import com.mc.cpyr.lib_common.base.LoadState
import com.mc.cpyr.module_wallpaper.databinding.WallpaperBinding
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentBinding
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel

/**
 * The wallpaper home (a main tab): the categories of the wallpaper service as tabs, one
 * WallpaperTabFragment each; while loading a spinner, on failure a retry button.
 */
@Route(path = "/wallpaper/home")
class WallpaperFragment : BaseBindingFragment<WallpaperFragmentBinding>() {
    /** Scoped to the activity: the tab fragments read the same result. */
    private val viewModel: WallpaperViewModel by lazy {
        // NewInstanceFactory builds the view model with its no-argument constructor; using the
        // activity's store gives every fragment of that activity the same instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * The cast holds because the mapper builds WallpaperFragmentBinding for this layout's root
     * tag.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentBinding =
        WallpaperBinding.inflate(inflater, container, false) as WallpaperFragmentBinding

    override fun initLayout() {
        EventTracker.instance.trackWallpaperFlowPageShow()
        binding.button.button.setOnClickListener { viewModel.fetchWallpaperData() }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            val loading = if (state is LoadState) View.VISIBLE else View.GONE
            // The spinner and its text show only during LoadState, and the error container only
            // during ErrorState; any other state hides both.
            binding.loadingView.visibility = loading
            binding.loadingText.visibility = loading
            binding.errorContainer.visibility = if (state is ErrorState) View.VISIBLE else View.GONE
        }
        viewModel.wallpaperSnapshot.observe(viewLifecycleOwner) { viewModel.publishImageNames(it) }
        viewModel.imageNames.observe(viewLifecycleOwner) { names -> showTabs(names) }
    }

    private fun showTabs(names: List<String>) {
        // A new adapter is set for each names list; FragmentStateAdapter(this) keeps the tab
        // fragments under this fragment's child fragment manager.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = names.size

            override fun createFragment(position: Int): Fragment =
                WallpaperTabFragment.newInstance("WALLPAPER_TAB_FRAGMENT", names[position])
        }
        // This must run after the adapter is set, because attach needs one; the lambda gives tab i
        // the title names[i].
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = names[position] }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = EventTracker.instance.trackWallpaperFlowTabClick()

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
