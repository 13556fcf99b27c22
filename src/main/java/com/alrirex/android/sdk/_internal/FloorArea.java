/*
 * Represents a polygon that may be tied to one floor and tests whether a point lies inside it. The
 * floor is checked first, then the polygon's bounding box as a cheap rejection, then a
 * winding-number count over its vertices. Equality and hashing both combine the polygon and the
 * floor, so equal areas hash alike.
 */
package com.alrirex.android.sdk._internal;

import java.util.ArrayList;
import java.util.List;

public final class FloorArea {

    public final Polygon polygon;
    public final Integer floor;

    public FloorArea(List<double[]> edges, Integer floor) {
        polygon = new Polygon(edges);
        this.floor = floor;
    }

    public final boolean containsPoint(Point point) {
        // an area without a floor matches points on any floor
        boolean sameFloor = (this.floor == null) || (point.floor != null && point.floor.equals(this.floor));

        if (sameFloor) {
            Polygon polygon = this.polygon;
            double x = point.x;
            double y = point.y;
            BoundingBox aabb = polygon.bounds;
            boolean insideAABB = aabb.minY <= y && y <= aabb.maxY && aabb.minX <= x && x <= aabb.maxX;
            boolean containsPoint = false;
            if (insideAABB) {
                // Winding number: each edge that crosses the point's x coordinate adds or
                // subtracts one depending on its direction. Only edges from vertex i to i+1 are
                // tested, so the last-to-first edge counts only if the list repeats its first
                // vertex.
                int wn = 0;
                ArrayList<double[]> poly = polygon.vertices;
                for (int i = 0; i < poly.size() - 1; i++) {
                    double interp = (poly.get(i + 1)[1] - poly.get(i)[1]) * (x - poly.get(i)[0]) - (y - poly.get(i)[1]) * (poly.get(i + 1)[0] - poly.get(i)[0]);
                    if (poly.get(i)[0] <= x) {
                        if (poly.get(i + 1)[0] > x)
                            if (interp > 0) wn++;
                    } else {
                        if (poly.get(i + 1)[0] <= x)
                            if (interp < 0) wn--;
                    }
                }

                // For example, the closed unit square with point (0.5,0.5) gets one decrement on
                // its top edge, so wn is -1 and the point is inside.
                containsPoint = wn != 0;
            }

            if (containsPoint) return true;
        }

        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof FloorArea)) {
            return false;
        }
        FloorArea v = (FloorArea) o;
        return this.polygon.equals(v.polygon)
                && (this.floor == null ? (v.floor == null) : this.floor.equals(v.floor));
    }

    @Override
    public final int hashCode() {
        int rv = this.polygon.hashCode() * 37;
        rv = rv + (this.floor == null ? 0 : this.floor.intValue());
        return rv;
    }

    @Override
    public final String toString() {
        return "FloorArea{" + "polygon=" + this.polygon + "," + "floor=" + (this.floor == null ? "null" : this.floor) + "}";
    }

}
