/*
 * Shows a list of messages one at a time, flipping between them with in and out animations. The
 * constructor reads the XML attributes into fields once; text styling is applied only when a
 * TextView is first created, so later changes reach only new children. setMessages stores the list
 * and posts restartMarquee. restartMarquee clears the children, shows the first message and, with
 * more than one message, sets the animations and starts flipping. After that, each finished
 * in-animation advances messageIndex and loads the next message into a reused or new TextView, so
 * the flipper never holds more than three children.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import com.mc.cpyr.lib_common.R
import androidx.core.content.res.ResourcesCompat

/**
 * 自定义跑马灯控件，可支持各种类型数据通过代码或XML参数配置来自动展示；
 * 目前除了能设置XML属性的参数外，也可以在代码中设置滚动通知的数据列表、切换时动画、字体等。
 * MarqueeView will display a list of messages scrolling in the configured direction.
 * All the configurations from the xml are optional.
 * The [MarqueeView.setMessages] method is needed to set the messages.
 * Use the [OnItemClickListener] to listen item click events.
 */
class MarqueeView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {
    /**
     * True only when the XML set mvAnimDuration. Otherwise the animation resources keep their own
     * durations.
     */
    private var durationSet = false
    private var singleLine = false
    private var alignment = 0
    private var typeface: Typeface? = null

    /**
     * 设置滚动的数据列表；
     */
    private var messages: List<T> = mutableListOf()

    /**
     * The index of the message most recently loaded into a TextView. It is written into that
     * view's tag, which position reads back.
     */
    private var messageIndex = 0

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Set while an in-animation runs. onAnimationStart uses it to cancel an in-animation that
     * starts before the previous one has ended.
     */
    private var animating = false;

    /**
     * Set the on item click listener of the marquee
     * 设置点击效果.
     * @param listener 查看[OnItemClickListener]
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Default is 3000. The interval time between two animations.
     */
    private var flipInterval = 3000

    /**
     * Integer value. Default is 1000. Set the animation duration.
     */
    private var animDuration = 1000


    /**
     * Held in sp, because the TextView.textSize setter reads its value as sp.
     */
    private var textSize = 14

    @ColorInt
    private var textColor = Color.BLACK

    private var gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

    @AnimRes
    private var inAnimRes: Int = R.anim.marquee_bottom_in


    @AnimRes
    private var outAnimRes: Int = R.anim.marquee_top_out

    init {
        readAttributes(context, attrs, 0)
    }

    /**
     * Affects only TextViews created after this call. Children that already exist keep their
     * typeface.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    /**
     * Reuses the child after the displayed one, at index (displayedChild + 1) % 3, and creates a
     * view only when that index has no child yet. Once three children exist, every index from 0 to
     * 2 resolves, so no more views are created.
     */
    private fun buildTextView(message: T): TextView {
        var textView = getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context)
            // always vertically centered
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                textView.typeface = typeface
            }
            textView.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    // Reports the tag of the currently displayed child through position, not the
                    // tag of the clicked view.
                    onItemClickListener!!.onItemClick(position, v as TextView)
                }
            }
        }
        // Any type other than CharSequence or MarqueeTextSource is shown as empty text.
        textView.text = when (message) {
            is CharSequence -> {
                message
            }

            is MarqueeTextSource -> {
                message.text
            }

            else -> {
                ""
            }
        }
        textView.tag = messageIndex
        return textView
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.marqueeView,
            defStyleAttr,
            0
        )
        flipInterval = ta.getInteger(R.styleable.marqueeView_flipInterval, flipInterval)
        durationSet = ta.hasValue(R.styleable.marqueeView_mvAnimDuration)
        animDuration = ta.getInteger(R.styleable.marqueeView_mvAnimDuration, animDuration)
        singleLine = ta.getBoolean(R.styleable.marqueeView_singleLine, false)
        if (ta.hasValue(R.styleable.marqueeView_mvTextSize)) {
            // getDimension returns pixels and scaledDensity converts them to sp. For example, 42px
            // at a scaledDensity of 3 gives 14.
            textSize = ta.getDimension(R.styleable.marqueeView_mvTextSize, textSize.toFloat()).toInt()
            textSize = (textSize / resources.displayMetrics.scaledDensity).toInt()
        }
        textColor = ta.getColor(R.styleable.marqueeView_mvTextColor, textColor)
        val fontId = ta.getResourceId(R.styleable.marqueeView_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // 0: left, 1: center, 2: right
        when (ta.getInt(R.styleable.marqueeView_mvGravity, 0)) {
            0 -> gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
        if (ta.hasValue(R.styleable.marqueeView_mvDirection)) {


            alignment = ta.getInt(R.styleable.marqueeView_mvDirection, alignment)

            // 0: bottom to top, 1: top to bottom, 2: right to left, 3: left to right
            when (alignment) {
                1 -> {
                    inAnimRes = R.anim.marquee_top_in
                    outAnimRes = R.anim.marquee_bottom_out
                }

                2 -> {
                    inAnimRes = R.anim.marquee_right_in
                    outAnimRes = R.anim.marquee_left_out
                }

                3 -> {
                    inAnimRes = R.anim.marquee_left_in
                    outAnimRes = R.anim.marquee_right_out
                }

                0 -> {
                    inAnimRes = R.anim.marquee_bottom_in
                    outAnimRes = R.anim.marquee_top_out
                }
            }
        } else {
            inAnimRes = R.anim.marquee_bottom_in
            outAnimRes = R.anim.marquee_top_out
        }
        ta.recycle()
        // The XML interval, or 3000 ms by default, is handed to ViewFlipper here.
        setFlipInterval(flipInterval)
    }

    private fun postRestart(@AnimRes inAnimId: Int, @AnimRes outAnimId: Int) {
        // Deferred to the view's message queue, so setMessages can be called before layout. Each
        // call queues its own full restart.
        post { restartMarquee(inAnimId, outAnimId) }
    }

    /**
     * Overrides each animation's duration only when mvAnimDuration was set in XML.
     */
    private fun applyAnimations(@AnimRes inAnimId: Int, @AnimRes outAnimId: Int) {
        val inAnimation = AnimationUtils.loadAnimation(context, inAnimId)
        if (durationSet) {
            inAnimation.setDuration(animDuration.toLong())
        }
        setInAnimation(inAnimation)
        val outAnimation = AnimationUtils.loadAnimation(context, outAnimId)
        if (durationSet) {
            outAnimation.setDuration(animDuration.toLong())
        }
        setOutAnimation(outAnimation)
    }

    private fun restartMarquee(@AnimRes inAnimId: Int, @AnimRes outAnimId: Int) {
        removeAllViews()
        clearAnimation()

        // setMessages rejects empty lists before posting, so this throw is reached only if an
        // empty list is stored some other way.
        if (messages.isEmpty()) {
            throw RuntimeException("The messages cannot be empty!")
        }

        messageIndex = 0
        addView(buildTextView(messages.get(messageIndex)))

        // A single message is shown without animations and without flipping.
        if (messages.size > 1) {
            applyAnimations(inAnimId, outAnimId)
            startFlipping()
        }


        // null when no in-animation has been set yet, for example on a first start with one
        // message, and then no listener is attached.
        inAnimation?.apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (animating) {
                        animation.cancel()
                    }
                    animating = true
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Wraps around to the first message. With 3 messages, index 2 becomes 3 and is
                    // reset to 0.
                    messageIndex++
                    if (messageIndex >= messages.size) {
                        messageIndex = 0
                    }
                    val view = buildTextView(messages.get(messageIndex))
                    // Only a newly created TextView has no parent. A reused child is already in
                    // the flipper and only gets new text and a new tag.
                    if (view.parent == null) {
                        addView(view)
                    }
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

            })


        }

    }

    /**
     * 设置滚动的数据列表并开始滚动，空列表会被忽略.
     * set message list for marquee
     * @param messages 要滚动的数据
     * @param inAnimRes 入场动画
     * @param outAnimRes 出场动画
     */
    @JvmOverloads
    fun setMessages(
        messages: List<T>,
        @AnimRes inAnimRes: Int = this@MarqueeView.inAnimRes,
        @AnimRes outAnimRes: Int = this@MarqueeView.outAnimRes
    ) {
        // An empty list is ignored, and any marquee already running keeps its current messages.
        if (messages.isEmpty()) {
            return
        }

        this.messages = messages
        postRestart(inAnimRes, outAnimRes)
    }

    /**
     * Starts scrolling [texts] with the configured animations; same as [setMessages].
     */
    fun startWithTexts(texts: List<T>) = setMessages(texts)

    /**
     * The message position. 当前滚动的消息位置.
     * @return position
     */
    val position: Int
        get() = currentView.tag as Int

    /**
     * TextView Item的单击事件.
     */
    interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param position The position from [position]
         * @param textView The clicked text view
         */
        fun onItemClick(position: Int, textView: TextView)
    }

}
