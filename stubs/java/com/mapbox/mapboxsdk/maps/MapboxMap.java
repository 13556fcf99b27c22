// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here): keeps the sources, layers and icon images
// the app adds (the pre-7 API on MapboxMap) and its click listeners; it renders nothing.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapboxMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();

    public Layer getLayer(String layerId) {
        return layers.get(layerId);
    }

    public Source getSource(String sourceId) {
        return sources.get(sourceId);
    }

    public void addSource(Source source) {
        sources.put(source.getId(), source);
    }

    public void addLayer(Layer layer) {
        layers.put(layer.getId(), layer);
    }

    public boolean removeLayer(String layerId) {
        return layers.remove(layerId) != null;
    }

    public boolean removeSource(String sourceId) {
        return sources.remove(sourceId) != null;
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }
}
