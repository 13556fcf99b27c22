package com.alrirex.android.sdk._internal;

/**
 * What the event handlers share: the clock.
 */
public final class Environment {
    public final TimeSource clock;

    public Environment(TimeSource clock) {
        this.clock = clock;
    }
}
