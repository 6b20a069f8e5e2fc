/*
 * Abstract base that keeps the WebView given by a subclass as a public final field and forwards
 * the other arguments to ViewDataBinding.
 */
package app.binding.generated;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {

    public final WebView webView;

    public WebBaseBinding(Object bindingComponent, View root, int localFieldCount,
        WebView webView) {
        super(bindingComponent,root, localFieldCount
    );
            this.webView = webView;
    }
}
