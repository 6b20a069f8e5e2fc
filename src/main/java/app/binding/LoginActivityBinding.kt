/*
 * Binds the login screen's views to a LoginViewModel and routes their clicks back into it. Two-way
 * text and checkbox listeners copy edits into the view model's observable fields. Each observed
 * field or LiveData owns one bit in mDirtyFlags, and the view model owns 0x100 and a full rebind
 * owns 0x200. Changes set bits through onFieldChange, setViewModel or invalidateAll and then
 * request a rebind. executeBindings takes and clears the bits under the lock, reads only the
 * affected values, and pushes them to the views. Clicks reach _internalCallbackOnClick with an id
 * that picks the action.
 */
package app.binding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel2.BaseViewModel
import app.viewmodel2.Resource
import com.telrilor.library.utils.ContextUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.generated.callback.OnClickListener
import ui.helper.showToastText as showToast
import app.delivery.viewmodel.loginSuspend
import app.delivery.viewmodel.LoginViewModel
import app.delivery.viewmodel.sendCodeSuspend
import app.delivery.viewmodel.VersionDataLoader

/** Data binding for the login screen. */
open class LoginActivityBinding : SearchFormBinding, OnClickListener.Listener {

    /**
     * Reads the phone box's current text and stores it in viewModel.inputPhone. If no view model
     * is bound, the edit is dropped. Storing the text notifies local field 7, which marks bit
     * 0x80, so the next rebind pushes the same text back through setText.
     */
    val phoneTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.inputPhone.get()
            val inputPhone = TextViewBindingAdapter.getTextString(this@LoginActivityBinding.inputPhone)
            // A null mViewModel and a null field both skip the write, so typing before
            // setViewModel never throws.
            val viewModelInputPhone = mViewModel?.inputPhone
            if (viewModelInputPhone != null) {
                viewModelInputPhone.set(inputPhone)
            }
        }
    }
    /**
     * Same inverse path as the phone box, for the password box into viewModel.inputPassword, which
     * is local field 3 and bit 0x08.
     */
    val pwdTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.inputPassword.get()
            val inputPassword = TextViewBindingAdapter.getTextString(this@LoginActivityBinding.inputPwd)
            val viewModelInputPassword = mViewModel?.inputPassword
            if (viewModelInputPassword != null) {
                viewModelInputPassword.set(inputPassword)
            }
        }
    }
    /**
     * Same inverse path for the verification code box into viewModel.inputVCode, which is local
     * field 2 and bit 0x04.
     */
    val vcodeTextWatcher = object : InverseBindingListener {
        override fun onChange() {
            val inputVCode =
                TextViewBindingAdapter.getTextString(this@LoginActivityBinding.inputVCode)
            val viewModelInputVCode = mViewModel?.inputVCode
            if (viewModelInputVCode != null) {
                viewModelInputVCode.set(inputVCode)
            }
        }
    }
    /**
     * Copies the checkbox state into viewModel.isAgreed. It is attached through
     * CompoundButtonBindingAdapter.setListeners in executeBindings when bit
     * 0x200 is set.
     */
    val agreeCheckListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.isAgreed.get()
            val isAgreed = this@LoginActivityBinding.agreeCheckBox.isChecked

            // The checked state is read before the view model, so it is simply lost when no view
            // model is bound.
            val viewModelIsAgreed = mViewModel?.isAgreed
            if (viewModelIsAgreed != null) {
                viewModelIsAgreed.set(isAgreed)
            }
        }
    }
    /**
     * Bits 0x01 through 0x80 match local field ids 0 through 7, 0x100 means the view model
     * changed, and 0x200 means rebind everything. The -1 start value is replaced by 0x200 when the
     * constructor calls invalidateAll. Guarded by synchronized(this) wherever it is read or
     * written.
     */
    var mDirtyFlags: Long = -1L

    val titleView: TextView
    val pwdDivider: View
    val loginButton: TextView
    val loginModeButton: TextView
    val registerButton: TextView
    val agreeCheckBox: CheckBox
    val serviceAgreementButton: TextView
    val vcodeLayout: LinearLayout
    val vcodeDivider: View
    val pwdLayout: LinearLayout
    val pwdOptionButton: TextView
    val mCallback4: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback6: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback3: View.OnClickListener

    /**
     * mapBindings walks the layout and fills a 20-slot array. Tagged views land at their own
     * index, and the ids listed in sViewsWithIds land at 16 to 19.
     */
    constructor(
        bindingComponent: DataBindingComponent?, view: View
    ) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 20, null, sViewsWithIds
        )
    )

    /**
     * The 8 passed to super is the count of local observable fields, and it must cover ids 0 to 7
     * used by updateRegistration and onFieldChange. The array indexes here must match the layout
     * order that mapBindings produced.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        8,
        bindings[16] as ImageView,
        bindings[2] as EditText,
        bindings[8] as EditText,
        bindings[4] as EditText,
        bindings[18] as ImageView,
        bindings[19] as CheckBox,
        bindings[5] as TextView,
        bindings[17] as ImageView
    ) {
        // Clearing each view's tag after mapping removes the binding markers from the layout so
        // they are not read as app tags.
        inputPhone.setTag(null)
        inputPwd.setTag(null)
        inputVCode.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        titleView = bindings[1] as TextView
        titleView.setTag(null)
        pwdDivider = bindings[10] as View
        pwdDivider.setTag(null)
        loginButton = bindings[11] as TextView
        loginButton.setTag(null)
        loginModeButton = bindings[12] as TextView
        loginModeButton.setTag(null)
        registerButton = bindings[13] as TextView
        registerButton.setTag(null)
        agreeCheckBox = bindings[14] as CheckBox
        agreeCheckBox.setTag(null)
        serviceAgreementButton = bindings[15] as TextView
        serviceAgreementButton.setTag(null)
        vcodeLayout = bindings[3] as LinearLayout
        vcodeLayout.setTag(null)
        vcodeDivider = bindings[6] as View
        vcodeDivider.setTag(null)
        pwdLayout = bindings[7] as LinearLayout
        pwdLayout.setTag(null)
        pwdOptionButton = bindings[9] as TextView
        pwdOptionButton.setTag(null)
        resultText.setTag(null)

        // Stores this binding on the root view under the data binding id, so the binding can later
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // Each OnClickListener carries its id back to _internalCallbackOnClick(sourceId, ...). The ids must match the
        // cases there: 1 send code, 2 pwdOptionButton, 3 login, 4 mode toggle, 5 register, 6
        // service agreement.
        mCallback4 = OnClickListener(this, 4)
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = OnClickListener(this, 2)
        mCallback6 = OnClickListener(this, 6)
        mCallback5 = OnClickListener(this, 5)
        mCallback3 = OnClickListener(this, 3)
        // Must run after every field above is assigned, because the rebind it requests reads those
        // views and callbacks.
        invalidateAll()
    }

    /**
     * Runs on a click with the id given to OnClickListener in the constructor. Every case returns
     * early when no view model is bound.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Only the phone box is checked before the code request. An empty or null phone shows
            // a toast and sends nothing.
            1 -> {
                val viewModel: LoginViewModel = mViewModel ?: return
                val phone = viewModel.inputPhone.get()
                if (phone.isNullOrEmpty()) {
                    showToast("请填写手机号")
                    return
                }
                // sendCodeSuspend runs with the view model as receiver, inside viewModelScope, so
                // the request is cancelled when the view model is cleared.
                with(viewModel) { viewModelScope.launch { sendCodeSuspend() } }
            }

            2 -> {
                val viewModel: BaseViewModel = mViewModel ?: return
                // Posts Resource(1) on actions for whatever observes it. Setting value directly
                // requires the main thread, which is where click callbacks run.
                viewModel.actions.value = Resource<Any>(1)
            }

            // Checks run in order: phone, then password or code, then agreement. The first failure
            // shows its toast and stops the login. With loginSuccess true only the password is
            // required, and otherwise only the code.
            3 -> {
                val viewModel: LoginViewModel = mViewModel ?: return

                val phone = viewModel.inputPhone.get()
                if (phone.isNullOrEmpty()) {
                    showToast("请填写手机号")
                    return
                }

                if (viewModel.loginSuccess.value == true) {
                    val pwd = viewModel.inputPassword.get()
                    if (pwd.isNullOrEmpty()) {
                        showToast("请填写密码")
                        return
                    }
                } else {
                    val vcode = viewModel.inputVCode.get()
                    if (vcode.isNullOrEmpty()) {
                        showToast("请填写验证码")
                        return
                    }
                }

                // Only an explicit false blocks here. A null isAgreed value lets the login
                // continue.
                if (viewModel.isAgreed.get() == false) {
                    showToast("请阅读并同意《服务协议》")
                    return
                }
                // The loading event is posted before the coroutine starts, so the indicator can
                // appear before the request begins.
                viewModel.loadingEvents.postValue(BaseViewModel.LoadingEvent(true, "登录中"))
                with(viewModel) { viewModelScope.launch { loginSuspend() } }
            }

            // Flips loginSuccess: true becomes false, and false or null becomes true. The two
            // labels are then picked from the new value, so they always hold opposite strings. For
            // example, after flipping to true, pwdModeLabel gets vcode_mode and vcodeModeLabel
            // gets pwd_mode. Those LiveData drive loginModeButton and titleView through bits 0x40
            // and 0x01.
            4 -> {
                val viewModel: LoginViewModel = mViewModel ?: return
                viewModel.loginSuccess.value = viewModel.loginSuccess.value != true
                viewModel.pwdModeLabel.value =
                    ContextUtils.getGlobalContext()
                        .getString(if (viewModel.loginSuccess.value == true) R.string.vcode_mode else R.string.pwd_mode)
                viewModel.vcodeModeLabel.value =
                    ContextUtils.getGlobalContext()
                        .getString(if (viewModel.loginSuccess.value == true) R.string.pwd_mode else R.string.vcode_mode)
            }

            5 -> {
                // Same channel as case 2, but with Resource(2).
                val viewModel: BaseViewModel = mViewModel ?: return
                viewModel.actions.value = Resource<Any>(2)
            }

            6 -> {
                val viewModel: LoginViewModel = mViewModel ?: return
                // A new VersionDataLoader is built on each click and its load runs in
                // viewModelScope.
                with(viewModel) { viewModelScope.launch { VersionDataLoader(viewModel).load() } }
            }

        }
    }

    /**
     * Marking 0x100 makes every value block in executeBindings run again, because each mask
     * includes 0x100. Listener attachment does not run again, because it depends only on 0x200.
     * The id 7 passed to notifyPropertyChanged matches the id that setVariable accepts.
     */
    override fun setViewModel(viewModel: LoginViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so changes that arrive during this pass set
     * fresh bits for the next rebind. Each mask is 0x300 plus one field bit. For example, 0x302
     * runs on a full rebind, on a view model change, or on a loginSuccess change.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelVcodeModeLabelGetString: String? = null
        var viewModelVisibility = 0
        var phoneHint: String? = null
        var viewModelVisibility1 = 0
        var viewModelInputVCodeGet: String? = null
        var viewModelInputPasswordGet: String? = null
        var viewModelPwdModeSelectedBoolean = false
        var viewModelIsAgreedBoolean = false
        var viewModelPwdModeLabelGetString: String? = null
        var viewModelInputPhoneGet: String? = null

        val viewModel = mViewModel
        // 0x3ff is the union of all field, view model and full rebind bits. If none is set, the
        // values stay at the defaults above.
        if (dirtyFlags and 0x3ffL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val viewModelVcodeModeLabel = viewModel?.vcodeModeLabel
                // Re-registers local field 0 on the current LiveData, so a view model swap
                // observes the new instance. When no view model is bound, nothing is observed and
                // the value stays null.
                updateLiveDataRegistration(0, viewModelVcodeModeLabel)
                viewModelVcodeModeLabelGetString = viewModelVcodeModeLabel?.value
            }

            if (dirtyFlags and 0x302L != 0L) {
                val viewModelLoginSuccess = viewModel?.loginSuccess
                updateLiveDataRegistration(1, viewModelLoginSuccess)

                // safeUnbox turns a null value into false, so an unbound or unset loginSuccess
                // behaves as false.
                val viewModelLoginSuccessGet = ViewDataBinding.safeUnbox(viewModelLoginSuccess?.value)
                if (dirtyFlags and 0x302L != 0L) {
                    dirtyFlags = if (viewModelLoginSuccessGet) {
                        dirtyFlags or 0x800L or 0x2000L or 0x8000L
                    } else {
                        dirtyFlags or 0x400L or 0x1000L or 0x4000L
                    }
                }
                // When loginSuccess is true the phone hint asks for a phone or car number, and
                // otherwise for a phone only.
                phoneHint = inputPhone.resources.getString(
                    if (viewModelLoginSuccessGet) R.string.pls_input_phone_or_car_number else R.string.pls_input_phone
                )
                // The password row and the verification code row are shown alternately
                viewModelVisibility1 = if (viewModelLoginSuccessGet) View.GONE else View.VISIBLE
                // With loginSuccess true the password row and pwdDivider are VISIBLE, while the
                // code row, vcodeDivider and resultText are GONE. With false the two groups swap.
                viewModelVisibility = if (viewModelLoginSuccessGet) View.VISIBLE else View.GONE
            }

            if (dirtyFlags and 0x304L != 0L) {
                val viewModelInputVCode = mViewModel?.inputVCode
                // The id passed here must equal the onFieldChange case and the dirty bit it sets.
                // Here that is 2, which sets 0x04.
                updateRegistration(2, viewModelInputVCode)
                viewModelInputVCodeGet = viewModelInputVCode?.get()
            }

            if (dirtyFlags and 0x308L != 0L) {
                val viewModelInputPassword = mViewModel?.inputPassword
                updateRegistration(3, viewModelInputPassword)
                viewModelInputPasswordGet = viewModelInputPassword?.get()
            }

            if (dirtyFlags and 0x310L != 0L) {
                val viewModelPwdModeSelected = viewModel?.pwdModeSelected
                updateLiveDataRegistration(4, viewModelPwdModeSelected)
                viewModelPwdModeSelectedBoolean = ViewDataBinding.safeUnbox(viewModelPwdModeSelected?.value)
            }

            if (dirtyFlags and 0x320L != 0L) {
                val viewModelIsAgreed = mViewModel?.isAgreed
                updateRegistration(5, viewModelIsAgreed)
                // A null isAgreed value unboxes to false, so the box is shown unchecked.
                viewModelIsAgreedBoolean = ViewDataBinding.safeUnbox(viewModelIsAgreed?.get())
            }

            if (dirtyFlags and 0x340L != 0L) {
                val viewModelPwdModeLabel = viewModel?.pwdModeLabel
                updateLiveDataRegistration(6, viewModelPwdModeLabel)
                viewModelPwdModeLabelGetString = viewModelPwdModeLabel?.value
            }

            if (dirtyFlags and 0x380L != 0L) {
                val viewModelInputPhone = mViewModel?.inputPhone
                updateRegistration(7, viewModelInputPhone)
                viewModelInputPhoneGet = viewModelInputPhone?.get()
            }
        }

        // The view writes repeat the read masks, so each view is touched only when the value it
        // shows could have changed.
        if (dirtyFlags and 0x302L != 0L) {
            inputPhone.hint = phoneHint
            pwdDivider.setVisibility(viewModelVisibility)
            vcodeLayout.setVisibility(viewModelVisibility1)
            vcodeDivider.setVisibility(viewModelVisibility1)
            pwdLayout.setVisibility(viewModelVisibility)
            resultText.setVisibility(viewModelVisibility1)
        }

        if (dirtyFlags and 0x380L != 0L) {
            TextViewBindingAdapter.setText(inputPhone, viewModelInputPhoneGet)
        }

        // Listeners are attached only on a full rebind. That happens after the constructor's
        // invalidateAll, before any view model is set, so each listener reads mViewModel fresh on
        // every event.
        if (dirtyFlags and 0x200L != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputPhone, null, null, null, phoneTextWatcher)
            TextViewBindingAdapter.setTextWatcher(inputPwd, null, null, null, pwdTextWatcher)
            TextViewBindingAdapter.setTextWatcher(inputVCode, null, null, null, vcodeTextWatcher)

            this.loginButton.setOnClickListener(this.mCallback3)
            this.loginModeButton.setOnClickListener(this.mCallback4)
            this.registerButton.setOnClickListener(this.mCallback5)

            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.agreeCheckListener)

            this.serviceAgreementButton.setOnClickListener(this.mCallback6)
            this.pwdOptionButton.setOnClickListener(this.mCallback2)
            // resultText carries callback id 1, which starts the code request in
            // _internalCallbackOnClick.
            this.resultText.setOnClickListener(this.mCallback1)
        }

        if (dirtyFlags and 0x308L != 0L) {
            TextViewBindingAdapter.setText(this.inputPwd, viewModelInputPasswordGet)
        }

        if (dirtyFlags and 0x304L != 0L) {
            TextViewBindingAdapter.setText(this.inputVCode, viewModelInputVCodeGet)
        }

        if (dirtyFlags and 0x301L != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelVcodeModeLabelGetString)
        }

        if (dirtyFlags and 0x310L != 0L) {
            // The login button is enabled only while pwdModeSelected is true. A null value gives
            // false, so the button is disabled.
            this.loginButton.isEnabled = viewModelPwdModeSelectedBoolean
        }

        if (dirtyFlags and 0x340L != 0L) {
            TextViewBindingAdapter.setText(this.loginModeButton, viewModelPwdModeLabelGetString)
        }

        if (dirtyFlags and 0x320L != 0L) {
            // Writes only when the state differs, so a change that came from the box itself is not
            // written back to it.
            if (this.agreeCheckBox.isChecked != viewModelIsAgreedBoolean) {
                this.agreeCheckBox.isChecked = viewModelIsAgreedBoolean
            }
        }
    }

    /**
     * True while any dirty bit remains, which covers both the time before the first
     * executeBindings and any change since the last one.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x200 rather than OR-ing it in. That is enough, because every mask in
            // executeBindings includes 0x200, so the whole binding runs again.
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Only variable id 7 is accepted, and it must be a LoginViewModel or null. Any other id
     * returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setViewModel(variable as LoginViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the id passed to updateRegistration or updateLiveDataRegistration. A field
     * id outside 0 to 7 returns false, so no rebind is marked.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, bit: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return f0Changed(`object` as MutableLiveData<String>?, bit)
            }

            1 -> {
                return f1Changed(`object` as MutableLiveData<Boolean>?, bit)
            }

            2 -> {
                return f2Changed(`object` as ObservableField<String>?, bit)
            }

            3 -> {
                return f3Changed(`object` as ObservableField<String>?, bit)
            }

            4 -> {
                return f4Changed(`object` as MutableLiveData<Boolean>?, bit)
            }

            5 -> {
                return f5Changed(`object` as ObservableField<Boolean>?, bit)
            }

            6 -> {
                return f6Changed(`object` as MutableLiveData<String>?, bit)
            }

            7 -> {
                return f7Changed(`object` as ObservableField<String>?, bit)
            }

        }
        return false
    }

    /**
     * The LiveData for the vcodeModeLabel registration reports field id 0 on a change. This method
     * sets bit 0x01 and returns true. Any other field id returns false.
     */
    private fun f0Changed(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000001L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * loginSuccess changes set 0x02, which re-runs the hint and the visibility of both input rows.
     */
    private fun f1Changed(`object`: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000002L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * inputVCode changes set 0x04, which rewrites the code box.
     */
    private fun f2Changed(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000004L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * inputPassword changes set 0x08, which rewrites the password box.
     */
    private fun f3Changed(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000008L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * pwdModeSelected changes set 0x10, which re-evaluates whether the login button is enabled.
     */
    private fun f4Changed(`object`: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000010L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * isAgreed changes set 0x20, which syncs the agreement checkbox.
     */
    private fun f5Changed(`object`: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000020L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * pwdModeLabel changes set 0x40, which rewrites the loginModeButton text.
     */
    private fun f6Changed(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000040L
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * inputPhone changes set 0x80, which rewrites the phone box text.
     */
    private fun f7Changed(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x00000080L
                }
            }
            else -> return false
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.account_clear, 16)
            put(R.id.v_code_clear, 17)
            put(R.id.pwd_clear, 18)
            put(R.id.pwd_visible, 19)
        }
    }
}
