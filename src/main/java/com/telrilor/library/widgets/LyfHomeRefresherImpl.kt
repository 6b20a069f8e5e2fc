/*
 * Draws a pull-to-refresh header whose container height follows the pull fraction that the host
 * reports through pulling, release and finishRefresh. Height is maxHeight times that fraction.
 * Crossing 0.5 switches between the pull and release-to-refresh states, and a release past it
 * enters refreshing and calls onRefreshListener. A release below it runs a cancel animator, while
 * finishRefresh stores the time in SharedPreferences and runs a spring-back animator; both shrink
 * the fraction to 0 over tempPercent × 500 ms and resize on each frame through the companion
 * functions. Every state move goes through onStateChanged, which records tempState for pulling and
 * release to read, and swaps the icon, text and arrow animation.
 */
package com.telrilor.library.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import com.telrilor.library.R
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.library.utils.LogUtil
import com.telrilor.library.widgets.interfaces.LyfRefresher

import ui.helper.contextDipToPx
import ui.helper.logError

import databinding.HomeRefresherBinding

import java.util.Date

class LyfHomeRefresherImpl @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LyfRefresher {
    /**
     * Holds the state codes, label texts, the preferences key and per-frame handlers that take the
     * view as a parameter, so the animator lambdas pass this.
     */
    companion object {
        private const val TAG = "LyfHomeRefresherImpl"

        /**
         * 普通状态
         */
        private const val STATE_NORMAL = 0

        /**
         * 下拉中，未到刷新阈值
         */
        private const val STATE_TO_READ = 1

        /**
         * 下拉 待刷新
         */
        private const val STATE_READY_REFRESH = 2

        /**
         * 刷新中...
         */
        private const val STATE_REFRESHING = 3

        /**
         * 刷新完成
         */
        private const val STATE_REFRESH_END = 4

        private const val STATE_PRE = "下拉可刷新"
        private const val STATE_READY = "松手可刷新"
        private const val STATE_DOING = "刷新中…"
        private const val STATE_DONE = "刷新完成"


        private const val LAST_REFRESH_TIME = "last_refresh_time"

        /**
         * 取消
         */
        @JvmStatic
        fun updateHeightOnCancel(impl: LyfHomeRefresherImpl, animator: ValueAnimator) {
            // The animated value is the height fraction, falling from the tempPercent captured
            // when onCancel built the animator down to 0.
            val percent = animator.animatedValue as Float
            impl.setHeight(percent)
            logError("setHeight2", TAG)
            // Called from the update listener, so a new listener is added on every frame; when the
            // animation ends, every added listener calls onStateChanged(STATE_NORMAL, STATE_TO_READ),
            // which resets the header to STATE_NORMAL.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    impl.onStateChanged(STATE_NORMAL, STATE_TO_READ)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
        }

        /***
         * 刷新完成后回弹
         */
        @JvmStatic
        fun updateHeightOnBackNormal(impl: LyfHomeRefresherImpl, animator: ValueAnimator) {
            // Runs on every animation frame, but the two listeners are added to the cached
            // backAnim only once; the start listener only fires on a later start of it, and the
            // end listener fires once per end.
            val percent = animator.animatedValue as Float
            // The value runs from tempPercent down to 0; for example, 0.8 falls to 0 over 400 ms.
            impl.setHeight(percent)
            logError("setHeight4", TAG)
            // The listener list is the guard: if any listener is present, the pair below was
            // already attached.
            if (!animator.listeners.isNullOrEmpty()) {
                return
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                    impl.onStateChanged(STATE_REFRESH_END, STATE_REFRESHING)
                }
            })
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Returning to STATE_NORMAL also zeroes tempPercent for the next pull.
                    impl.onStateChanged(STATE_NORMAL, STATE_REFRESH_END)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
        }
    }

    /**
     * Preferences file named after TAG, holding the last refresh time that finishRefresh writes.
     */
    val sp: SharedPreferences by lazy {
        context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    }

    private val lastRefreshTime: String
        get() {
            // -1 marks a missing value; any non-positive stored time gives an empty string, so the
            // label shows nothing after the colon.
            val lastTime = sp.getLong(LAST_REFRESH_TIME, -1)
            if (lastTime > 0) {
                val date = Date(lastTime)
                return DateTimeUtils.formatFriendly(date)
            }
            return ""
        }
    /**
     * cancelAnim is replaced by a new animator on every onCancel, while backAnim is created once
     * and reused.
     */
    private var cancelAnim: ValueAnimator? = null
    private var backAnim: ValueAnimator? = null

    /**
     * 最大高度
     */
    var maxHeight = contextDipToPx(context, 120)

    /**
     * 回弹动画最大时长
     */
    private val maxDuration = 500
    /**
     * Fraction from the previous pulling call, compared with the new one to detect crossings of
     * 0.5; it is also the start value for the cancel and spring-back animations.
     */
    private var tempPercent = 0f
    /**
     * Current state code, written only by onStateChanged; pulling, release and onBackNormal branch
     * on it.
     */
    private var tempState: Int = 0
    val binding: HomeRefresherBinding

    /**
     * Invoked by onStartRefresh after the header has switched to the loading state.
     */
    var onRefreshListener: (() -> Unit)? = null

    /**
     * 下拉高度变化的监听
     */
    var onPullListener: ((Float) -> Unit)? = null


    /**
     * Inflates without attaching, adds the root by hand, centres it and shows the stored last
     * refresh time.
     */
    init {
        val refreshBinding = HomeRefresherBinding.inflate(LayoutInflater.from(context), this, false)
        val root = refreshBinding.root
        addView(root)
        binding = refreshBinding
        gravity = Gravity.CENTER
        binding.lastTime.text = "最后刷新时间:${lastRefreshTime}"
    }

    /***
     * 通过百分比设置view的高度
     */
    private fun setHeight(percent: Float) {
        // The fraction is not clamped: 1.0 gives maxHeight (120 dp by default) and larger values
        // give more. onPullListener sees the same fraction before the params are assigned back,
        // and that assignment requests the re-layout.
        val info = "percent:$percent"
        LogUtil.i(TAG, info)
        binding.container.run {
            val lp = layoutParams
            lp.height = (maxHeight * percent).toInt()
            onPullListener?.invoke(percent)
            layoutParams = lp
        }
    }

    /**
     * Touch-down needs no work here; all state comes from pulling and release.
     */
    override fun touchDown() {

    }

    /**
     * Stores the time whatever success is, then shrinks the header; onBackNormal does nothing
     * unless the state is refreshing.
     */
    override fun finishRefresh(success: Boolean) {
        val edit = sp.edit()
        edit.putLong(LAST_REFRESH_TIME, System.currentTimeMillis())
        // commit writes synchronously, so the time read back in onStateChanged during the
        // spring-back already includes this refresh.
        edit.commit()
        onBackNormal()
    }

    /**
     * Ignored while refreshing and for negative fractions. Example: previous 0.4 and new 0.6 cross
     * upward into ready; previous 0.6 and new 0.3 move back and play the reverse arrow animation.
     */
    override fun pulling(percent: Float) {
        if (tempState == STATE_REFRESHING) {
            return
        }
        if (percent < 0) {
            return
        }
        setHeight(percent)
        logError("setHeight1", TAG)
        if (tempState != STATE_REFRESHING) {
            // A pull that starts from tempPercent 0 and stays under 0.5 enters STATE_TO_READ from
            // normal.
            if (tempPercent == 0f && percent < 0.5) {
                onStateChanged(STATE_TO_READ, STATE_NORMAL)
            }
            if (tempPercent < 0.5 && percent >= 0.5) {
                onStateChanged(STATE_READY_REFRESH, STATE_TO_READ)
            }
            if (tempPercent >= 0.5 && percent < 0.5) {
                onStateChanged(STATE_TO_READ, STATE_READY_REFRESH)
            }
        }
        tempPercent = percent
    }

    /**
     * The ready state wins over the fraction: the refresh starts and tempPercent keeps the last
     * pulled value, which later sizes the spring-back.
     */
    override fun release(percent: Float) {
        if (tempState == STATE_READY_REFRESH) {
            // 达到下拉刷新阈值时的callback
            onStartRefresh()
            return
        }
        if (percent < 0) {
            //取消下拉动画
            onCancel()
            return
        }
        // onCancel builds its animator from the old tempPercent before that value is overwritten
        // with the release fraction; the end listener later resets it to 0.
        onCancel()
        tempPercent = percent
    }


    /**
     * Arrow animations are loaded on first use; rotateAnim is cancelled on NORMAL, TO_READ and
     * REFRESH_END.
     */
    private val releaseAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.reversal)
    }
    private val releaseAnimBack: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.reversal_back)
    }
    private val rotateAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.rotate)
    }

    /**
     * The header shows loading before the callback runs.
     */
    override fun onStartRefresh() {
        onStateChanged(STATE_REFRESHING, STATE_READY_REFRESH)
        onRefreshListener?.invoke()
    }

    /**
     * Duration scales with distance: tempPercent 0.3 gives 150 ms back to 0. A fresh animator is
     * built on each call, so the isRunning check passes.
     */
    override fun onCancel() {
        val anim = ObjectAnimator.ofFloat(tempPercent, 0f)
        anim.duration = (tempPercent * maxDuration).toLong()
        anim.addUpdateListener { updateHeightOnCancel(this, it) }
        cancelAnim = anim
        if (!anim.isRunning) {
            cancelAnim?.start()
        }
    }

    override fun onBackNormal() {
        if (tempState != STATE_REFRESHING) {
            return
        }
        // The back animator is built once and reused; its start value and duration are set from
        // tempPercent before each start.
        if (backAnim == null) {
            // With tempPercent 0.8 and maxHeight 120 dp, the height falls from 96 dp to 0 over 400
            // ms.
            val anim = ObjectAnimator.ofFloat(tempPercent, 0f)
            anim.duration = (tempPercent * maxDuration).toLong()
            anim.addUpdateListener { updateHeightOnBackNormal(this, it) }
            backAnim = anim
        }
        // A spring-back that is already running is left alone, so a second finishRefresh during it
        // does not restart it.
        if (backAnim != null && !(backAnim as ValueAnimator).isRunning) {
            backAnim?.setFloatValues(tempPercent, 0f)
            backAnim?.duration = (tempPercent * maxDuration).toLong()
            backAnim?.start()
        }
    }

    /**
     * NORMAL and TO_READ apply from any old state; the other three apply only from their expected
     * predecessor, so any other pair only updates the time label and tempState.
     */
    override fun onStateChanged(newState: Int, oldState: Int) {
        binding.lastTime.text = "最后刷新时间:${lastRefreshTime}"
        tempState = newState
        if (newState == STATE_NORMAL) {
            rotateAnim.cancel()
            binding.icon.setImageResource(R.drawable.ic_syd_icon_down_white)
            binding.state.text = STATE_PRE
            // Zeroing here sends the next pull through the from-normal branch in pulling.
            tempPercent = 0f
        }
        if (newState == STATE_TO_READ) {
            rotateAnim.cancel()
            binding.icon.setImageResource(R.drawable.ic_syd_icon_down_white)
            if (oldState == STATE_READY_REFRESH) {
                binding.icon.setAnimation(releaseAnimBack)
                releaseAnimBack.start()
            }
            binding.state.text = STATE_PRE
        }
        if (newState == STATE_READY_REFRESH && oldState == STATE_TO_READ) {
            binding.icon.setImageResource(R.drawable.ic_syd_icon_down_white)
            binding.icon.setAnimation(releaseAnim)
            releaseAnim.start()
            binding.state.text = STATE_READY
        }
        if (newState == STATE_REFRESHING && oldState == STATE_READY_REFRESH) {
            binding.icon.setImageResource(R.drawable.ic_syd_icon_loading_white)
            binding.icon.setAnimation(rotateAnim)
            rotateAnim.start()
            binding.state.text = STATE_DOING
        }

        if (newState == STATE_REFRESH_END && oldState == STATE_REFRESHING) {
            binding.icon.setImageResource(R.drawable.ic_syd_icon_loading_white)
            rotateAnim.cancel()
            binding.state.text = STATE_DONE
        }
    }
}
