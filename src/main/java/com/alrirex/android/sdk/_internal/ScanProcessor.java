/*
 * Collects Wi-Fi scan results into separate 2.4 GHz and 5 GHz lists next to a clock and the last
 * scan's times. It converts a list of results into AccessPoint messages that carry each result's
 * BSSID, signal level and frequency in list order.
 */
package com.alrirex.android.sdk._internal;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the results of a Wi-Fi scan per band and turns them into messages.
 */
public final class ScanProcessor {
    long lastScanTime;
    long lastScanElapsed;
    final TimeSource clock;
    final List<ScanResult> results2GHz = new ArrayList<>();
    final List<ScanResult> results5GHz = new ArrayList<>();

    ScanProcessor(TimeSource clock) {
        this.clock = clock;
    }

    void add(List<ScanResult> band, ScanResult result) {
        band.add(result);
    }

    static Messages.AccessPoint[] toProto(List<ScanResult> results) {
        // The array is as long as the list, so an empty list gives an empty array.
        Messages.AccessPoint[] points = new Messages.AccessPoint[results.size()];
        for (int i = 0; i < points.length; i++) {
            ScanResult result = results.get(i);
            points[i] = new Messages.AccessPoint();
            points[i].bssid = result.BSSID;
            points[i].level = result.level;
            points[i].frequency = result.frequency;
        }
        return points;
    }
}
