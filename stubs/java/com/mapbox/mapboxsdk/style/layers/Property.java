// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here).
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String TEXT_JUSTIFY_CENTER = "center";
    public static final String TEXT_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
