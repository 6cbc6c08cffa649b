/*
 * Drives a calendar home screen: a RecyclerView of typed cards, a date picker, a star-name picker
 * and a pull-down cover that can host a loaded fragment. Picker results go out through CalendarBus
 * (date and star) or the view model. Observers then rewrite the title, keep the date picker in
 * step and replace the card whose type matches. Data from the activity-scoped CalendarViewModel
 * reaches the cards by the same type matching. Both pickers are lateinit and built in initViews,
 * so anything that shows them must run after that.
 */
package com.tool.calendar.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dn.vi.app.cm.log.VLog
import com.vellafen.baselib.base.mvvm.BaseDataBindingFragment
import com.vellafen.openlib.startup.AppStatus
import com.vellafen.openlib.startup.ContainerRouter
import com.vellafen.openlib.ui.dialog.AdDialogFragment
import com.test.calendar.R
import com.test.calendar.databinding.CalendarHomeBinding
import com.tool.calendar.data.entity.BaseEntity
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.tool.calendar.widget.PullCoverLayout
import com.tz.gg.kits.loader.CoverFragmentLoader
import feature.lunar.app.data.CalendarBus
import feature.lunar.app.data.CardItem
import feature.lunar.app.data.DateInfo
import feature.lunar.app.stat.event.CalendarStat
import feature.lunar.app.util.ScreenUtil
import feature.lunar.app.viewmodel.CalendarViewModel
import feature.lunar.app.viewmodel.CalendarViewModelFactory
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Registers this fragment with ARouter under this path, which is how it can be opened by path
 * string.
 */
@Route(path = "/calendar/home/fragment")
class CalendarFragment :
    BaseDataBindingFragment<CalendarHomeBinding, CalendarViewModel>(),
    OnItemChildClickListener {

    /**
     * Built once in initDatePicker and reused for every showing; its callback reports the chosen
     * date.
     */
    private lateinit var pvDateChoose: TimePickerView
    private lateinit var pvStarChoose: OptionsPickerView<Any>
    /**
     * Assigned only inside the picker layout callbacks, so it is set only once the matching
     * builder has inflated its custom layout.
     */
    private lateinit var spaceTimeView: Space
    private lateinit var spaceStarView: Space
    /**
     * Kept so the cover subscription can be disposed in onDestroyView.
     */
    private var coverDisposable: Disposable? = null

    /**
     * Builds the pickers first so click handlers never reach uninitialised lateinit fields, then
     * starts the knowledge load and shows the default cards.
     */
    override fun initViews() {
        initDatePicker()
        initStarPicker()
        loadData()
        adapter.setList(defaultItems)
    }

    override fun initData() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        // With no item animator, setData replacements in updateCardByType redraw at once instead
        // of cross-fading.
        binding.recycleView.itemAnimator = null
        setupRefresh()
        setupPullCover()
    }

    private fun loadData() {
        viewModel.loadKnowledge()
    }

    private fun setupPullCover() {
        // Pulling is allowed up front only for ad-free users; a failed cover load below turns it
        // on anyway.
        binding.pullCoverLayout.setEnableScroll(AppStatus.instance.isAdFree())
        requireActivity().let {
            // Each fragment the loader emits replaces whatever is in cover_container;
            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            coverDisposable = CoverFragmentLoader(null, it, false, false).load()
                .subscribeBy(
                    onError = {
                        binding.pullCoverLayout.setEnableScroll(true)
                    },
                    onNext = { fragment ->
                        requireFragmentManager().beginTransaction()
                            .replace(R.id.cover_container, fragment)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commitAllowingStateLoss()
                    }
                )
        }

        binding.pullCoverLayout.setOnPullCoverListener(object : PullCoverLayout.OnPullCoverListener {
            override fun onModeChanged(mode: PullCoverLayout.Mode) {
                // In COVER mode the alternate top bar replaces the toolbar, which stays INVISIBLE
                // so it keeps its space.
                if (mode == PullCoverLayout.Mode.COVER) {
                    CalendarStat.onCoverShow()
                    binding.newTopLayout.visibility = View.VISIBLE
                    //隐藏标题
                    binding.toolbar.visibility = View.INVISIBLE
                } else {
                    binding.newTopLayout.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                }
            }

            override fun onScroll(position: Int, scrollBarHeight: Int) {

            }
        })
        binding.backIv.setOnClickListener {
            // Setting the mode back to NORMAL leaves the cover from the back button.
            binding.pullCoverLayout.mode = PullCoverLayout.Mode.NORMAL
        }
    }

    private fun initDatePicker() {
        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 11 in the end bound is December and the range
        // ends on 31 December 2070.
        startDate[1989, 12] = 1
        endDate[2070, 11] = 31

        //时间选择器 ，自定义布局
        pvDateChoose =
            TimePickerBuilder(context) { date, _ ->
                recordDate(date)
                Toast.makeText(
                    context,
                    formatDateTime(date),
                    Toast.LENGTH_SHORT
                ).show()
            }
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)
                .setLayoutRes(R.layout.date_picker_bottom_layout) { v: View -> //自定义布局
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    //农历、公历 选择
                    val tvTradition = v.findViewById<TextView>(R.id.tv_tradition)//农历选项
                    val tvGregorian = v.findViewById<TextView>(R.id.tv_gregorian)//公历选项
                    // showDatePicker resizes this spacer, so it relies on the layout callback
                    // having run during build().
                    spaceTimeView = v.findViewById<Space>(R.id.sp_guide_view)
                    // The dialog opens with the second tab (Gregorian) marked selected.
                    selectSecondTab(tvTradition, tvGregorian)//公历选择，采用状态选择器
                    tvTradition.setOnClickListener {
                        selectFirstTab(tvTradition, tvGregorian)
                        switchDateMode(true, v)
                    }
                    tvGregorian.setOnClickListener {
                        selectSecondTab(tvTradition, tvGregorian)
                        switchDateMode(false, v)
                    }
                    tvCancel.setOnClickListener { pvDateChoose.dismiss() }
                    // returnData fires the builder callback with the wheel's current date before
                    // the dialog closes.
                    tvFinish.setOnClickListener {
                        pvDateChoose.returnData()
                        pvDateChoose.dismiss()
                    }
                }.build()
    }

    /**
     * Turns lunar display on or off and rebalances the columns: lunar gives the year column weight
     * 1.4 and each other column 0.8, Gregorian sets all of them to 1.
     */
    private fun switchDateMode(
        isNLunar: Boolean,
        view2: View
    ) {
        pvDateChoose.setLunarCalendar(isNLunar)
        setWeights(view2, if (isNLunar) 1.4f else 1f, if (isNLunar) 0.8f else 1f)
    }

    private fun initStarPicker() {
        pvStarChoose = OptionsPickerBuilder(
            context) { options1, _, _, _ ->
            if (options1 < 0 || options1 >= viewModel.starNames.size) {
                return@OptionsPickerBuilder
            }
            // Only the first three characters of the chosen name are kept as the selected name
            // before data is requested.
            viewModel.selectedStarName.value = (viewModel.starNames[options1] as String).substring(0, 3) // 取前三个字
            viewModel.requestData()// 请求数据
            // The full name goes to the bus; its observer rebinds every card.
            CalendarBus.selectedStar.value = viewModel.starNames[options1]
        }.run {
            setLayoutRes(
                R.layout.star_picker_bottom_layout
            ) {
                val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                spaceStarView = it.findViewById<Space>(R.id.sp_guide_view)
                tvCancel.setOnClickListener { pvStarChoose.dismiss() }
                tvFinish.setOnClickListener {
                    pvStarChoose.returnData()
                    pvStarChoose.dismiss()
                }
            }
        }.build<Any>().apply {
            // The options are taken from starNames at build time.
            setPicker(viewModel.starNames)
        }
    }

    /**
     * Formats in the default time zone and locale as year-month-day hour:minute:second, for the
     * toast only.
     */
    private fun formatDateTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }

    /**
     * Marks the second argument selected and the first not, the reverse of selectFirstTab.
     */
    private fun selectSecondTab(tab: TextView, tab1: TextView) {
        tab1.isSelected = true
        tab.isSelected = false
    }

    /**
     * 调整年份列与其他列的宽度权重
     */
    private fun setWeights(view: View, vYear: Float, vOther: Float) {
        // Assumes the first child of the timepicker row is the year wheel and that every child
        // uses LinearLayout.LayoutParams; reassigning layoutParams makes each child lay out again.
        val linearlayout = view.findViewById<View>(R.id.timepicker) as ViewGroup
        val year = linearlayout.getChildAt(0)
        val layoutParamsyear = year.layoutParams
        val paramyear = layoutParamsyear as LinearLayout.LayoutParams
        paramyear.weight = vYear
        year.layoutParams = paramyear
        val cc = linearlayout.childCount
        for (i in 1 until cc) {
            val childAt = linearlayout.getChildAt(i)
            val layoutParams = childAt.layoutParams
            val param = layoutParams as LinearLayout.LayoutParams
            param.weight = vOther
            childAt.layoutParams = param
        }
    }

    private fun selectFirstTab(tab: TextView, tab1: TextView) {
        tab1.isSelected = false
        tab.isSelected = true
    }

    /**
     * On devices with a navigation bar, the spacer grows to its height so the picker buttons sit
     * above it.
     */
    private fun showStarPicker() {
        if (activity
                ?.let { ScreenUtil.hasNavigationBar(it) }!!
        ) {
            val params: ViewGroup.LayoutParams = spaceStarView.getLayoutParams()
            params.height = activity?.let { ScreenUtil.getNavigationBarHeight(it) }!!
            spaceStarView.setLayoutParams(params)
        }
        pvStarChoose.show()
    }

    private fun showDatePicker() {
        if (activity
                ?.let { ScreenUtil.hasNavigationBar(it) }!!
        ) {
            val params: ViewGroup.LayoutParams = spaceTimeView.getLayoutParams()
            params.height = activity?.let { ScreenUtil.getNavigationBarHeight(it) }!!
            spaceTimeView.setLayoutParams(params)
        }
        pvDateChoose.show()
    }


    /**
     * postValue delivers the DateInfo on the main thread later, not during this call.
     */
    private fun recordDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        CalendarBus.selectedDate
            .postValue(DateInfo.from(calendar))
    }

    /**
     * Lazily created; the registered view ids are the only child clicks routed to
     * onItemChildClick.
     */
    private val adapter: CalendarCardAdapter by lazy {
        CalendarCardAdapter(this@CalendarFragment).apply {
            addChildClickViewIds(
                R.id.date_choose,
                R.id.star_choose,
                R.id.knowledge_change,
                R.id.constellation_more
            )
            setOnItemChildClickListener(this@CalendarFragment)
        }
    }

    /**
     * Initial card order by type. Type 3 appears three times with the same extra value, while
     * types 0, 1, 2 and 4 appear once each.
     */
    private val defaultItems by lazy {
        listOf(
            CardItem(0),
            CardItem(1),
            CardItem(
                3,
                "weather_msg"
            ),
            CardItem(2),
            CardItem(
                3,
                "weather_msg"
            ),
            CardItem(4),
            CardItem(
                3,
                "weather_msg"
            )
        )
    }


    /**
     * Each branch logs a stat event before acting on the tapped child view.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.date_choose -> {
                CalendarStat.onDateClick()
                showDatePicker()
            }
            R.id.star_choose -> {
                CalendarStat.onStarClick()
                showStarPicker()
            }
            R.id.knowledge_change -> {
                CalendarStat.onKnowledgeClick()
                // Refreshing knowledge goes through an ad dialog first; the reload happens only
                // when the dialog emits a result.
                showPlaqueAd()
            }
            R.id.constellation_more -> {
                CalendarStat.onConstellationClick()
                ContainerRouter.open(requireContext(), "/open/activity/container_title", "/calendar/constellation/fragment")
            }
        }
    }

    private fun showPlaqueAd() {
        AdDialogFragment.newInstance(
            AdDialogFragment.Config("jkzs_plaque", false, false, false)
        ) { }.showForResult(
            requireFragmentManager(),
            "AdD"
        ).subscribeBy(onNext = {
            triggerRefresh()
        })
    }


    override fun getLayoutId() = R.layout.calendar_home

    override fun observeViewModel() {
        super.observeViewModel()
        // Builds a title like year年month月day日 周week by plain concatenation, with no zero padding.
        CalendarBus.selectedDate.observe(this, Observer {
            binding.titleIv.text =
                it.year.toString() + "年" + it.month.toString() + "月" + it.day
                    .toString() + "日 周" + it.week.toString()
            val calendar = Calendar.getInstance()
            calendar.clear()
            // DateInfo.month is treated as one-based here, hence the minus one for Calendar;
            // clear() first drops the time fields.
            calendar[it.year, it.month - 1] = it.day
            // Guards against the observer firing before initDatePicker has built the picker.
            if (::pvDateChoose.isInitialized) {
                pvDateChoose.setDate(calendar)
            }
            // Passing null data to card type 0 still replaces the item, so that card rebinds for
            // the new date.
            updateCardByType(0, null)
        })
        CalendarBus.selectedStar.observe(this, Observer<String> {
            adapter.notifyDataSetChanged()
        })
        viewModel.yellowCalendarData.observe(this, Observer<YellowCalendarEntity> {
            VLog.log("---收到黄历数据--" + it.toString())
            //收到黄历数据，匹配所有组件中的子项是否是黄历，如果在所有条目中找到了黄历即更新黄历，没有即终止
            updateCardByType(1, it)
        })

        viewModel.luckData.observe(this, Observer<LuckEntity> {
            updateCardByType(2, it)
        })

        viewModel.knowledgeData.observe(this, Observer<KnowledgeEntity> {
            VLog.log("KNOWLEDGE_TYPE: $it")
            updateCardByType(4, it)
        })

        // The true and false values toggle a loading indicator tagged "knowledge".
        viewModel.knowledgeLoading.observe(this, Observer<Boolean> {
            if (it) {
                showLoading("knowledge")
            } else {
                dismissLoading()
            }
        }
        )
    }

    /**
     * Scans every item and keeps the last index whose type matches, then swaps in the data. With
     * the default list, type 2 resolves to index 3; a type not in the list is ignored.
     */
    fun updateCardByType(type: Int, data: BaseEntity?) {
        var index = -1
        adapter.data.forEachIndexed { i, it ->
            if (it.type == type) {
                index = i
            }
        }
        if (index != -1) {
            val item = adapter.data[index]
            item.data = data
            adapter.setData(index, item)
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for
     * CalendarViewModel through ViewModelProvider get this instance.
     */
    override fun createViewModel(): CalendarViewModel {
        return ViewModelProvider(requireActivity(), CalendarViewModelFactory()).get(CalendarViewModel::class.java)
    }

    /**
     * Sets loading before the request, so the indicator shows while the knowledge reload runs.
     */
    private fun triggerRefresh() {
        viewModel.knowledgeLoading.value = true
        viewModel.loadKnowledge()
    }

    /**
     * The swipe spinner is stopped at once; the cards are rebound and a data request is started
     * without waiting for it.
     */
    fun setupRefresh() {
        binding.refreshing.setOnRefreshListener {
            binding.refreshing.setRefreshing(false)
            adapter.notifyDataSetChanged()
            viewModel.requestData()
        }
        binding.aboutIv.setOnClickListener {
            CalendarStat.onAboutClick()
            openAboutPage()
        }
    }

    /**
     * Passes the date text currently on the bus, if any, to the view model before requesting data,
     * so each resume reloads.
     */
    override fun onResume() {
        super.onResume()
        val param = CalendarBus.selectedDate.value
        param?.run {
            viewModel.updateDate(dateText)
        }
        viewModel.requestData()
    }

    /**
     * Disposing before the view is torn down stops later cover emissions from running fragment
     * transactions for a dead view.
     */
    override fun onDestroyView() {
        coverDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Opens the about page in a titled container activity by route path.
     */
    private fun openAboutPage() {
        requireContext().let {
            ContainerRouter.open(
                it,
                "/open/activity/container_title",
                "/open/fragment/about"
            )
        }
    }
}
