/*
 * Shows a guide overlay: a MaskView is laid over an activity's decor view or a given group, dims
 * the screen, highlights one target rectangle and holds component views built from GuideStyle
 * entries. Guide.Builder collects options, components and listeners and rejects most further
 * changes once build has run. The Guide registers itself as a lifecycle observer, so ON_STOP
 * detaches the mask and ON_DESTROY drops it. showInGroup builds and attaches the mask with an
 * optional enter animation, and dismiss detaches it, optionally after an exit animation, before
 * telling the lifecycle listener. Back key presses and taps on the mask lead to dismiss depending
 * on isCancelable.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.mc.cpyr.guide.core.GuideBuildException
import com.mc.cpyr.guide.core.GuideOptions
import com.mc.cpyr.guide.core.GuideStyle
import com.mc.cpyr.guide.listener.GuideClickListener
import com.mc.cpyr.guide.listener.GuideLifecycleListener
import com.mc.cpyr.guide.listener.GuideTouchListener
import com.mc.cpyr.guide.util.GuideViewHelper
import com.mc.cpyr.guide.view.MaskView

/**
 * 具体引导层
 */
class Guide(
    private var mConfiguration: GuideOptions,
    lifecycleOwner: LifecycleOwner
) :
    View.OnTouchListener, LifecycleObserver, View.OnKeyListener {
    /**
     * Set only by Builder.build; createMaskView dereferences it with !!, so a Guide has to come
     * from the builder.
     */
    private var components: List<GuideStyle>? = null
    private var dismissListener: GuideLifecycleListener? = null
    private var touchListener: GuideTouchListener? = null
    private var clickListener: GuideClickListener? = null
    /**
     * Null before show and after onDestroy, and each public method checks it first.
     */
    private var maskView: MaskView? = null

    /**
     * Registering here ties clear and onDestroy to the owner's ON_STOP and ON_DESTROY events.
     */
    init {
        // 注册生命周期
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createMaskView(activity: Activity, targetGroup: ViewGroup?): MaskView {
        val decorView = activity.window.decorView as ViewGroup
        val maskView = MaskView(activity)
        maskView.apply {
            // 设置填充背景色
            setFullingColor(activity.resources.getColor(mConfiguration.backgroundColor))
            // 设置填充背景透明度
            setFullingAlpha(mConfiguration.alpha)
            // 设置目标高亮圆角大小
            setHighTargetCorner(mConfiguration.radius)
            setPadding(mConfiguration.offsetX)
            setPaddingLeft(mConfiguration.offsetY)
            setPaddingTop(mConfiguration.marginLeft)
            setPaddingRight(mConfiguration.marginTop)
            setPaddingBottom(mConfiguration.highlightWidth)
            // 设置高亮图形样式
            setHighTargetGraphStyle(mConfiguration.highlightHeight)
            // 设置外部区域是否可以触摸
            setOverlayTarget(mConfiguration.isOutsideTouchable)
            // 设置Key监听事件
            setOnKeyListener(this@Guide)
        }
        // 将View结构树转换成桌面的相对位置
        val decorViewLocation = IntArray(2)
        // getLocationInWindow fills the array with the decor view's x and y, which are passed with
        // the target view to GuideViewHelper.getViewRect.
        decorView.getLocationInWindow(decorViewLocation)

        val dx = decorViewLocation[0]
        val dy = decorViewLocation[1]
        // 设置目标高亮显示位置
        if (mConfiguration.anchorView != null) { // 指定高亮控件
            val rect = GuideViewHelper.getViewRect(
                mConfiguration.anchorView!!, dx, dy)
            maskView.setTargetRect(rect)
        } else { // 默认通过控件ID查找
            val targetView = activity.findViewById<View>(mConfiguration.targetId)
            if (targetView != null) {
                val rect = GuideViewHelper.getViewRect(targetView, dx, dy)
                maskView.setTargetRect(rect)
            }
        }
        // 设置高亮事件不可触摸，用于穿透
        if (mConfiguration.isRoundHighlight) {
            maskView.setClickable(false)
        } else {
            maskView.setOnTouchListener(this)
        }
        // 添加组件到遮罩层
        for (guideComponent in components!!) {
            val inflater = activity.layoutInflater
            val componentView = GuideViewHelper.createComponentView(inflater, guideComponent)
            componentView?.setOnClickListener(childClickListener)
            maskView.addView(componentView)
        }
        return maskView
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Only clears children and the reference without removing the mask from its parent, so
        // clear and dismiss remove it before calling this.
        maskView?.removeAllViews()
        maskView = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clear() {
        if (maskView == null) {
            return
        }
        val group = maskView!!.parent as ViewGroup?
        if (group != null) {
            group.removeView(maskView)
            onDestroy()
        }
    }

    /**
     * 消失
     */
    fun dismiss() {
        // Does nothing when the mask was never shown or is already detached, so repeated calls are
        // harmless.
        if (maskView == null) {
            return
        }
        val group = maskView!!.parent as ViewGroup?
        if (group == null) {
            return
        }
        // 执行消失动画
        if (mConfiguration.animationId != -1) {
            val context = maskView!!.context
            val animation = AnimationUtils.loadAnimation(context, mConfiguration.animationId)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    group.removeView(maskView)
                    if (dismissListener != null) {
                        dismissListener!!.onDismiss()
                    }
                    onDestroy()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            maskView!!.startAnimation(animation)
        } else {
            group.removeView(maskView)
            if (dismissListener != null) {
                dismissListener!!.onDismiss()
            }
            onDestroy()
        }
    }


    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        Log.d("guide_log", "----keyCode---$keyCode----event->$event")

        // 监测到back键，且可主动取消
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            && mConfiguration.isCancelable) {
            dismiss()
            return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Returning true consumes every event on the mask, so touches never reach the views below
        // it.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            motionEvent.y
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            // When isCancelable, the mask is dismissed before the touch listener is called;
            // handleMaskTouch then skips a second dismiss because of its !isCancelable check.
            if (mConfiguration.isCancelable) {
                dismiss()
            }
            handleMaskTouch(view, motionEvent)
        }
        return true
    }


    /**
     * 处理遮罩层事件
     */
    private fun handleMaskTouch(view: View, event: MotionEvent) {
        // x and y are relative to the mask, and the result of view.hitTarget(x, y) is passed to
        // onHighlightTouch.
        val x = event.x
        val y = event.y
        if (view is MaskView) {
            if (touchListener != null) {
                // 可主动取消时遮罩层已在onTouch中关闭
                if (touchListener!!.onHighlightTouch(view,
                        view.hitTarget(x, y)) && !mConfiguration.isCancelable) { // 判断是否关闭遮罩层
                    dismiss()
                }
            }
        }
    }


    /**
     * 具体组件点击事件
     */
    private val childClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (clickListener != null) {
                // A component click closes the guide only when the click listener returns true.
                if (clickListener!!.onClick(view)) { // 判断是否关闭遮罩层
                    dismiss()
                }
            }
        }
    }

    /**
     * 显示遮罩层
     *
     * @param activity
     */
    fun show(activity: Activity) {
        // A null group makes showInGroup fall back to the activity's decor view.
        showInGroup(activity, null)
    }

    /**
     * 在指定ViewGroup中显示遮罩层
     *
     * @param activity
     * @param targetGroup
     */
    fun showInGroup(activity: Activity,
                    targetGroup: ViewGroup?) {
        // Each call builds a new MaskView and overwrites maskView.
        maskView = createMaskView(activity, targetGroup)
        val containerGroup: ViewGroup =
            targetGroup ?: activity.window.decorView as ViewGroup
        if (maskView!!.parent != null) {
            return
        }
        // The mask is attached only when an anchor view was set with setTargetView.
        if (mConfiguration.anchorView == null) {
            return
        }
        containerGroup.addView(maskView)
        // 执行展现动画
        if (mConfiguration.enterAnimationId != -1) {
            val animation = AnimationUtils.loadAnimation(activity, mConfiguration.enterAnimationId)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (dismissListener != null) {
                        dismissListener!!.onShow()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            maskView!!.startAnimation(animation)
        } else {
            if (dismissListener != null) {
                dismissListener!!.onShow()
            }
        }
    }

    /**
     * 构造器
     */
    class Builder {
        /** 配置类  */
        private val configuration: GuideOptions = GuideOptions()

        /** 是否以及被build  */
        private var isBuild = false

        /** 组件集合  */
        private val components: MutableList<GuideStyle> = ArrayList()

        /** 各种监听对象  */
        private var touchListener: GuideTouchListener? = null
        private var dismissListener: GuideLifecycleListener? = null
        private var clickListener: GuideClickListener? = null
        /**
         * 设置背景透明度
         *
         * @param alpha 透明度
         */
        fun setMaskAlpha(alpha: Int): Builder {
            // Every setter except setAllowTouchPass checks isBuild and throws GuideBuildException
            // after build has run.
            if (isBuild) {
                throw GuideBuildException("")
            }
            var alphaTemp = alpha
            // Values outside 0..255 become 0: 300 is stored as 0, while 128 is kept.
            if (alphaTemp < 0 || alphaTemp > 255) {
                alphaTemp = 0
            }
            configuration.alpha = alphaTemp
            return this
        }

        /**
         * 是否可以通过点击事件或按下Back键关闭引导层
         */
        fun setDismissOnTouch(dismissOnTouch: Boolean): Builder {
            if (isBuild) {
                throw GuideBuildException("")
            }
            // isCancelable decides both back-key dismissal in onKey and tap dismissal in onTouch.
            configuration.isCancelable = dismissOnTouch
            return this
        }

        /**
         * 设置离开的属性动画
         *
         * @param animId 属性动画id
         */
        fun setExitAnimation(animId: Int): Builder {
            if (isBuild) {
                throw GuideBuildException("")
            }
            if (animId < 0) {
                configuration.animationId = 0
            }
            // The value is stored as given; dismiss passes it to AnimationUtils.loadAnimation
            // unless it is -1.
            configuration.animationId = animId
            return this
        }

        /**
         * 设置进入的属性动画
         *
         * @param animId 属性动画id
         */
        fun setEnterAnimation(animId: Int): Builder {
            if (isBuild) {
                throw GuideBuildException("")
            }
            if (animId < 0) {
                configuration.enterAnimationId = 0
            }
            // The value is stored as given; showInGroup loads it as the enter animation unless it
            // is -1.
            configuration.enterAnimationId = animId
            return this
        }

        /**
         * 设置触摸事件监听
         *
         * @param listener 触摸事件监听
         */
        fun setTouchListener(listener: GuideTouchListener?): Builder {
            if (isBuild) {
                throw GuideBuildException("")
            }
            touchListener = listener
            return this
        }



        /**
         * 设置展示和消失时间监听
         *
         * @param onVisibilityChangedListener 展示和消失监听
         */
        fun setDismissListener(onVisibilityChangedListener: GuideLifecycleListener): Builder {
            if (isBuild) {
                throw GuideBuildException("")
            }
            dismissListener = onVisibilityChangedListener
            return this
        }

        /**
         * 设置是否允许点击穿透
         *
         * @param isTouchable 是否可以穿透
         */
        fun setAllowTouchPass(isTouchable: Boolean): Builder {
            // Stored as isRoundHighlight; when it is true, createMaskView gives the mask no touch
            // listener.
            configuration.isRoundHighlight = isTouchable
            return this
        }

        /**
         * 设置高亮目标
         *
         * @param v 高亮目标View
         */
        fun setTargetView(v: View): Builder {
            if (isBuild) {
                throw GuideBuildException("")
            }
            // anchorView takes precedence over targetId and is needed for showInGroup to attach
            // the mask.
            configuration.anchorView = v
            return this
        }

        /**
         * 添加组件
         *
         * @param component 组件
         */
        fun addComponent(component: GuideStyle): Builder {
            if (isBuild) {
                throw GuideBuildException("")
            }
            // The order of addComponent calls is the order the component views are added to the
            // mask.
            components.add(component)
            return this
        }

        /**
         * 创建引导层
         *
         * @param lifecycleOwner activity生命周期
         */
        fun build(lifecycleOwner: LifecycleOwner): Guide {
            // The guide gets this builder's configuration object and components list as they are,
            // not copies, and isBuild is set only after they are handed over.
            val guide = Guide(configuration, lifecycleOwner)
            guide.components = components
            guide.dismissListener = dismissListener
            guide.touchListener = touchListener
            guide.clickListener = clickListener
            isBuild = true
            return guide
        }
    }
}
