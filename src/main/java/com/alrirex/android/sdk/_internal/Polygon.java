/*
 * Holds a polygon as a closed ring of [x, y] vertices with a precomputed bounding box, used for
 * geofence shapes. The constructor needs at least three vertices and computes the bounds from the
 * caller's list. It then stores a copy of that list with the first vertex appended again to close
 * the ring. equals, hashCode and toString all walk that closed list in order.
 */
package com.alrirex.android.sdk._internal;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {

    public final ArrayList<double[]> vertices;
    public final BoundingBox bounds;

    public Polygon(List<double[]> vertices) {
        if (vertices.size() <= 2) {
            throw new IllegalArgumentException("Invalid number of edges for a geofence.");
        }

        this.bounds = computeBounds(vertices);
        this.vertices = new ArrayList<>(vertices);
        // Closing the ring means a triangle [(0,0),(2,1),(1,3)] stores four vertices; the double[]
        // arrays themselves are shared with the caller's list.
        this.vertices.add(vertices.get(0));
    }

    /**
     * Computes the bounding box of the given vertices.
     *
     * @param vertices polygon vertices
     * @return bounding box
     */
    private static BoundingBox computeBounds(List<double[]> vertices) {
        // Index 1 is treated as Y and index 0 as X; for the triangle above this yields minX 0,
        // maxX 2, minY 0 and maxY 3.
        double minY = vertices.get(0)[1], maxY = vertices.get(0)[1];
        double minX = vertices.get(0)[0], maxX = vertices.get(0)[0];
        for (int i = 1; i < vertices.size(); i++) {
            minY = Math.min(vertices.get(i)[1], minY);
            minX = Math.min(vertices.get(i)[0], minX);
            maxY = Math.max(vertices.get(i)[1], maxY);
            maxX = Math.max(vertices.get(i)[0], maxX);
        }
        return new BoundingBox(minY, minX, maxY, maxX);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        Polygon polygon = (Polygon) o;
        if (vertices.size() != polygon.vertices.size()) {
            return false;
        }
        // Vertices are compared pairwise in order, so the same shape listed from a different
        // starting vertex is not equal.
        for (int i = 0; i < vertices.size(); i++) {
            double[] v1 = vertices.get(i);
            double[] v2 = polygon.vertices.get(i);
            if (v1[0] != v2[0] || v1[1] != v2[1]) {
                return false;
            }
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (double[] pt : vertices) {
            long tmp = Double.doubleToLongBits(pt[0]);
            result = 37 * result + (int) (tmp ^ (tmp >>> 32));

            tmp = Double.doubleToLongBits(pt[1]);
            result = 37 * result + (int) (tmp ^ (tmp >>> 32));
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder rv = new StringBuilder();
        rv.append("Polygon{");
        for (double[] v : this.vertices) {
            rv.append('[');
            rv.append(v[0]);
            rv.append(',');
            rv.append(v[1]);
            rv.append(']');
        }
        rv.append('}');
        return rv.toString();
    }
}
