/*
 * Reads a string from a Bundle that may be null, returning null when the bundle is absent.
 */
package com.alrirex.android.sdk._internal;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

/**
 *
 *  Utility methods for working with {@link Bundle}s.
 */
public final class BundleUtils {

    @TargetApi(21)
    public static String getString(final Bundle bundle, final String key) {
        if (bundle == null) {
            return null;
        } else {
            // API 12 added the getString overload with a default value; older releases fall back
            // to the one-argument call in getStringHC.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                return bundle.getString(key, null);
            }
            return getStringHC(bundle, key);
        }
    }

    private static String getStringHC(final Bundle bundle, final String key) {
        return bundle.getString(key);
    }

}
