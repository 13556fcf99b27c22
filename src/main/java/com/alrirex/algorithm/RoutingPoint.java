package com.alrirex.algorithm;

/**
 * This class represents a single point in a route.
 */
public class RoutingPoint {
    private final double lat;
    private final double lon;
    private final int floor;
    private final int nodeIndexInOriginalGraph;

    /**
     * This constructor is used in the JNI part.
     * @param lat Latitude of the point.
     * @param lon Longitude of the point.
     * @param floor Floor of the point.
     * @param nodeIndexInOriginalGraph Index of original node in the graph, or -1 if there is none.
     */
    public RoutingPoint(double lat, double lon, int floor, int nodeIndexInOriginalGraph)
    {
        this.lat = lat;
        this.lon = lon;
        this.floor = floor;
        this.nodeIndexInOriginalGraph = nodeIndexInOriginalGraph;
    }

    /**
     * @return the latitude coordinate of the point.
     */
    public double getLatitude(){
        return this.lat;
    }

    /**
     * @return the longitude coordinate of the point.
     */
    public double getLongitude(){
        return this.lon;
    }

    /**
     * @return the level of the point.
     */
    public int getFloor(){
        return this.floor;
    }

    /**
     * @return the index of the node in the original graph, or null if
     * the point has no node index (-1).
     */
    public Integer getNodeIndex() {
        return (nodeIndexInOriginalGraph != -1
                ? nodeIndexInOriginalGraph
                : null);
    }
};
