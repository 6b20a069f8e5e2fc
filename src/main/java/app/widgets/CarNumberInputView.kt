/*
 * A FrameLayout that inflates its binding (an input view and an addOne button) and, through
 * bindActivity, wires a lazily created popup plate keyboard to that input view for the given
 * activity. The input controller and the field-selection window listener are set up only on the
 * first bind, when the keyboard has no controller yet. Later steps configure the controller, tie
 * addOne to keyboard state, and prefill the fields with "沪". The keyboard starts dismissed and
 * closes again on auto-completion or when the input view loses focus.
 */
package app.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ViewCarNumberInputBinding
import com.parkingwang.keyboard.view.InputView
import keyboard.ButtonClickListener
import keyboard.ButtonStateListener
import keyboard.ControllerKeyHandler
import keyboard.InputController
import keyboard.KeyboardWindowListener
import keyboard.OnInputChangedListener
import keyboard.PopupKeyboard
import ui.helper.setVisible

/**
 * attrs and defStyle are accepted and passed on to the FrameLayout.
 */
class CarNumberInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated and attached to this view during construction, so inputView and addOne exist before
     * bindActivity runs.
     */
    val binding: ViewCarNumberInputBinding = ViewCarNumberInputBinding.inflate(
            LayoutInflater.from(context),
            this, true)

    /**
     * Built on first access with this view's context, so one keyboard instance is shared by every
     * bindActivity call.
     */
    private val mPopupKeyboard: PopupKeyboard by lazy { PopupKeyboard(context) }

    /**
     * 绑定弹出式车牌键盘，输入框初始为“沪”
     */
    fun bindActivity(activity: Activity) {
        val popupKeyboard = mPopupKeyboard
        val inputView = binding.inputView
        val window = activity.window
        // 首次绑定时创建输入控制器
        if (popupKeyboard.inputController == null) {
            val newController = InputController(popupKeyboard.keyboardView, inputView)
            popupKeyboard.inputController = newController
            newController.keyHandler = ControllerKeyHandler(newController)
            inputView.addOnFieldViewSelectedListener(KeyboardWindowListener(popupKeyboard, window))
        }
        mPopupKeyboard.keyboardView.keyboardEngine.options.enabled = false
        val controller = mPopupKeyboard.controller
        controller.typeLocked = false
        controller.typeSwitchEnabled = false
        val addOne = binding.addOne
        // Hides addOne while the reported state is a long click and shows it otherwise.
        val buttonProxy = object : InputController.ButtonProxy(addOne) {
            override fun onStateChanged(isLongClick: Boolean) {
                binding.addOne.setVisible(!isLongClick)
            }
        }
        addOne.setOnClickListener(ButtonClickListener(controller))
        controller.keyboardView.stateListeners.add(ButtonStateListener(controller, buttonProxy))
        // The keyboard stays open while the number changes, and completion closes it only when
        // auto-completed.
        controller.inputChangedListeners.add(object : OnInputChangedListener {
            override fun onChanged(number: String?, isCompleted: Boolean) {
                // The keyboard stays open while typing.
            }

            override fun onCompleted(number: String?, isAutoCompleted: Boolean) {
                if (isAutoCompleted) {
                    mPopupKeyboard.dismiss(activity)
                }
            }
        })
        controller.verifyEnabled = false
        // 预置省份简称并刷新输入框按钮
        val controllerInputView = controller.inputView
        controllerInputView.keyMap.put("pwk.keyboard.key:init.number", "沪")
        val buttonGroup = controllerInputView.fieldViewGroup
        // Clears every field first, so characters left from earlier input do not survive in fields
        // the prefill does not reach.
        for (view in buttonGroup.keys) {
            view.text = null
        }
        val chars = "沪".toCharArray()
        // "沪" gives one char, so 1 >= 8 is false and the last key is hidden; only eight or more
        // chars would show it.
        if (chars.size >= 8) {
            buttonGroup.showLastKey()
        } else {
            buttonGroup.hideLastKey()
        }
        val views = buttonGroup.visibleKeys
        // With one char, the first visible field gets "沪" and every later field is set to null.
        for (i in views.indices) {
            views[i].text = if (i < chars.size) chars[i].toString() else null
        }
        controller.inputView.performLastPendingFieldView()
        // Closes the keyboard after the prefill, so the view starts with it dismissed.
        mPopupKeyboard.dismiss(activity)
        // Setting this listener replaces any earlier focus listener on the input view.
        binding.inputView.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) mPopupKeyboard.dismiss(activity) }
    }
}
