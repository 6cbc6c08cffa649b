/*
 * A RelativeLayout that implements MainView inflates its data-bound layout into itself and exposes
 * setters for money text, stage tips, progress, visibility and click listeners. Construction
 * inflates the binding and then wires the marquee, the lottery icon and the phone ad, and starts
 * the icon spinning. showWithdraw disables the get-money button and plays a shake plus
 * animationView. When animationView ends, animationListener re-enables the button and notifies the
 * result listener. setStageIndex adds floating money views through a lazily built factory, and it
 * keeps the last one so that setStage can drive its countdown.
 */
package com.mc.cpye.vest.base.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.cm.log.VLog
import com.mc.cornucopia.vest.base.LayoutIds
import com.mc.cornucopia.vest.base.MainView
import com.mc.cornucopia.vest.base.MoneyResultListener
import com.mc.cpye.vest.base.binding.CornucopiaTaskBinding
import com.mc.cpyr.lib_common.util.ActionDispatcher
import com.mc.cpyr.lib_common.util.ClickSource
import com.mc.cpyr.lib_common.data.EventTracker
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseViewFactory
import com.tz.gg.pipe.h5.H5Play

class CornucopiaMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), MainView {

    private lateinit var binding: CornucopiaTaskBinding

    private var clickResultListener: MoneyResultListener? = null

    /**
     * A non-empty tag turns the tap into a programmatic click on the get-money button, so whatever
     * listener setMakeMoneyClickListener installed also runs. Separately, selfView picks the
     * dispatch source: SUSPENSE, with a float-coin event, or MAKE_MONEY.
     */
    private val moneyClickListener = SuspenseMoneyView.OnMoneyClickListener { v, tag, money, selfView ->
        if (tag.isNotEmpty()) {
            binding.cornucopiaGetMoneyBtn.performClick()
        }
        if (selfView) {
            EventTracker.INSTANCE.homeFloatcoinClick()
            ActionDispatcher.dispatch(ClickSource.SUSPENSE)
        } else {
            ActionDispatcher.dispatch(ClickSource.MAKE_MONEY)
        }
    }

    /**
     * The getter runs VLog.scoped on every access; the result is not stored in a field.
     */
    private val log get() =VLog.scoped("CornucopiaMainView")

    /**
     * The factory is built on first use, which is the first setStageIndex call. Every view it
     * builds shares moneyClickListener.
     */
    private val suspenseFactoryLazy by lazy {
        SuspenseViewFactory.SuspenseViewFactoryBuilder().apply {
            setBottomOffset(130)
            setBaseY(80)
            setBaseX(2)
            setListener(moneyClickListener)
        }.build(context)
    }

    private val suspenseFactory get() = suspenseFactoryLazy

    /**
     * Null until setStageIndex runs, so setStage before then does nothing. Only the bottom-left
     * view from the latest setStageIndex call is kept here.
     */
    private var suspenseView: SuspenseMoneyView? = null

    /**
     * Runs in declaration order, so binding must be inflated before setupViews reads it.
     * animationListener is declared below and is initialized after this block, so nothing called
     * here may use it.
     */
    init {
        inflateBinding()
        setupViews()
    }

    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {
        }

        // Undoes the disable done in showWithdraw, so the button stays locked for the whole
        // animation.
        override fun onAnimationEnd(animation: Animator?) {
            setGetMoneyButtonEnabled(true)
            clickResultListener?.onResult()
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }
    }

    override fun setLotteryVisibility(visible: Boolean) {
        binding.cornucopiaActivityLotteryGroup.visibility = if (visible) VISIBLE else GONE
    }

    override fun showWithdraw() {
        startAnimations()
        setGetMoneyButtonEnabled(false)
    }


    /**
     * Each call adds two new children: a titled top-left view at offset 0 with no countdown, and
     * an untitled bottom-left view offset by index with a countdown.
     */
    override fun setStageIndex(index: Int) {
        addSuspenseView("领现金", "", SuspenseViewFactory.TagPosition.TOP_LEFT, 0, false)
        suspenseView = addSuspenseView("", "", SuspenseViewFactory.TagPosition.BOTTOM_LEFT, index, true)
    }

    override fun setPhoneVisibility(visible: Boolean) {
        binding.cornucopiaAdLyt.visibility = if (visible) VISIBLE else GONE
    }

    override fun setMakeMoneyClickListener(listener: OnClickListener?) {
        binding.cornucopiaGetMoneyBtn.setOnClickListener(listener)
    }

    override fun setMakeMoneyClickResultListener(listener: MoneyResultListener?) {
        clickResultListener = listener
    }

    override fun setWithdrawClickListener(listener: OnClickListener?) {
        binding.actionLayout.setOnClickListener(listener)
    }

    /**
     * With progress > 0, animateProgress sets max first, so this assignment is not clamped against
     * an older max. With progress <= 0, max is left unchanged.
     */
    override fun setMoneyRange(progress: Int, max: Int) {
        log.e("start progress anim")
        animateProgress(binding.cornucopiaProgressbar, progress, max)
        binding.cornucopiaProgressbar.progress = progress
    }

    override fun setStageAwardClickListener(listener: OnClickListener?) {
        binding.giftIcon.setOnClickListener(listener)
    }

    override fun setStage(stage: Int) {
        suspenseView?.setCountDownGroup(stage )
    }

    override fun setStageTips(tips: String) {
        binding.cornucopiaStageTipsTv.text = tips
    }

    override fun setMoney(money: CharSequence) {
        binding.cornucopiaMoneyNum.text = money
    }

    /**
     * The layout itself is the view, since the binding is attached directly into it.
     */
    override fun getView(): ViewGroup {
        return this
    }

    /**
     * Calling the factory forces its lazy construction on the first call. The view is attached as
     * a direct child of this layout.
     */
    private fun addSuspenseView(
        title: String,
        subTitle: String,
        position: SuspenseViewFactory.TagPosition,
        offset: Int,
        countDown: Boolean
    ): SuspenseMoneyView {
        val view = suspenseFactory.build(title, subTitle, position, offset, countDown)
        addView(view)
        return view
    }

    private fun setGetMoneyButtonEnabled(enabled:Boolean) {
        binding.cornucopiaGetMoneyBtn.isEnabled = enabled
    }

    /**
     * Animates the rotation property through the given values for 2000 ms, restarting forever. For
     * example, 360, -45, 0 turns from 360 back to -45 and then to 0 in each cycle.
     */
    private fun spinRotation(view: View, vararg values: Float) {
        val animator = ObjectAnimator.ofFloat(view, "rotation", *values)
        animator?.duration = 2000
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.start()
    }

    private fun setupViews() {
        binding.noticeMarquee.startWithTexts(createMarqueeTexts())
        binding.cornucopiaActivityLotteryIv.setOnClickListener(IconClickListener)
        // Records the event, then resolves the "/h5/play" route. If the route yields null or
        // something other than H5Play, nothing starts.
        binding.cornucopiaAdLyt.setOnClickListener {
            EventTracker.INSTANCE.lotteryPhoneClick()
            (ARouter.getInstance().build("/h5/play").navigation() as? H5Play)?.start(context)
        }
        spinRotation(binding.cornucopiaActivityLotteryIv, 360f, -45f, 0f)
    }



    private fun inflateBinding() {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.VIEW_MAIN,
            this,
            true
        )
    }

    private fun animateProgress(bar: ProgressBar, progress: Int, max: Int) {
        bar.clearAnimation()
        // With progress 0 or below this returns before max is set, and no animation runs.
        if (progress <= 0) {
            return
        }
        bar.max = max
        var value = 0
        val valueAnimator = ValueAnimator.ofInt(value, progress)?.apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            // The update listener writes each frame's value into the bar and cancels once it
            // reaches the target. For example, progress 40 climbs from 0 to 40 over 1500 ms.
            addUpdateListener {
                value = it.animatedValue as Int
                bar.progress = value
                if (value == progress) {
                    cancel()
                }
            }
        }
        valueAnimator?.start()
    }

    // Builds masked fake phone numbers for the notice marquee
    private fun createMarqueeTexts(): ArrayList<String> {
        val random = 0..9
        val min = "恭喜用户"
        val max = "提现100元"
        val texts = ArrayList<String>()
        // The range 0..25 is inclusive, so 26 entries are built.
        for (i in 0..25) {
            var firstNum = random.random()
            // Digits 0, 1, 2 and 4 map to 3, so the digit after the leading 1 is one of 3, 5, 6,
            // 7, 8 or 9, and 3 comes up half the time.
            if (firstNum == 0 || firstNum == 1 || firstNum == 2 || firstNum == 4) {
                firstNum = 3
            }
            texts.add("${min}1$firstNum${random.random()}****${random.random()}${random.random()}${random.random()}${random.random()}$max")
        }
        return texts
    }

    private fun shakeView(view: View, factor: Float, onAnimationEnd: () -> Unit) {
        view.clearAnimation()
        // Rotates about the view's own centre with 20 as the amplitude. CycleInterpolator swings
        // the value through negative as well as positive, so the view rocks between -20 and 20.
        val rotateAnimation = RotateAnimation(
            0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // factor sets how many full swings fit into the 1000 ms. A factor of 3 gives three.
        rotateAnimation.interpolator = CycleInterpolator(factor)
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        rotateAnimation.duration = 1000
        view.animation = rotateAnimation

    }

    /**
     * The shake's end is ignored through NoOpAction. Only animationView's end, reported via
     * animationListener, re-enables the button and notifies.
     */
    private fun startAnimations() {
        shakeView(binding.cornucopiaMainIv, 3f, NoOpAction)
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(animationListener)
    }
}
