// Stand-in for the Baidu map SDK's BaiduMap (written from the app's calls): it keeps the overlays and the status of its MapView.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status;
    OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * The map type is ignored here, and setMyLocationEnabled does nothing either, whereas the
     * Baidu map switches tiles and shows a location layer.
     */
    public void setMapType(int mapType) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlay.map = this;
        overlays.add(overlay);
        view.showOverlays();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.showOverlays();
    }

    public void clear() {
        overlays.clear();
        view.showOverlays();
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.showOverlays();
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }
}
