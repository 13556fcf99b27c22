// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here): a layer of icons and labels drawn
// from a source; it draws nothing, so its properties are not kept.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {

    /**
     * The sourceId is dropped, while the SDK keeps it.
     */
    public SymbolLayer(String id, String sourceId) {
        super(id);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        return this;
    }
}
