/*
 * One tab of a two-column staggered photo grid. The tab key and tab index come from the arguments
 * and are read in initLayout. The tab observes the home data held in the activity-scoped
 * CameraMainViewModel, filters it by its key into its own CameraTabViewModel.imageList, and shows
 * that list through the adapter. Tapping a card checks the network, reports a click event, and
 * routes to the background-change screen with the tab index, the card index and the tab's whole
 * image list.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dn.vi.app.base.adapter.MultiTypeAdapter
import com.dn.vi.app.base.app.AppHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.http.NetworkUtils
import com.mc.cpyr.lib_camera.ads.PhotoCardAdapter
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.model.ImageParamEntity
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.viewmodel.CameraMainViewModel
import com.mc.cpyr.lib_camera.viewmodel.CameraTabViewModel
import com.mc.cpyr.lib_camera.widget.SpaceItemDecoration
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentTabBinding
import com.tz.gg.appproxy.EventReporter

class MagicTabFragment : BaseBindingFragment<MagicFragmentTabBinding>() {

    companion object {

        /**
         * key and tabIndexKey must be "MAGIC_CAMERA_TAB_FRAGMENT" and
         * "MAGIC_CAMERA_TAB_INDEX_FRAGMENT". Those are the keys initLayout reads, and a missing tag
         * makes tag!! throw.
         */
        fun newInstance(key: String, value: String, tabIndexKey: String, index: Int): MagicTabFragment {
            val magicTabFragment = MagicTabFragment()
            val bundle = Bundle()
            bundle.putString(key, value)
            bundle.putInt(tabIndexKey, index)
            magicTabFragment.arguments = bundle
            return magicTabFragment
        }
    }

    /**
     * Created with the fragment and kept for its lifetime. Its items are replaced on every
     * imageList emission.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Scoped to this fragment, so each tab filters into its own imageList.
     */
    private val tabViewModel: CameraTabViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CameraTabViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every tab observes the same homeData instance.
     */
    private val mainViewModel: CameraMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CameraMainViewModel::class.java)
    }

    private fun observeHomeData(key: String) {
        CameraLogger.logger.debug("没有请求网络homeData22222: key = $key")
        // Every homeData emission is narrowed by this tab's key into imageList, and imageList then
        // replaces the adapter's items. Both observers end with the view.
        mainViewModel.homeData.observe(viewLifecycleOwner) { it ->
            tabViewModel.updateImages(it, key)
        }
        tabViewModel.imageList.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }

    /**
     * Hands the tab-scoped view model to the base fragment.
     */
    override fun provideViewModel(): BaseViewModel = tabViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicFragmentTabBinding =
        MagicFragmentTabBinding.inflate(inflater, container, false)

    /**
     * Jumps to the first item without smooth scrolling. It needs the binding, so it only works
     * while the view exists.
     */
    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun initLayout() {


        val tag = arguments?.getString("MAGIC_CAMERA_TAB_FRAGMENT")

        // getInt returns 0 when the key is missing. The result is nullable only because arguments
        // may be null.
        val index = arguments?.getInt("MAGIC_CAMERA_TAB_INDEX_FRAGMENT")
        observeHomeData(tag!!)

        val photoCardAdapter =
            PhotoCardAdapter(object : PhotoCardAdapter.OnPhotoClickListener {
                override fun onItemClick(view: View, cardIndex: Int, cardText: String?) {
                    CameraLogger.logger.debug("点击的cardView = $cardIndex")
                    CameraLogger.logger.debug("imageText = $cardText")
                    // A click can arrive after the fragment is detached, and requireContext would
                    // then throw.
                    if (!isAdded) return

                    if (isAdded) {
                        val context = requireContext()
                        if (!NetworkUtils.isAvailable(context)) {
                            Toast.makeText(AppHolder.getContext(), "请检查网络", Toast.LENGTH_SHORT).show()
                            return@onItemClick
                        }
                    }
                    EventTracker.instance.trackBackgroudFlowPhotoClick()
                    // A null card text is reported as an empty string.
                    EventReporter.INSTANCE.report("Z_backgroud_flow_photo_click",
                        mapOf("from" to if (cardText.isNullOrEmpty()) "" else cardText))

                    val rightMain = "/change/background/model/main"
                    // Cannot be null here, because tag!! in initLayout has already proved that the
                    // arguments exist.
                    val itemIndex = index!!
                    val cardIndexParam = "big_image_index"
                    val listparam = "big_image_show_list"
                    ARouter.getInstance().build(rightMain)
                        .withInt("tab_index", itemIndex)
                        .withInt(cardIndexParam, cardIndex)
                        .withParcelableArrayList(listparam,
                            tabViewModel.imageList.value as ArrayList<out Parcelable>)
                        .navigation()
                }
            })
        // Every ImageParamEntity item in the list is rendered and handles clicks through
        // photoCardAdapter.
        adapter.register(ImageParamEntity::class, photoCardAdapter)
        binding.recyclerView.apply {
            this.setAdapter(this@MagicTabFragment.adapter)
            this.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            // With no item animator, replacing the items shows the new list at once, without
            // change animations.
            this.setItemAnimator(null)
            // The guard keeps a single spacing decoration if initLayout runs again on the same
            // RecyclerView. Each extra decoration would add its spacing again.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(SpaceItemDecoration(10))
            }
        }
    }
}
