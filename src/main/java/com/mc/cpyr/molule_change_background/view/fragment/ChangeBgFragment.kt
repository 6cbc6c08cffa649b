/*
 * Builds the change-background page from the activity's CameraMainViewModel. Each list of tab
 * names it emits becomes a ViewPager2 with one TabFragment per name, and TabLayoutMediator titles
 * the tabs. The back button finishes the host activity. Each wallpaper value the view model emits
 * is handed straight back to its updateWallPaper for as long as the view lives.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.viewmodel.CameraMainViewModel
import com.mc.cpyr.molule_change_background.R

/** The change-background page: one tab of templates (TabFragment) per category of the image-config service. */
@Route(path = "/change/background/bg")
class ChangeBgFragment : Fragment() {
    /**
     * Taken from the activity's store, so it outlives this fragment's view, and a recreated view
     * is handed the latest values again.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CameraMainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_bg_fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.change_bg_main_back).setOnClickListener { requireActivity().finish() }
        val tabs = view.findViewById<TabLayout>(R.id.change_bg_main_tabs)
        val pager = view.findViewById<ViewPager2>(R.id.change_bg_main_pager)
        mainViewModel.wallPaperLiveData.observe(viewLifecycleOwner) { mainViewModel.updateWallPaper(it) }
        mainViewModel.tabListLiveData.observe(viewLifecycleOwner) { names ->
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = names.size
                // Each page gets the fixed key "TAB_FRAGMENT" and its own name; for example,
                // position 2 gets the third name.
                override fun createFragment(position: Int): Fragment = TabFragment.newInstance("TAB_FRAGMENT", names[position])
            }
            TabLayoutMediator(tabs, pager) { tab, position -> tab.text = names[position] }.attach()
        }
    }
}
