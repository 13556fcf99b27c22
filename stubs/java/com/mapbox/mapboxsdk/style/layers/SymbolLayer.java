// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here): a layer of icons and labels.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    private final String sourceId;

    public SymbolLayer(String id, String sourceId) {
        super(id);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
