// The project's stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any
// registry): holds one navigator view and passes page selections on to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {

    private IPagerNavigator navigator;
    private int selectedPage;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPagerNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Replays the last selected page to the new navigator; the real MagicIndicator holds
            // no page and does not do this.
            navigator.onPageSelected(selectedPage);
        }
    }

    public void onPageSelected(int position) {
        selectedPage = position;
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
