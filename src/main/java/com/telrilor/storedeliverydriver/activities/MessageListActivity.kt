/*
 * Hosts a MessageListFragment inside frame_layout and uses a plain BaseViewModel with no screen
 * logic of its own. The fragment transaction runs only when there is no saved state.
 */
package com.telrilor.storedeliverydriver.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import app.viewmodel2.BaseViewModel
import app.binding.FrameBinding
import app.delivery.ui.MessageListFragment
import app.navigation.LoginNavigator
import login.LoginRedirector
import com.telrilor.storedeliverydriver.R

class MessageListActivity : BaseActivity<BaseViewModel, FrameBinding>() {

    override fun getLayoutResId() = R.layout.activity_message_list

    override fun getViewModelLazy() = viewModels<BaseViewModel>()

    /**
     * The getter builds a new LoginNavigator on every read, each one tied to this activity.
     */
    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so returning here avoids
        // stacking a second fragment over the restored one.
        if (savedInstanceState != null) return
        val fragment = MessageListFragment()
        supportFragmentManager.beginTransaction().apply {
            // The fragment is added only on first creation; a recreated activity keeps the
            // "list_fragment" the fragment manager restores.
            add(R.id.frame_layout, fragment, "list_fragment")
            show(fragment)
        }.commit()
    }
}
