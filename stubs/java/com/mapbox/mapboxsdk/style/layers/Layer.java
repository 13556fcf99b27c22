// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here): a layer of the map.
package com.mapbox.mapboxsdk.style.layers;

public abstract class Layer {
    private final String id;

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
