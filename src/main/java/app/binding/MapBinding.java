/*
 * Base binding for a map screen that keeps the map view and a navigation button layout as final
 * fields; it holds no bound variables and only stores the views the subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {
  public final MapView mapView;

  public final LinearLayout navigationBtn;

  public MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       MapView mapView, LinearLayout navigationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.navigationBtn = navigationBtn;
  }
}
