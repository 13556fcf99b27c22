/*
 * Reads the host app's package name, version name and version code once from the package manager
 * and caches them in one lazily created process-wide instance. If the lookup throws, the fields
 * fall back to "n/a" and -1.
 */
package com.alrirex.android.sdk._internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo {

    /**
     * Stays null until the first getInstance call. Later calls return this cached object and
     * ignore their context argument.
     */
    private static AppInfo instance;

    public final String packageName;
    public final String versionName;
    public final int versionCode;

    private AppInfo(Context context) {
        PackageInfo packageInfo;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable ignored) {
            // fall back to the defaults below
            packageInfo = null;
        }

        packageName = packageInfo != null ? packageInfo.packageName : "n/a";
        versionName = packageInfo != null ? packageInfo.versionName : "n/a";
        // A version code of -1 marks that the package lookup failed.
        versionCode = packageInfo != null ? packageInfo.versionCode : -1;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context passed on
     * the first call decides the cached values.
     */
    public synchronized static AppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context);
        }

        return instance;
    }
}
