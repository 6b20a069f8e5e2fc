/*
 * Wraps an inflated search bar made of an edit field, a clear button, a cancel label and an
 * optional back icon. Focus on the field drives the private searchMode flag. Its setter shows the
 * cancel label and notifies onSearchModeChangeListener. When search mode ends, it also hides the
 * keyboard, drops focus and empties the field. Text edits go to onTextChangedListener and toggle
 * the clear button, and the IME search action sends the trimmed text to onSearchActionListener.
 */
package com.telrilor.library.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.telrilor.library.R
import app.binding2.SearchViewBinding
import ui.helper.TextChangeWatcher
import ui.helper.hideKeyboard
import ui.helper.setViewClickListener
import ui.helper.setVisible

class LyfSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var onTextChangedListener: ((text: CharSequence?) -> Unit)? = null
    var onSearchActionListener: ((text: String) -> Unit)? = null
    var onSearchModeChangeListener: ((mode: Boolean) -> Unit)? = null
    var pageSchemas = ""//页面唯一标识
    var eventSchemas = "" //组件标识

    /**
     * The setter runs its side effects on every assignment, even when the value is unchanged, so a
     * repeated focus event notifies the listener again.
     */
    private var searchMode = false
        set(value) {
            field = value
            onSearchModeChangeListener?.invoke(value)
            binding.cancelSearch.setVisible(value)
            if (!value) {
                hideKeyboard(binding.searchEt, context)
                binding.searchEt.clearFocus()
                binding.searchEt.setText("")
                binding.clearBtn.setVisible(false)
            }
        }
    val cancelText: TextView
        get() = binding.cancelSearch
    var text: CharSequence
        get() = binding.searchEt.text
        set(value) {
            binding.searchEt.setText(value)
        }


    /**
     * The layout is inflated without attaching and then added by hand, so its root becomes this
     * FrameLayout's child before bind looks up views. It must stay declared above init, because
     * Kotlin initializes in declaration order and init uses it.
     */
    private val binding: SearchViewBinding = SearchViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_search, this, false).also {
            addView(it)
        }
    )

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LyfSearchView)
        binding.searchEt.apply {
            a.getString(R.styleable.LyfSearchView_lsv_hint)?.takeIf { it.isNotEmpty() }?.let {
                hint = it
            }
        }

        binding.backIv.setVisible(a.getBoolean(R.styleable.LyfSearchView_lsv_backEnable, false))

        binding.cancelSearch.setVisible(a.getBoolean(R.styleable.LyfSearchView_lsv_cancelEnable, false))

        binding.backIv.setViewClickListener() {
            // Back acts only when the context is an Activity that is neither finishing nor
            // destroyed. With any other context the click does nothing.
            val canClick = if (context is Activity) {
                !context.isFinishing && !context.isDestroyed
            } else {
                true
            }

            if (canClick && context is Activity) {
                hideSoftKeyBoard()
                context.onBackPressed()
            }
        }
        a.recycle()

        binding.clearBtn.setViewClickListener() {
            binding.searchEt.setText("")
        }

        binding.searchEt.apply {
            // Returns true for every action id, so the field consumes all editor actions, not just
            // search.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchActionListener?.invoke(this.text.toString().trim())
                }
                true
            }
            addTextChangedListener(
                TextChangeWatcher(
                    afterTextChangedAction = {
                        onTextChangedListener?.invoke(it)
                        binding.clearBtn.setVisible(!it.isNullOrEmpty())
                    }
                )
            )
            // Gaining focus enters search mode and losing it leaves search mode, which also
            // empties the text.
            setOnFocusChangeListener { _, hasFocus ->
                searchMode = hasFocus
            }
        }

        binding.cancelSearch.setViewClickListener() {
            searchMode = false
        }
    }

    fun openSoftKeyBoard() {
        post(LyfSearchViewRunnable(this, 0))
    }

    fun hideSoftKeyBoard() {
        post(LyfSearchViewRunnable(this, 1))
    }

    companion object {
        @JvmStatic
        fun runPostedAction(view: LyfSearchView) {
            view.binding.searchEt.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
                val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputManager?.showSoftInput(it, InputMethodManager.SHOW_FORCED)
            }
        }

        @JvmStatic
        fun runPostedOtherAction(view: LyfSearchView) {
            hideKeyboard(view.binding.searchEt, view.context)
        }
    }

    /**
     * Returns true only when the back press was consumed by leaving search mode.
     */
    fun onBackPressed(): Boolean {
        return if (searchMode) {
            searchMode = false
            true
        } else {
            false
        }
    }
}
