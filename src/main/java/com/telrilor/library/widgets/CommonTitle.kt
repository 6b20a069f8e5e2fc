/*
 * Builds a title bar with a left text button that can carry a back icon, a centre title and a
 * right action area. The init block inflates the binding first, then bind reads the XML attributes
 * for the starting texts and icon and wires the click handlers. The right text and the right
 * container both forward to onActionClickListener. The left button calls onLeftClickListener, or
 * sends back to the hosting activity when none is set. Handlers read the listener properties at
 * click time, so the listeners can be assigned at any point after construction.
 */
package com.telrilor.library.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telrilor.library.R
import databinding.CommonTitleBinding
import ui.helper.setDrawableStart
import ui.helper.setVisible

class CommonTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before bind runs, and every accessor below depends on it.
     */
    private var binding: CommonTitleBinding
    var onLeftClickListener: (() -> Unit)? = null
    var onActionClickListener: (() -> Unit)? = null

    /**
     * The ct_showLeftIcon attribute in bind clears the drawable directly, not through this setter,
     * so this field keeps its default after inflation from XML.
     */
    var showLeftIcon = true
        set(show) {
            field = show
            if (show) {
                setDrawableStart(binding.backIv, R.drawable.lib_common_back_black)
            } else {
                setDrawableStart(binding.backIv, null)
            }
        }

    // The setter only changes the shown text; the stored id is not updated.
    var leftTextId = -1
        set(id) {
            binding.backIv.setText(id)
        }

    // The setter only changes the shown text; the stored id is not updated.
    var rightTextId = R.string.app_name
        set(id) {
            binding.commonRightTv.setText(id)
        }

    /**
     * Inflation must come before bind, because bind writes to the bound views.
     */
    init {
        binding = CommonTitleBinding.inflate(LayoutInflater.from(context), this, true)
        bind(context, attrs)
    }

    fun setLeftText(content: String) {
        binding.backIv.text = content
    }

    fun getLeftText(): String = binding.backIv.text.toString()

    fun setRightText(content: String) {
        binding.commonRightTv.text = content
    }

    fun getRightText(): String = binding.commonRightTv.text.toString()

    fun setTitleText(content: CharSequence) {
        binding.commonContentTv.text = content
    }

    fun getTitleText(): CharSequence = binding.commonContentTv.text

    private fun bind(context: Context, attrs: AttributeSet?) {

        // The TypedArray is recycled at the end of this run block, after all reads.
        context.obtainStyledAttributes(attrs, R.styleable.CommonTitle).run {
            getString(R.styleable.CommonTitle_ct_leftText)?.let {
                binding.backIv.text = it
            }
            getString(R.styleable.CommonTitle_ct_titleText)?.let {
                binding.commonContentTv.text = it
            }
            getString(R.styleable.CommonTitle_ct_rightText)?.let {
                binding.commonRightTv.text = it
            }
            // A missing attribute reads as true, so the drawable from the layout stays unless the
            // attribute is explicitly false.
            if (!getBoolean(R.styleable.CommonTitle_ct_showLeftIcon, true)) {
                setDrawableStart(binding.backIv, null)
            }
            recycle()
        }

        binding.commonRightTv.setOnClickListener {
            onActionClickListener?.invoke()
        }
        binding.commonRightView.setOnClickListener {
            onActionClickListener?.invoke()
        }
        binding.backIv.setOnClickListener {
            // Without a listener the left button acts as "back" on the hosting activity.
            if (onLeftClickListener == null) {
                // A context that is not an Activity makes the cast throw, and the catch only
                // prints the stack trace.
                try {
                    (context as Activity).onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                onLeftClickListener!!.invoke()
            }
        }
    }

    /**
     * The container is made visible first, and each call appends one more child to it.
     */
    fun addRightView(view: View) {
        binding.commonRightView.setVisible(true)
        binding.commonRightView.addView(view)
    }
}
