/*
 * Sorts Wi-Fi scan results by descending signal level: a result at -40 dBm comes before one at -70
 * dBm.
 */
package com.alrirex.android.sdk._internal;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Orders Wi-Fi scan results strongest first.
 */
public final class ScanResultOrder {
    public static final Comparator<ScanResult> COMPARATOR = new Comparator<ScanResult>() {
        @Override
        public int compare(ScanResult a, ScanResult b) {
            return b.level - a.level;
        }
    };
}
