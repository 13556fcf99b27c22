/*
 * Turns Wi-Fi scan events into an envelope of 2.4 GHz and 5 GHz results and hands it to
 * onScanComplete before passing the event down the handler chain. Results are sorted, split by
 * frequency band into ScanProcessor lists, converted with toProto and then cleared, so each
 * envelope holds only one scan.
 */
package com.alrirex.android.sdk._internal;

import android.net.wifi.ScanResult;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiScanHandler extends EventHandler {

    protected final ScanProcessor scanProcessor;

    public WifiScanHandler(Environment environment) {
        this.scanProcessor = new ScanProcessor(environment.clock);
    }

    @SuppressWarnings("unchecked")
    @Override // EventHandler
    public final void onSensorEvent(SensorEvent event, EventSink sink) {
        // Sensor types -100 and -101 mark Wi-Fi scan events; any other event is only forwarded.
        boolean isWifiScan = event.sensor != null
                && (event.sensor.getType() == -100
                || event.sensor.getType() == -101);
        if (isWifiScan) {
            List<ScanResult> results = (List<ScanResult>) event.data;
            // A null list still produces an envelope, with empty band lists and the previous scan
            // time.
            if (results != null) {
                scanProcessor.lastScanTime = scanProcessor.clock.now();
                scanProcessor.lastScanElapsed = SystemClock.elapsedRealtime();
                if (!results.isEmpty()) {
                    List<ScanResult> sorted = new ArrayList<>(results);
                    Collections.sort(sorted, ScanResultOrder.COMPARATOR);
                    for (ScanResult result : sorted) {
                        // Results with level 0 are skipped, and frequencies outside both ranges,
                        // e.g. 5900 MHz, are dropped as well.
                        if (result.level != 0) {
                            int frequency = result.frequency;
                            // 2.4 GHz band
                            if (frequency >= 2412 && frequency <= 2484) {
                                scanProcessor.add(scanProcessor.results2GHz, result);
                                continue;
                            }
                            // 5 GHz band
                            if (frequency >= 5170 && frequency <= 5825) {
                                scanProcessor.add(scanProcessor.results5GHz, result);
                            }
                        }
                    }
                }
            }
            Messages.Envelope env = new Messages.Envelope();
            env.timestamp = scanProcessor.lastScanTime;
            env.wifi2GHz = ScanProcessor.toProto(scanProcessor.results2GHz);
            env.wifi5GHz = ScanProcessor.toProto(scanProcessor.results5GHz);
            // Clearing after conversion keeps one scan's results out of the next envelope.
            scanProcessor.results2GHz.clear();
            scanProcessor.results5GHz.clear();
            onScanComplete(env);
        }
        super.onSensorEvent(event, sink);
    }

    /**
     * Callback for subclasses: able to access results here for persisting or otherwise processing.
     */
    public void onScanComplete(Messages.Envelope scanResults) {
        // no-op
    }
}
