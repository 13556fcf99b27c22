/*
 * Reads the device's ANDROID_ID, restores the logged-in user from preferences, and converts dp to
 * pixels.
 */
package com.mellaren.mumbaiairport.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.mellaren.mumbaiairport.helper.PreferenceHelper.defaultPrefs
import com.mellaren.mumbaiairport.helper.PreferenceHelper.get
import com.mellaren.mumbaiairport.model.LoginResponse
import com.mellaren.mumbaiairport.model.User

object CommonUtils {

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getUser(context: Context): User? {
        // With no stored login detail the result is null. Otherwise it is the doc field of the
        // LoginResponse JSON that SignUpDialog saves.
        val tokenDetail: String = defaultPrefs(context).get<String>("Login_token_detail") ?: return null
        return Gson().fromJson(tokenDetail, LoginResponse::class.java).doc
    }

    fun pxFromDp(context: Context, dp: Float): Float {
        // At density 2.0, 16 dp gives 32 px.
        return dp * context.resources.displayMetrics.density
    }
}
