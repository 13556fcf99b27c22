/*
 * Reads and writes the app's default SharedPreferences with index syntax, prefs[key] = value and
 * prefs[key], for String and Boolean values only.
 */
package com.mellaren.mumbaiairport.helper

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {

    fun defaultPrefs(context: Context?): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * puts a value for the given [key]; null removes it
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // apply updates memory at once and disk in the background; any type other than null,
        // String or Boolean throws UnsupportedOperationException.
        when (value) {
            null -> edit().remove(key).apply()
            is String -> edit().putString(key, value).apply()
            is Boolean -> edit().putBoolean(key, value).apply()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Renamed on the JVM because the extension set above compiles to the same (SharedPreferences,
     * String, Any?) signature.
     */
    @JvmName("setValue")
    fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    /**
     * finds the value for the given [key]; [defaultValue] when there is none
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // T is reified so the call site picks the type; a missing Boolean with no default reads as
        // false, e.g. prefs.get<Boolean>("k") on an empty store gives false, and any other T
        // throws.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
