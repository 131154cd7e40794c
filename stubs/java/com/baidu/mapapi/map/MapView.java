// Stand-in for the Baidu map SDK's MapView (written from the app's calls): no tiles, each marker is a small clickable view placed around the map's centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final FrameLayout layer;
    private final LinearLayout zoomControls;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layer = new FrameLayout(context);
        layer.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("map");
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        zoomControls = new LinearLayout(context);
        zoomControls.addView(zoomButton("+", 1));
        zoomControls.addView(zoomButton("-", -1));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    private Button zoomButton(String text, final int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MapStatus status = map.status;
                map.status = new MapStatus(status == null ? null : status.target,
                        (status == null ? 12 : status.zoom) + step);
                showOverlays();
            }
        });
        return button;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** Rebuilds one child view per marker, placed by a plain linear projection of the status. */
    void showOverlays() {
        layer.removeAllViews();
        LatLng centre = map.status != null ? map.status.target : null;
        double zoom = map.status != null ? map.status.zoom : 12;
        double pixelsPerDegree = 256 * Math.pow(2, zoom) / 360 * getResources().getDisplayMetrics().density;
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker)) {
                continue;
            }
            final Marker marker = (Marker) overlay;
            if (centre == null) {
                centre = marker.position;
            }
            ImageView view = new ImageView(getContext());
            if (marker.icon != null) {
                view.setImageResource(marker.icon.resId);
            } else {
                view.setBackgroundColor(Color.RED);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (map.markerClickListener != null) {
                        map.markerClickListener.onMarkerClick(marker);
                    }
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = (int) (getWidth() / 2 + (marker.position.longitude - centre.longitude) * pixelsPerDegree) - size / 2;
            // Latitude is scaled the same as longitude here, unlike the Mercator projection that
            // the Baidu map draws with.
            params.topMargin = (int) (getHeight() / 2 - (marker.position.latitude - centre.latitude) * pixelsPerDegree) - size;
            layer.addView(view, params);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                showOverlays();
            }
        });
    }

    /**
     * Resume and pause do nothing here, and onDestroy only clears the overlays, while the Baidu
     * view also pauses and frees its rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
