/*
 * Indexes values by floor area on map tiles so that point lookups only test areas registered near
 * the point. put stores one shared entry in every tile covering the area, at a single zoom chosen
 * per area, and also stores it under its key. remove uses the key list to find the entries and
 * recomputes the same tiles to unlink them. query looks up the point's tile at every zoom from 2
 * to 19 and keeps the values whose area really contains the point.
 */
package com.alrirex.android.sdk._internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class SpatialIndex<K, V> {
    public HashMap<TileLocation, Collection<Entry<V>>> tileBuckets;
    public HashMap<K, Collection<Entry<V>>> keyBuckets;

    public SpatialIndex() {
        this.tileBuckets = new HashMap<>();
        this.keyBuckets = new HashMap<>();
    }

    public final Collection<V> query(Point point) {
        Collection<V> rv = new ArrayList<>();
        for (int zoom = 2; zoom <= 19; zoom++) {
            TileLocation curTile = TileLocation.fromLatLng(point.x, point.y, zoom);
            Collection<Entry<V>> bucket = tileBuckets.get(curTile);
            if (bucket != null) {
                for (Entry<V> entry : bucket) {
                    if (entry.area.containsPoint(point)) {
                        rv.add(entry.value);
                    }
                }
            }
        }
        return rv;
    }

    /**
     * Putting an existing key again appends another entry rather than replacing the old one, and
     * remove(key) then drops all of them.
     */
    public final void put(K key, FloorArea area, V value) {
        Entry<V> e = new Entry<>(area, value);
        for (TileLocation tile : tilesCovering(area)) {
            Collection<Entry<V>> bucket = tileBuckets.get(tile);
            if (bucket == null) {
                bucket = new ArrayList<>();
                tileBuckets.put(tile, bucket);
            }
            bucket.add(e);
        }
        Collection<Entry<V>> bucket = keyBuckets.get(key);
        if (bucket == null) {
            bucket = new ArrayList<>();
            keyBuckets.put(key, bucket);
        }
        bucket.add(e);
    }

    public final boolean remove(K key) {
        Collection<Entry<V>> entryList = keyBuckets.remove(key);
        if (entryList == null) return false;
        for (Entry<V> entry : entryList) {
            for (TileLocation tile : tilesCovering(entry.area)) {
                Collection<Entry<V>> bucket = tileBuckets.get(tile);
                // Entry does not override equals, so this removes that exact entry object. The
                // recomputed tiles match the ones used in put because tilesCovering depends only
                // on the area.
                bucket.remove(entry);
                if (bucket.isEmpty()) tileBuckets.remove(tile);
            }
        }
        return true;
    }

    private static Collection<TileLocation> tilesCovering(FloorArea area) {
        Tiles.TileRange suitableRange = null;
        BoundingBox aabb = area.polygon.bounds;
        // pick the highest zoom level at which the area spans at most 4 tiles
        for (int zoom = 19; zoom >= 2; zoom--) {
            Tiles.TileRange range = new Tiles.TileRange(aabb, zoom);
            // Computed as a long so that a wide box at zoom 19 cannot overflow int. If no zoom
            // gets down to 4 tiles, the loop ends holding the zoom 2 range.
            long tileCount = (long) (range.maxX - range.minX + 1) * (range.maxY - range.minY + 1);
            if (tileCount <= 4) {
                suitableRange = range;
                break;
            }
            suitableRange = range;
        }
        ArrayList<TileLocation> tiles = new ArrayList();
        for (int x = suitableRange.minX; x < suitableRange.maxX + 1; x++) {
            for (int y = suitableRange.minY; y < suitableRange.maxY + 1; y++) {
                TileLocation newTile;
                // wrap x into the valid tile index range
                newTile = new TileLocation((x + suitableRange.wrapWidth) % suitableRange.wrapWidth, y, suitableRange.zoom);
                // Wrapping can map two x values to the same tile, so duplicates are skipped.
                if (!tiles.contains(newTile)) {
                    tiles.add(newTile);
                }
            }
        }
        return tiles;
    }

    public static final class Entry<V> {

        final FloorArea area;
        final V value;

        public Entry(FloorArea area, V value) {
            this.area = area;
            this.value = value;
        }
    }
}
