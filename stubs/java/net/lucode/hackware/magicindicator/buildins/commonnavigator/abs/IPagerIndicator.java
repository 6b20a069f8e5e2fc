// The project's stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any
// registry): an indicator view drawn over a CommonNavigator's titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Real indicators get PositionData, not live views.
 */
public interface IPagerIndicator {

    /** The title views, in page order, whose bounds the indicator follows. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageSelected(int position);
}
