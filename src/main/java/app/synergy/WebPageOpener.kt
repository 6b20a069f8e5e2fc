/*
 * Routes a link string to a screen: links with the app's own scheme open the main activity, web
 * links open an in-app web view, and most other non-blank values show a toast. When context is
 * null, no activity is started.
 */
package app.synergy

import android.content.Context
import android.content.Intent
import com.telrilor.library.utils.TokenController
import com.telrilor.storedeliverydriver.activities.MainActivity
import com.telrilor.synergy.activities.WebViewActivity
import network.api.ServiceFactory
import ui.helper.showToastText

object WebPageOpener {
    fun open(context: Context?, url: String?) {
        // Null, empty or whitespace-only input stops here with a toast, so the branches below can
        // treat url as non-null.
        if (url.isNullOrBlank()) {
            showToastText("协议不能为空")
            return
        }
        url.let {
            if(it.startsWith("synergy://")){
                if(it.startsWith("synergy://tmsmain")){
                    context?.let {
                        val intent = Intent(it, MainActivity::class.java)
                        it.startActivity(intent)
                    }
                }
            }else if(it.startsWith("http")) {
                // The token goes only to the app's own server, never to an outside address.
                val newUrl = if(!ServiceFactory.isServerUrl(it)) it else if(it.contains("?")) it + "&token=" + TokenController.synergyToken else it + "?token=" + TokenController.synergyToken
                context?.let {
                    val intent = Intent(it, WebViewActivity::class.java)
                    intent.putExtra("url", newUrl)
                    it.startActivity(intent)
                }
            }else if(!it.startsWith("tel://")){
                showToastText("开发中")
            }
        }
    }
}
