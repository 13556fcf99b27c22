package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Thrown when a protobuf message being read is malformed or truncated.
 */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
