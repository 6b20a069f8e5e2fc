/*
 * Handles the two buttons of the registration step. Action 0 validates the register held by the
 * fragment and starts registration, and any other action opens the signup agreement. Validation
 * runs only after the agreement box is checked, then stops at the first failing check with a
 * toast.
 */
package register

import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import app.viewmodel.registerCoroutine
import com.telrilor.synergy.R
import ui.helper.showToast
import ui.helper.showToastText

class RegisterClickListener(
    private val owner: RegisterFragment2,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 创建用户
                with(owner) {
                    if (binding.agreementCheckBox.isChecked) {
                        // 已经阅读并同意
                        if (register.kind == null) {
                            showToast(requireContext(), "性质不能为空")
                            return@with
                        }
                        // isBlank rejects whitespace-only user names here, while the combined
                        // check below only uses isNotEmpty, so other fields made of spaces pass.
                        if (register.userName.isBlank()) {
                            showToast(requireContext(), "用户名不能为空")
                            return@with
                        }
                        if (register.phone.isBlank()) {
                            showToast(requireContext(), "手机号不能为空")
                            return@with
                        }
                        // The checks above already make kind non-null at this point.
                        if (register.name.isNotEmpty() &&
                            register.userName.isNotEmpty() &&
                            register.password.isNotEmpty() &&
                            register.kind != null &&
                            register.currency.isNotEmpty() &&
                            register.registerCapital.isNotEmpty() &&
                            register.productCategory.isNotEmpty() &&
                            register.position.isNotEmpty() &&
                            register.contact.isNotEmpty() &&
                            register.phone.isNotEmpty() &&
                            register.companyPhone.isNotEmpty()
                        ) {
                            // The cast throws if partnerTypeId holds null or a non-Int.
                            // Registration runs in the view model's scope, so the loading
                            // indicator is shown right after launch without waiting for the
                            // result.
                            with(viewModel) { viewModelScope.launch { registerCoroutine(register, partnerTypeId.value as Int) } }
                            showLoading(null)
                        } else {
                            // Reached when any required field is empty, for example a blank
                            // company phone.
                            showToast(requireContext(), "请填入必须资料")
                        }
                    } else {
                        showToastText("请先详读协议")
                    }
                }
            }

            else -> {
                // 点击协议
                owner.parentFragmentManager
                    .commit {
                        // The fragment is added on top of the current content rather than
                        // replacing it, and the back-stack entry lets back remove it again.
                        add(R.id.content, SignupAgreementFragment(), RegisterCompleteFragment::class.java.name)
                        addToBackStack(null)
                    }
            }
        }
    }
}
