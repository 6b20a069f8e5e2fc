/*
 * Base binding for a screen that shows a WebView inside a WebViewRefreshLayout. It keeps both
 * views from its constructor as final fields and binds no variables, so it declares no setters.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.library.widgets.WebViewRefreshLayout;

public abstract class AbstractWebViewBinding extends ViewDataBinding {

    public final WebViewRefreshLayout refreshLayout;

    public final WebView webView;

    public AbstractWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebViewRefreshLayout refreshLayout,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
