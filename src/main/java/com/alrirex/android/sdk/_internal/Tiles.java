package com.alrirex.android.sdk._internal;

public final class Tiles {

    static final class TileRange {
        final int minX;
        final int maxX;
        final int minY;
        final int maxY;
        final int zoom;
        public final int wrapWidth;

        TileRange(BoundingBox aabb, int zoom) {
            this.zoom = zoom;
            TileLocation topleft = TileLocation.fromLatLng(aabb.minX, aabb.minY, zoom);
            TileLocation bottomright = TileLocation.fromLatLng(aabb.maxX, aabb.maxY, zoom);
            this.wrapWidth = 1 << zoom; // complete width of the map at this zoom
            int lt = topleft.x;
            //normalize the dx so we get most accurate range.
            int rt = bottomright.x;
            int deltaX = rt - lt;
            if (deltaX < -wrapWidth / 2) {
                // crossing -180 degrees
                deltaX += Math.round(deltaX / (double) (-wrapWidth)) * wrapWidth;
            }
            if (deltaX > wrapWidth / 2) {
                // crossing 180 degrees
                deltaX -= Math.round(deltaX / (double) (wrapWidth)) * wrapWidth;
            }
            // pretend rt lies between -180 and 180 degrees
            rt = lt + deltaX;
            this.minX = Math.min(lt, rt);
            this.maxX = Math.max(lt, rt);
            this.minY = Math.min(topleft.y, bottomright.y);
            this.maxY = Math.max(topleft.y, bottomright.y);
        }
    }

}
