/*
 * Runs the magic camera home screen: a toolbar, a two-column grid of four camera effects, a tab
 * bar with a pager of tab fragments, a daily countdown, and the guide or ad dialogs. onCreateView
 * lets the base class inflate the binding and then calls bindListeners, which observes the
 * activity-scoped CameraMainViewModel for wallpaper data and tab titles. Each tab list goes
 * through setupTabs, which rebuilds tabFragments, the pager adapter and the TabLayout mediator.
 * selectedTabIndex ties tab selection to the go-to-top button. onResume observes the load state,
 * starts the countdown and may show the ad dialog, and onStop cancels the countdown.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.AppHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.CameraEffect
import com.mc.cpyr.lib_camera.CameraSession
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.lib_camera.storage.UserStore
import com.mc.cpyr.lib_camera.dialog.CameraHomeAdDialog
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.viewmodel.CameraMainViewModel
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ErrorState
import com.mc.cpyr.lib_common.base.LoadState
import com.mc.cpyr.lib_common.base.SuccessState
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.event.EventCenter
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding
import com.mc.cpyr.module_magic_camera.entity.HomeEntity
import com.mc.cpyr.module_magic_camera.adapter.AnimationItemAdapter
import com.mc.cpyr.module_magic_camera.dialog.NewUserRecommendDialog
import com.mc.cpyr.module_magic_camera.utils.TimeUtils
import com.vellafen.openlib.startup.ClickUtilsKt
import com.vellafen.openlib.startup.SettingLauncher
import com.vellafen.openlib.startup.navigator
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.EventReporter
import com.tz.gg.pipe.h5.H5Play
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip

/**
 * The class can be reached through ARouter under this path as well as by direct construction.
 */
@Route(path = "/magic/camera/home")
class MagicCameraFragment : BaseBindingFragment<MagicFragmentMainBinding>() {

    // 上次点击条目的时间戳
    private var lastClickTime = 0L

    // 当前选中的tab
    private var selectedTabIndex = 0

    // 计时器
    private var redCountTimer: CountDownTimer? = null

    // 功能列表和Pager的Adapter
    private lateinit var adapter: AnimationItemAdapter
    /**
     * Replaced by a new adapter on every setupTabs call, so only the latest tab list is ever
     * paged.
     */
    private lateinit var wallpaperAdapter: FragmentStateAdapter

    // viewModel
    private val mainViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity that ask for
        // CameraMainViewModel get this same instance. Being lazy, its first use must come after
        // the fragment is attached, or requireActivity throws.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CameraMainViewModel::class.java)
    }

    // tab对应的那堆碎片
    val tabFragments: MutableList<MagicTabFragment> by lazy {
        // Owned here and read by position from the pager adapter, so its contents must match the
        // adapter's item count. setupTabs refills it and ErrorState empties it.
        ArrayList<MagicTabFragment>()
    }

    /**
     * 是否是新用户
     * 记录的次数少于2次就是新用户
     */
    private val isNewUser: Boolean
        get() {
            // For example, a launchCount of 0 or 1 counts as new and 2 does not. This flag picks
            // between the guide dialog in onActivityCreated and the ad dialog in onResume.
            val launchedTime = UserStore.factory.instance.launchCount
            return launchedTime < 2
        }

    /**
     * 新用户引导对话框的管理类
     */
    private val newUserGuideHelper by lazy {
        GameDialogControl(this@MagicCameraFragment)
    }

    /**
     * 适配的数据源
     */
    private var cameraItems: MutableList<HomeEntity> = ArrayList()

    /**
     * Must run after the binding exists, which is why onCreateView calls it only after
     * super.onCreateView. The observers use viewLifecycleOwner, so they end with the view.
     */
    private fun bindListeners() {

        // 默认禁止 AppBar 滚动
        disableAppBarScroll()

        // Scrolling stays locked until the first wallpaper emission arrives, and each emission is
        // passed back to updateWallPaper.
        mainViewModel.wallPaperLiveData.observe(viewLifecycleOwner, Observer {
            CameraLogger.logger.d("wallPaperLiveData为空")
            // 收到壁纸数据后允许 AppBar 滚动
            enableAppBarScroll()
            mainViewModel.updateWallPaper(it)
        })

        mainViewModel.tabListLiveData.observe(viewLifecycleOwner, Observer {
            setupTabs(it)
        })

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. For example, -1200 shows the button and -500 hides it. INVISIBLE keeps the
        // button's layout space.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener { // 当appbar滚动时，需要回调该func
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // 当往上移动了很多的时候，能悬浮一个可以回滚到顶部的按钮
                if (verticalOffset < -1000) {
                    binding.magicCameraHomeGoTop.visibility = View.VISIBLE
                } else {
                    binding.magicCameraHomeGoTop.visibility = View.INVISIBLE
                }
            }
        })

        // 滚动到最顶上的按钮点击事件
        binding.magicCameraHomeGoTop.setOnClickListener {
            // Assumes the AppBarLayout sits directly in a CoordinatorLayout. Any behavior other
            // than AppBarLayout.Behavior makes the click do nothing.
            val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            when (val behavior = layoutParams.behavior) {
                is AppBarLayout.Behavior -> {
                    // A non-zero offset means the bar is at least partly collapsed. Both the
                    // current tab's list and the bar are then reset together.
                    if (behavior.topAndBottomOffset != 0) {
                        // Guards against an empty list, for example after an ErrorState has
                        // cleared tabFragments.
                        if (tabFragments.size > 0) {
                            (tabFragments[selectedTabIndex]).scrollToTop() // tab对应的碎片执行一次回滚到顶部
                            behavior.topAndBottomOffset = 0 // 并让顶部控件完全展开
                        }
                    }
                }
            }
        }

        // 当更多按钮点击时
        ClickUtilsKt.setOnceClickListener(binding.magicCameraInc.magicCameraMore) {
            EventCenter.showMore()
        }
    }

    /**
     * Appends the four effects in grid order (childhood, gender, cartoon, age), each with its
     * background drawable, the effect's own label and a fixed subtitle.
     */
    private fun initCameraItems() {
        CameraEffect.BACK_CHILDHOOD.apply {
            cameraItems.add(
                HomeEntity(
                    this,
                    R.drawable.bg_magic_camera_back_childhood,
                    this.label,
                    "点击看看童年的你"
                )
            )
        }

        CameraEffect.SWAP_GENDER.apply {
            cameraItems.add(
                HomeEntity(
                    this,
                    R.drawable.bg_magic_camera_swap_gender,
                    this.label,
                    "一秒切换照片性别"
                )
            )
        }

        CameraEffect.CARTOON.apply {
            cameraItems.add(
                HomeEntity(
                    this,
                    R.drawable.bg_magic_camera_cartoon,
                    this.label,
                    "一键变身漫画人物"
                )
            )
        }

        CameraEffect.AGE_CHANGE.apply {
            cameraItems.add(
                HomeEntity(
                    this,
                    R.drawable.bg_magic_camera_age_change,
                    this.label,
                    "查看你变老的过程"
                )
            )
        }
    }

    /**
     * Sets the toolbar's top padding to 8dp and keeps its other paddings as they are.
     */
    private fun initToolbar() {
        // 修改toolbar的背景
        binding.magicCameraInc.magicCameraToolbar.backgroundColorResource = R.color.magic_toolbar_bg
        if (isAdded) {
            binding.magicCameraInc.magicCameraToolbar.apply {
                setPadding(paddingLeft, requireContext().dip(8), paddingRight, paddingBottom)
            }
        }

        // 使用Toolbar
        (requireActivity() as? AppCompatActivity)?.apply {
            // The toolbar becomes the activity's support action bar only when the host is an
            // AppCompatActivity, and its title display is turned off.
            setSupportActionBar(binding.magicCameraInc.magicCameraToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // 设置按钮的点击
        binding.magicCameraInc.magicCameraSetting.setOnClickListener {
            EventTracker.instance.trackHomeSettingClick()
            SettingLauncher.launch(requireContext())
        }

        // INVISIBLE rather than GONE keeps the toolbar layout unchanged when the button is hidden.
        if (AppProxy.shouldHideHongBao()) {
            binding.magicCameraInc.magicCameraHongBao.visibility = View.INVISIBLE
        } else {
            binding.magicCameraInc.magicCameraHongBao.visibility = View.VISIBLE
        }

        binding.magicCameraInc.magicCameraHongBao.setOnClickListener {
            EventTracker.instance.trackHomeRedClick()
            // Returns without navigating when the fragment has no activity. Otherwise the H5 route
            // is started only if it resolves to an H5Play.
            if (activity !is Activity) return@setOnClickListener
            (ARouter.getInstance().build("/h5/play").navigation() as? H5Play)?.start(requireContext())
        }
    }

    /**
     * 设置顶部的Tab栏
     */
    private fun setupTabs(list: List<String>) {
        // Every call rebuilds the tabs from scratch. Each fragment receives its title and index as
        // arguments under the two fixed keys.
        tabFragments.clear() // 清空原有的碎片
        list.forEachIndexed { index, collection ->
            tabFragments.add(
                MagicTabFragment.newInstance(
                    "MAGIC_CAMERA_TAB_FRAGMENT",
                    collection,
                    "MAGIC_CAMERA_TAB_INDEX_FRAGMENT",
                    index
                )
            )
        }
        // createFragment returns the instance already in tabFragments instead of creating a new
        // one.
        wallpaperAdapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return tabFragments[position]
                }

                override fun getItemCount(): Int {
                    // The count follows tabFragments, so it drops to 0 when an ErrorState clears it.
                    return tabFragments.size
                }
            }
        // 设置好适配器
        binding.magicCameraHomeViewPager.offscreenPageLimit = 1
        // With saving off, the pager does not restore saved fragment state over the freshly
        // rebuilt list.
        binding.magicCameraHomeViewPager.isSaveEnabled = false
        binding.magicCameraHomeViewPager.adapter = wallpaperAdapter

        // TabLayout设置 (the listeners of an earlier setup go first)
        binding.magicCameraHomeTab.clearOnTabSelectedListeners()
        // The two true flags turn on auto-refresh, so tabs are repopulated when the adapter's data
        // changes, and smooth scrolling when a tab is tapped. Each tab's text comes from the same
        // list that built the fragments.
        TabLayoutMediator(
            binding.magicCameraHomeTab,
            binding.magicCameraHomeViewPager,
            true,
            true
        ) { tab, position ->
            tab.text = list[position]
        }.attach()

        // Tab选中状态的监听
        binding.magicCameraHomeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // The position is kept in selectedTabIndex so the go-to-top button scrolls the
                // visible tab's fragment.
                selectedTabIndex = p0!!.position

                CameraLogger.logger
                    .d("当前的tab select = $selectedTabIndex, text = ${p0.text}")

                EventTracker.instance.trackBackgroudFlowTabClick()
                EventReporter.INSTANCE.report(
                    "Z_backgroud_flow_tab_click",
                    mapOf("from" to "${p0.text}")
                )

                setTabTextStyle(p0, true)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                setTabTextStyle(p0, false)
            }
        })

        // 设置第一个tab的选中样式
        setTabTextStyle(binding.magicCameraHomeTab.getTabAt(0), true)
    }

    /**
     * 禁止 AppBar 内容滚动
     */
    private fun disableAppBarScroll() {
        (binding.llInclude.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }

    /**
     * 允许 AppBar 内容滚动
     */
    private fun enableAppBarScroll() {
        (binding.llInclude.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
    }

    private fun showHomeAdDialog() {
        CameraLogger.logger.d("MagicCameraFragment 展示首页插屏广告")

        CameraHomeAdDialog().apply {
            // Shown on every onResume for users who are not new. It is tagged so it can be found
            // in the fragment manager.
            show(this@MagicCameraFragment.requireFragmentManager(), "CameraHomeAdDialog")
        }
    }

    /**
     * 开始红包计时器
     */
    private fun startRedCountDown() {
        // Milliseconds left until the end of today. For example, at 23:00 this is 3,600,000, so
        // the timer ticks once per second for an hour.
        val timeDifference = TimeUtils.instance.getTodayEndMillis() - System.currentTimeMillis()

        CameraLogger.logger.d("时间差为$timeDifference")

        // A timer is created only when none exists, so repeated onResume calls do not stack
        // timers. onStop and onFinish clear it so the next start builds a fresh one.
        if (redCountTimer == null) {
            redCountTimer = object : CountDownTimer(timeDifference, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Skips the text update while the activity is finishing.
                    if (!requireActivity().isFinishing) {
                        binding.magicCameraRedCount.magicCameraRedText.text =
                            TimeUtils.instance.formatDuration(millisUntilFinished)
                    }
                }

                override fun onFinish() { // 时间到
                    // Cleared so that the next day's countdown starts at once.
                    redCountTimer = null
                    // Recomputes the remaining time against the new day's end and starts a new
                    // timer.
                    startRedCountDown()
                }
            }
            redCountTimer?.start()
        }
    }

    /**
     * 对应Tab栏的样式
     */
    private fun setTabTextStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // The custom tab layout is inflated only on the first styling call for a tab, and later
        // calls reuse it.
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.layout_magic_camera_tab_item)
        }

        val textView: TextView? = tab?.customView?.findViewById(R.id.text_magic_camera_tab)

        // Both states use 20dp text. Selected tabs differ only in their colour and bold typeface.
        if (selected) {
            textView?.apply {
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                setTextColor(this@MagicCameraFragment.context?.resources?.getColor(R.color.magic_tab_selected_text)!!)
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            textView?.apply {
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                typeface = Typeface.DEFAULT
                setTextColor(this@MagicCameraFragment.context?.resources?.getColor(R.color.magic_tab_normal_text)!!)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only new users get the guide dialog, and onResume skips the ad dialog for them.
        if (isNewUser) {
            newUserGuideHelper.showDialog(
                NewUserRecommendDialog(),
                requireFragmentManager(),
                "NewUserGuideDialog"
            ) {}
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return mainViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The base class inflates the binding here, and bindListeners depends on it.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        CameraLogger.logger.d("MagicCameraFragment onCreateView")

        bindListeners()

        return rootView
    }

    override fun onResume() {
        super.onResume()

        CameraLogger.logger.d("MagicCameraFragment onResume")

        // 监听加载状态 (the observer of the previous resume is dropped first)
        mainViewModel.stateLiveData.removeObservers(this)
        mainViewModel.stateLiveData.observe(this, Observer {
            if (it is LoadState) {
                CameraLogger.logger.d("LoadState")
                binding.magicCameraHomeLoading.visibility = View.VISIBLE
                binding.magicCameraHomeLoadTip.visibility = View.VISIBLE
            } else if (it is SuccessState) {
                CameraLogger.logger.d("SuccessState")
                binding.magicCameraHomeLoading.visibility = View.GONE
                binding.magicCameraHomeLoadTip.visibility = View.GONE
            } else if (it is ErrorState) {
                CameraLogger.logger.d("ErrorState")

                // An error shows the same loading views as LoadState, so the screen looks as if it
                // is still loading.
                binding.magicCameraHomeLoading.visibility = View.VISIBLE
                binding.magicCameraHomeLoadTip.visibility = View.VISIBLE

                // On error the tab fragments are dropped (and the pager told) and the loading views
                // stay visible until new tab data triggers setupTabs again.
                tabFragments.clear()
                // Notifying the adapter drops its item count to 0 so it matches the emptied
                // tabFragments.
                binding.magicCameraHomeViewPager.adapter?.notifyDataSetChanged()
            }
        })

        startRedCountDown()

        // 弹出插屏广告（新用户不展示插屏）
        if (!isNewUser) showHomeAdDialog()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicFragmentMainBinding {
        return MagicFragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * Cancelling and nulling the timer lets the next onResume build a fresh timer with a freshly
     * computed remaining time.
     */
    override fun onStop() {
        super.onStop()

        redCountTimer?.cancel()
        redCountTimer = null
    }

    override fun initLayout() {
        CameraLogger.logger.d("initLayout")
        CameraLogger.logger
            .d("趣拍packageName = ${AppHolder.getContext().packageName}")

        // For this one package name, the more and settings buttons are hidden and the title
        // becomes "美化".
        if (AppHolder.getContext().packageName == "com.mvideoc.qp") { // 趣拍包不显示更多和设置按钮
            binding.magicCameraInc.magicCameraMore.visibility = View.GONE
            binding.magicCameraInc.magicCameraSetting.visibility = View.INVISIBLE
            binding.magicCameraInc.magicCameraTitle.text = "美化"
        }

        initToolbar()
        initCameraItems()

        adapter = AnimationItemAdapter(cameraItems)

        binding.magicCameraInc.magicCameraList.adapter = adapter

        if (isAdded) {
            // Lays the four effect cards out as a two-column grid.
            binding.magicCameraInc.magicCameraList.layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // Every click updates lastClickTime, whether it is accepted or not. For example, taps at
        // t, t+500 and t+1200 ms open only the first: the gaps are 500 and 700 ms, both not over
        // 1000.
        adapter.setOnItemClickListener { _, _, position ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000) {
                val type = cameraItems[position].type

                // The chosen effect is recorded in CameraSession before /photo/preview is opened.
                // The when block only picks the tracking event and has no effect on navigation.
                CameraSession.selectType(type)
                CameraLogger.logger.d("type = $type")

                when (type) {
                    CameraEffect.CARTOON -> EventTracker.instance.trackHomeCartoonClick()
                    CameraEffect.SWAP_GENDER -> EventTracker.instance.trackHomeGenderClick()
                    CameraEffect.BACK_CHILDHOOD -> EventTracker.instance.trackHomeChildhoodClick()
                    CameraEffect.AGE_CHANGE -> EventTracker.instance.trackHomeAgedClick()
                    else -> {}
                }

                ARouter.getInstance().build("/photo/preview").navigation()
            }

            lastClickTime = now
        }

        // The banner opens the background-change screen through the activity's navigator helper.
        ClickUtilsKt.setOnceClickListener(binding.magicCameraInc.magicBannerAnim) {
            EventTracker.instance.trackHomeBannerClick()
            requireActivity().navigator("/change/background/bg")
        }

        // Opens the same H5 route as the toolbar's red-packet button, and only while the fragment
        // has an activity.
        ClickUtilsKt.setOnceClickListener(binding.magicCameraRedCount.magicCameraRedImg) {
            EventTracker.instance.trackHomeRedCountClick()
            if (activity is Activity) {
                (ARouter.getInstance().build("/h5/play").navigation() as? H5Play)?.start(requireContext())
            }
        }
    }
}
