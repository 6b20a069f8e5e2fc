/*
 * Handles both LiveData streams of RegisterFragment2, with the type passed at construction
 * choosing how each emitted value is read. Type 0 treats the value as a registration response and,
 * on status 200, opens RegisterCompleteFragment with the user name. Any other type treats it as
 * product types and sets the fragment's category list and selection flags. Both paths hide the
 * loading indicator.
 */
package register

import android.os.Bundle
import androidx.lifecycle.Observer
import com.telrilor.library.services.response.BaseRsp
import com.telrilor.synergy.R
import com.telrilor.synergy.models.register.ProductType

class RegisterResultObserver(val fragment: RegisterFragment2, val type: Int) : Observer<Any?> {

    //注册返回
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val rsp = t as BaseRsp<*>
                fragment.hideLoading()
                // Any status other than 200 only hides the loading indicator and stays on this
                // step.
                if (rsp.status == 200) {
                    val userName = fragment.register.userName
                    val bundle = Bundle()
                    bundle.putString("userName", userName)
                    val completeFragment = RegisterCompleteFragment()
                    completeFragment.arguments = bundle
                    fragment.requireFragmentManager()
                        .beginTransaction()
                        .apply {
                            replace(R.id.fl_container, completeFragment, RegisterCompleteFragment::class.java.name)
                            // Adding to the back stack lets the back button return to the form.
                            addToBackStack(null)
                            commit()
                        }
                }
            }
            //产品列表
            else -> {
                val productType = t as ProductType
                fragment.hideLoading()
                fragment.productCategoryList = productType.data
                // All flags start false, one per category, so nothing is preselected.
                fragment.productCategorySelected = BooleanArray(fragment.productCategoryList.size)
            }
        }
    }

}
