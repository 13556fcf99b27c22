package com.alrirex.algorithm;

/**
 * This class represents a single leg of a route.
 */
public class RoutingLeg {
    private final RoutingPoint begin;
    private final RoutingPoint end;
    private final double length;
    private final double direction;
    private final int edgeIndexInOriginalGraph;

    /**
     * This constructor is used in the JNI part.
     * @param begin Beginning of the leg.
     * @param end End of the leg.
     * @param length Length of the leg
     * @param direction Direction of the leg (degrees clockwise from North).
     * @param edgeIndexInOriginalGraph Index of original edge in the graph, or -1 if there is none.
     */
    public RoutingLeg(RoutingPoint begin, RoutingPoint end, double length, double direction, int edgeIndexInOriginalGraph)
    {
        this.begin = begin;
        this.end = end;
        this.length = length;
        this.direction = direction;
        this.edgeIndexInOriginalGraph = edgeIndexInOriginalGraph;
    }

    /**
     * @return the length of the route leg in meters.
     */
    public double getLength(){
        return this.length;
    }

    /**
     * @return the direction of the routing leg as degrees clockwise from North.
     */
    public double getDirection(){
        return this.direction;
    }

    /**
     * @return the beginning of the route leg as a point.
     */
    public RoutingPoint getBegin(){
        return this.begin;
    }

    /**
     * @return the end of the route leg as a point.
     */
    public RoutingPoint getEnd(){
        return this.end;
    }

    /**
     * @return the index of the edge in the original graph, or null if
     * the leg has no edge index (-1).
     */
    public Integer getEdgeIndex() {
        return (edgeIndexInOriginalGraph != -1
                ? edgeIndexInOriginalGraph
                : null);
    }
};
