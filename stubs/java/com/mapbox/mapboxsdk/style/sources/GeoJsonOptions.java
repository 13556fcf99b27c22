// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here).
package com.mapbox.mapboxsdk.style.sources;

import java.util.HashMap;

public class GeoJsonOptions extends HashMap<String, Object> {

    public GeoJsonOptions withCluster(boolean cluster) {
        put("cluster", cluster);
        return this;
    }

    public GeoJsonOptions withClusterRadius(int clusterRadius) {
        put("clusterRadius", clusterRadius);
        return this;
    }
}
