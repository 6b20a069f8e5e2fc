/*
 * Reloads the WebView of either a WebViewActivity or a WebFragment when a swipe-to-refresh gesture
 * fires. The constructor records which owner type it was given.
 */
package app.tasks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrilor.library.widgets.WebViewRefreshLayout
import com.telrilor.storedeliverydriver.activities.WebViewActivity
import register.WebFragment

class WebViewRefreshListener:SwipeRefreshLayout.OnRefreshListener{

    /**
     * Holds DEFAULT_CODE for an activity owner and DEFAULT_INDEX for a fragment owner; inside this
     * class these names resolve to this companion's 0x01 and 0x02.
     */
    private val kind:Int

    private val target:WebViewRefreshLayout

    private val owner:Any

    constructor(target:WebViewRefreshLayout,owner:WebViewActivity){
        kind=DEFAULT_CODE
        this.target=target
        this.owner=owner
    }
    constructor(target:WebViewRefreshLayout,owner:WebFragment){
        kind=DEFAULT_INDEX
        this.target=target
        this.owner=owner
    }

    override fun onRefresh() {
        when(kind){
            DEFAULT_CODE->{
                // The reload runs only when the content is scrolled to the top. Otherwise this
                // method does nothing, and isRefreshing is set to true only after a reload.
                if(!target.canChildScrollUp()){
                    (owner as WebViewActivity).binding.webView.reload()
                    target.isRefreshing=true
                }
            }
            DEFAULT_INDEX->{
                if(!target.canChildScrollUp()){
                    (owner as WebFragment).binding.webView.reload()
                    target.isRefreshing=true
                }
            }
        }
    }

    companion object{
        const val DEFAULT_CODE=0x01

        const val DEFAULT_INDEX=0x02
    }
}
