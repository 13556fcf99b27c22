package com.alrirex.android.sdk._internal;

/**
 * Base of the sensor event handlers: a subclass handles an event, then calls this to pass it on.
 */
public abstract class EventHandler {

    public void onSensorEvent(SensorEvent event, EventSink sink) {
    }
}
