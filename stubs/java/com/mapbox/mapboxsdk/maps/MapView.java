// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here): the view that holds a map; it draws nothing.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final MapboxMap mapboxMap = new MapboxMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(mapboxMap));
    }
}
