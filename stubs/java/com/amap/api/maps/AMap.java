// The project's stand-in for the AMap 3D map SDK (com.amap.api.maps): its map is drawn by a native
// renderer, which can't run under Robolectric: the camera and the markers of a MapView.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
        refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        refresh();
        return marker;
    }

    /**
     * Each camera move or new marker rewrites the MapView's text here, where the SDK draws them on
     * a rendered map.
     */
    private void refresh() {
        StringBuilder sb = new StringBuilder();
        if (cameraPosition != null) {
            sb.append("camera ").append(cameraPosition.target).append(" zoom ").append(cameraPosition.zoom);
        }
        for (Marker marker : markers) {
            sb.append("\n").append(marker.getTitle()).append(' ').append(marker.getPosition());
            if (marker.getSnippet() != null) {
                sb.append("\n").append(marker.getSnippet());
            }
        }
        view.showText(sb);
    }
}
