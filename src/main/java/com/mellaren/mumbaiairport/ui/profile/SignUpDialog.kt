/*
 * Collects five required fields in a bottom sheet and posts them, with the app name and device id,
 * as a JSON user object to the sign-in endpoint. On success it stores the login in the default
 * preferences, refreshes the profile and closes the dialog. The response is observed on the main
 * thread, so toasts and dismiss run there.
 */
package com.mellaren.mumbaiairport.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.api.ReqAuthentication
import com.mellaren.mumbaiairport.helper.PreferenceHelper.defaultPrefs
import com.mellaren.mumbaiairport.helper.PreferenceHelper.set
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.LoginResponse
import com.mellaren.mumbaiairport.utils.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/** signs the user up or in with their name, e-mail and mobile; the profile then shows them */
class SignUpDialog : BottomSheetDialogFragment() {

    /**
     * This is set only by newInstance. If the dialog is rebuilt through the no-argument
     * constructor, it stays unset, and a successful response then throws.
     */
    private lateinit var profileFragment: ProfileFragment

    companion object {
        fun newInstance(fragment: ProfileFragment) = SignUpDialog().apply { profileFragment = fragment }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnSubmit).setOnClickListener { signUp(view) }
    }

    private fun signUp(view: View) {
        // A linked map keeps the fields in screen order, so validation stops at the first empty
        // field from the top. The keys are the JSON names that are sent.
        val fields = linkedMapOf("first_name" to R.id.etFirstName, "last_name" to R.id.etLastName,
            "email" to R.id.etEmail, "country_code" to R.id.etCountryCode, "mobile" to R.id.etMobile)
        val user = JSONObject().put("appname", "mumbai").put("uniqueId", CommonUtils.getDeviceId(requireContext()))
        for ((key, id) in fields) {
            val value = view.findViewById<EditText>(id).text.toString().trim()
            // After trimming, a field of only spaces counts as empty: it gets the required error
            // and nothing is sent.
            if (value.isEmpty()) {
                view.findViewById<EditText>(id).error = getString(R.string.required)
                return
            }
            user.put(key, value)
        }
        // The body has the form {"user": {appname, uniqueId, first_name, last_name, email,
        // country_code, mobile}}.
        val body = RequestBody.create(MediaType.parse("application/json"), JSONObject().put("user", user).toString())
        ApiManager.getClient(ReqAuthentication::class.java).signIn(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<LoginResponse>() {
                override fun onNext(loginResponse: LoginResponse) {
                    if (!loginResponse.success) {
                        Toast.makeText(context, loginResponse.message, Toast.LENGTH_LONG).show()
                        return
                    }
                    // CommonUtils.getUser later parses Login_token_detail back into a
                    // LoginResponse, so this value must stay the Gson form of that type.
                    with(defaultPrefs(context)) {
                        set("is_login", true)
                        set("Login_token_detail", Gson().toJson(loginResponse))
                        set("token", loginResponse.token)
                    }
                    profileFragment.isUserLogin()
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onComplete() {}
            })
    }
}
