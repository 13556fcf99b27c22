/*
 * Keeps an int-keyed map in two parallel arrays sorted by field number, and binarySearch locates a
 * key. Removed slots hold the shared DELETED marker and set hasGarbage. size and valueAt compact
 * first, sliding live entries down in order, so callers see dense indices 0 to count-1.
 */
package com.alrirex.android.sdk._internal;

/**
 * Sorted map from field number to ExtensionField, kept in two parallel arrays.
 */
public final class ExtensionFieldArray {
    static final ExtensionField DELETED = new ExtensionField();
    boolean hasGarbage = false;
    int[] keys;
    ExtensionField[] values;
    int count;

    ExtensionFieldArray() {
        keys = new int[idealSize(10)];
        values = new ExtensionField[keys.length];
    }

    int size() {
        if (hasGarbage) {
            compact();
        }
        return count;
    }

    ExtensionField valueAt(int index) {
        if (hasGarbage) {
            compact();
        }
        return values[index];
    }

    void compact() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        for (int i = kept; i < count; i++) {
            values[i] = null;
        }
        hasGarbage = false;
        count = kept;
    }

    static int idealSize(int need) {
        for (int i = 4; i < 32; i++) {
            // Returns the first (2^i - 12) / 4 that is at least need: for 10, the values 4 and 20
            // are too small against 40, but 52 fits, giving 13.
            if (need * 4 <= (1 << i) - 12) {
                return ((1 << i) - 12) / 4;
            }
        }
        return need;
    }

    /**
     * @return the index of the field number, or the bitwise complement of where it would go
     */
    int binarySearch(int value) {
        int lo = 0;
        int hi = count - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss returns a negative value whose complement is the insertion point; a key smaller
        // than all others gives ~0 = -1.
        return ~lo;
    }
}
