/*
 * Hosts the app's bottom-tab home screen and routes in-app actions to tabs or routed pages.
 * initData loads tabs through TabsManager, and onLoadTabsFinish then sets up the guide and
 * restores the saved tab. Each tab selection runs a StepRunner sequence: an ad gate first, then
 * badge clearing, saving the selection and status-bar styling. Deep-link URIs from the launch or a
 * new intent are turned into local broadcasts or tab selections. Those broadcasts are handled by
 * actionReceiver, which is registered in initData and unregistered in onDestroy.
 */
package com.tz.dln.hft.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.addContinuationStep
import com.dn.vi.app.base.app.kt.uiHelper
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.scaffold.ScaffoldHost
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.appinclude.config.tab.TabConfig
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.util.ActionDispatcher
import com.mc.cpyr.lib_common.util.AdState
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.vellafen.baselib.base.mvvm.BaseDataBindingActivity
import com.vellafen.openlib.ui.dialog.AdDialogFragment
import com.vellafen.openlib.util.LogUtil
import com.vellafen.openlib.util.StatusBarUtil
import com.vellafen.openlib.video.red.RedVideoManager
import com.tz.dln.hft.databinding.ActivityMainBinding
import com.tz.dln.hft.helper.home.HomeHelper
import com.tz.gg.appproxy.EventReporter
import com.tz.gg.kits.home.HomeKit
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.ITabs
import com.tz.gg.kits.newtab.TabBadgeHelper
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.kits.newtab.data.TabEntity
import com.tz.gg.kits.newtab.style.TabStyle
import com.tz.gg.pipe.h5.H5Play
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import net.wandroidkd.kfbctsfun.jh.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/app/main")
class MainActivity : BaseDataBindingActivity<ActivityMainBinding, MainViewModel>(), ITabs,
    ScaffoldHost {

    /**
     * Data string of the launching intent, replaced on every onNewIntent and read only by
     * handleUri; null when the intent carries no data.
     */
    private var uri: String? = null

    /**
     * Lets the first completed tab selection run handleUri once, after tabs and the action
     * receiver exist.
     */
    private var firstLaunch = true;
    override fun getLayoutId() = R.layout.activity_main

    override fun initViews(savedInstanceState: Bundle?) {
        uri = intent.data?.toString()
        LogUtil.d("MainActivity", "initData: mUri:${uri} Bundle:${savedInstanceState}")
        HomeKit.attach(this)
        EventReporter.INSTANCE.report("app_home_show")
        // Any action code delivered to this listener closes the activity, whatever its value.
        KHReceiver(object : KHReceiver.Listener {
            override fun onAction(code: String) {
                finish()
            }
        }).register(this)
        // Back press never finishes directly: it shows the quit dialog, and only the positive
        // button leads on to the leave ad.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventReporter.INSTANCE.report("public_back_click")
                uiHelper(this@MainActivity)
                    .post {
                        QuitDialogFragment().let { df ->
                            df.showForResult(supportFragmentManager, "QuitDialog")
                                .subscribeBy(onNext = { status ->
                                    when (status) {
                                        DialogInterface.BUTTON_POSITIVE -> AdLoader.showAd("leave_splash",
                                            supportFragmentManager
                                        ) { statusShow ->
                                            when (statusShow) {
                                                // Finishing waits for the ad to close or for no ad
                                                // to be available; any other ad status keeps the
                                                // activity open.
                                                AdShowResult.AD_CLOSE, AdShowResult.NO_AD -> {
                                                    finish()
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                        else -> {

                                        }
                                    }

                                })
                        }
                    }
            }
        })
    }

    override fun initData() {
        StatusBarUtil.setTransparent(window)
        TabStyle.setTextColor(R.color.bottom_text)

        // Keeps one page on each side of the current page alive in the ViewPager.
        pagesView.offscreenPageLimit = 1

        HomeHelper.init()
        tabsManager.loadTabs()
        registerActions()
    }

    /**
     * Lazy, because TabsManager takes this activity both as its context and as its ITabs callback,
     * and it is first used in initData.
     */
    private val tabsManager by lazy {
        TabsManager(this, this)
    }

    //------------导航相关-----------------
    override val pages: List<TabEntity>
        get() = TabConfig.getInstance().getTabs()

    override val tabLayout: TabLayout
        get() = binding.mainBottomLayout

    override val pagesView: ViewPager
        get() = binding.mainViewpager

    override fun onLoadTabsFinish() {
        LogUtil.d("MainActivity", "onLoadTabsFinish:")
        // Runs once tabs are loaded, so the guide gets a populated pager and tab layout.
        viewModel.initGuide(this, pagesView, tabLayout)

        TabBadgeHelper.setBadge(this, "4", true)

        // A negative index means nothing usable is stored. The stored value is the id written by
        // saveSelectTab, so an id of 3 is read back as 3 and selected as "3".
        val selectIndex = TabConfig.getInstance().getSelectIndex()
        if (selectIndex >= 0) {
            tabsManager.selectTabById(selectIndex.toString())
        }
    }

    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            LogUtil.d("MainActivity", "onReceive: action:$action")
            // Any matching action while the activity is not resumed also starts MainActivity, and
            // the action is still handled below.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }
            when (action) {
                "wifi_action_wifi" -> {
                    // Both selections always run, in this order.
                    tabsManager.selectTabByType(100)
                    tabsManager.selectTabByType(101)
                }

                "wifi_action_money" -> tabsManager.selectTabByType(200)
                "wifi_action_clean" -> tabsManager.selectTabByType(300)
                "wifi_action_news" -> {
                    tabsManager.selectTabByType(800)
                }

                "wifi_action_video" -> tabsManager.selectTabByType(801)
                "wifi_action_lottery_card" -> ARouter.getInstance().build("/scratchers/pages/main").navigation()
                "m_action_scratch" -> ARouter.getInstance().build("/scratchers/pages/main").navigation()
                "m_action_lottery" -> ARouter.getInstance().build("/lottery/main").navigation()
                "m_action_phrase" -> ARouter.getInstance().build("/phrase/main").navigation()
                "wifi_action_lottery_wheel" -> ARouter.getInstance().build("/lottery/main").navigation()
                "wifi_action_phrase" -> ARouter.getInstance().build("/phrase/main").navigation()
                "wifi_action_lottery_h5" -> (ARouter.getInstance().build("/h5/play").navigation() as? H5Play)?.play(this@MainActivity)
            }
        }
    }

    private fun registerActions() {
        val intentFilter = IntentFilter()

        intentFilter.addAction("wifi_action_wifi")
        intentFilter.addAction("wifi_action_money")
        intentFilter.addAction("wifi_action_clean")
        intentFilter.addAction("wifi_action_news")
        intentFilter.addAction("wifi_action_video")
        intentFilter.addAction("wifi_action_lottery_card")
        intentFilter.addAction("m_action_lottery")
        intentFilter.addAction("m_action_phrase")
        intentFilter.addAction("m_action_scratch")
        intentFilter.addAction("wifi_action_lottery_h5")
        intentFilter.addAction("wifi_action_lottery_wheel")
        intentFilter.addAction("wifi_action_phrase")

        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
        // process reach actionReceiver. handleUri relies on this.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter)
    }

    /**
     * Flips on every gated switch, so the ad dialog shows on every second selection. Selection 1
     * sets it true and proceeds; selection 2 shows the dialog, which resets it to false; selection
     * 3 proceeds at once again.
     */
    private var adShown = false
    override fun onSelectTab(position: Int, tabEntity: TabEntity?) {
        LogUtil.d("MainActivity", "onSelectTab: position:$position tabEntity:$tabEntity")
        // A null entity skips the ad gate and all selection side effects.
        if (tabEntity == null) return
        StepRunner.create().let { helper ->
            // The first switch goes on at once; later ones wait for the ad dialog to finish.
            addContinuationStep(this, helper) { cont ->
                if (!adShown) {
                    adShown = true
                    cont.resume(true)
                } else {
                    // Only AD_LOAD or NO_AD resume the continuation; other statuses do not resume
                    // it from this callback.
                    AdDialogFragment.newInstance(
                        AdDialogFragment.Config("switch_msg", false, false, false)
                    ) { result ->
                        when (result.status) {
                            AdShowResult.AD_LOAD, AdShowResult.NO_AD -> {
                                adShown = false
                                cont.resume(true)

                            }
                            else -> {

                            }
                        }
                    }.showForResult(supportFragmentManager, "AdDialogFragment${(1..100).random()}")
                }
            }

            helper.addStep(object : StepRunner.Step {
                override suspend fun run() = suspendCoroutine<Unit> { cont ->
                    StepRunner.StepCallback(cont)
                    // Clears the badge for the tab being entered, keyed by its id.
                    TabBadgeHelper.setBadge(this@MainActivity, tabEntity.id, false)

                    // handleUri runs inside the first selection step and not in initViews, so its
                    // tab selections and broadcasts happen after tabs have loaded.
                    if (firstLaunch) {
                        firstLaunch = false
                        handleUri()
                    }
                    // Persisted id that onLoadTabsFinish restores on the next launch.
                    TabConfig.getInstance().saveSelectTab(tabEntity.id)
                    // The light-status-bar flag exists from API 23 on. White-mode tabs omit it,
                    // which leaves light status-bar icons; other tabs add it, which gives dark
                    // icons. Both keep the layout full-screen and stable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window?.decorView?.systemUiVisibility =
                            if (tabEntity.isWhiteMode)
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            else
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            })

            // Steps run in the order they were added, so styling and saving wait for the ad gate.
            scope.launch {
                helper.start()
            }
        }
    }

    /**
     * Checks run in order and the first matching substring wins. For example, a URI containing
     * both "lottery" and "news" takes only the lottery branch, and one matching nothing does
     * nothing.
     */
    private fun handleUri() {
        val url = uri ?: return
        LogUtil.d("MainActivity", "firstJump: uri:$url")
        if (url.contains("lottery")) {
            ActionDispatcher.dispatch(AdState.LOTTERY)
            // Goes through actionReceiver, which navigates to the matching routed page.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_lottery_wheel"))
        } else if (url.contains("phrase")) {
            ActionDispatcher.dispatch(AdState.PHRASE)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_phrase"))
        } else if (url.contains("scratchers")) {
            ActionDispatcher.dispatch(AdState.SCRATCH)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_lottery_card"))
        } else if (url.contains("csy")) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("wifi_action_money"))
        } else if (url.contains("redvideo")) {

            RedVideoManager.getInstance().start(this)
        } else if (url.contains("news")) {

            // Selects the tab directly, with no broadcast.
            tabsManager.selectTabByType(800)
        }

    }

    /**
     * ViewModelProvider keeps one MainViewModel per activity scope and builds it with
     * ViewModelFactory only when none exists yet.
     */
    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(
            this, ViewModelFactory()
        ).get(MainViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerActions in initData, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike the first launch, a new intent's URI is handled at once and not deferred to a tab
        // selection. A new intent without data sets this to null, so handleUri returns early.
        uri = intent?.data?.toString()
        handleUri()
    }

}
