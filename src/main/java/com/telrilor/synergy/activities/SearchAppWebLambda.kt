/*
 * Click handler that opens a search result's web URL through WebPageOpener, using the adapter's
 * context.
 */
package com.telrilor.synergy.activities

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telrilor.synergy.models.home.AppSearchResult
import app.synergy.WebPageOpener

class SearchAppWebLambda(private val owner: BaseQuickAdapter<*, *>,
                         private val result: AppSearchResult) {
    operator fun invoke(it: View) {
        WebPageOpener.open(owner.context, result.homeData.webUrl)
    }
}
