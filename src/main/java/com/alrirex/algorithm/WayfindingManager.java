package com.alrirex.algorithm;

import java.io.Closeable;

/**
 * This class acts as a wrapper for an underlying native implementation
 * of the Wayfinding algorithms.
 */
public class WayfindingManager implements java.io.Closeable
{
    //! Graph loaded succesfully.
    public static final int GRAPH_OK = 0;

    //! Invalid format of graph JSON.
    public static final int GRAPH_INVALID_JSON = 1;

    //! Graph JSON contains invalid node (negative or non-existent) index.
    public static final int GRAPH_INVALID_NODE_INDEX = 2;

    //! Graph JSON contains no nodes.
    public static final int GRAPH_NODES_NOT_FOUND = 3;

    //! Graph JSON contains no edges.
    public static final int GRAPH_EDGES_NOT_FOUND = 4;

    /**
     * Instantiate the Wayfinding manager class.
     */
    public WayfindingManager() {
        close();
        this.nativePtr = jnim_initializeWayfindingManager();
    }

    @Override
    protected void finalize() {
        close();
    }

    @Override
    public void close() {
        if (this.nativePtr != null) {
            jnim_disposeWayfindingManager(this.nativePtr);
            this.nativePtr = null;
        }
    }

    /**
     * Set the graph used for routing.
     *
     * @param graph String containing the JSON representatin of the
     *              graph.
     *
     * @return Any of the following status codes:
     *         GRAPH_OK                 on success
     *         GRAPH_INVALID_JSON       if the input JSON is invalid
     *         GRAPH_INVALID_NODE_INDEX if the graph contains invalid node indices
     *         GRAPH_NODES_NOT_FOUND    if the graph contains no nodes
     *         GRAPH_EDGES_NOT_FOUND    if the graph contains no edges
     */
    public int setGraph(String graph) {
        return jnim_setGraph(this.nativePtr, graph);
    }

    /**
     * Set the destination for wayfinding.
     *
     * @param lat   Latitude of destination.
     * @param lon   Longitude of destination.
     * @param floor Floor of destination.
     *
     * @return true if the destination was accepted,
     *         false if the destination was not valid.
     */
    public boolean setDestination(double lat, double lon, int floor) {
        return jnim_setDestination(this.nativePtr, lat, lon, floor);
    }

    /**
     * Set the location of the user on the map.
     *
     * @param lat   Latitude of user location.
     * @param lon   Longitude of user location.
     * @param floor Floor of user location.
     *
     * @return true if the location was accepted,
     *         false if the location could not be snapped to graph.
     */
    public boolean setLocation(double lat, double lon, int floor) {
        return jnim_setLocation(this.nativePtr, lat, lon, floor);
    }

    /**
     * Retrieve the route to destination.
     *
     * @return array of RoutingLegs which comprise the route, null
     * if no route was found.
     */
    public RoutingLeg[] getRoute() {
        return jnim_getRoute(this.nativePtr);
    }

    private Long nativePtr = null;

    native private void jnim_disposeWayfindingManager(long nativePtr);

    native private RoutingLeg[] jnim_getRoute(long nativePtr);

    native private long jnim_initializeWayfindingManager();

    native private boolean jnim_setDestination(long nativePtr, double lat, double lon, int floor);

    native private int jnim_setGraph(long nativePtr, String graph);

    native private boolean jnim_setLocation(long nativePtr, double lat, double lon, int floor);

    static {
        try {
            System.loadLibrary("wayfindingJNI");
        } catch(Error e) {
            System.err.println("Unable to find the required AlriRex native libraries.");
        }
    }
};
