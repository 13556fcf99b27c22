// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
