/*
 * Dialog offering the camera or the gallery for the profile picture, both started under one
 * request code. onActivityResult turns either answer into a URI and stores its string in the
 * default preferences as "profile_url". It then asks the profile fragment to refresh through
 * isUserLogin and closes.
 */
package com.mellaren.mumbaiairport.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.helper.PreferenceHelper.defaultPrefs
import com.mellaren.mumbaiairport.helper.PreferenceHelper.set
import java.io.File

/** takes or picks the profile photo; the header then shows it */
class ProfileCameraDialog : DialogFragment() {

    /**
     * Set only through newInstance.
     */
    private lateinit var profileFragment: ProfileFragment

    companion object {
        private const val REQUEST_PICTURE = 120

        fun newInstance(fragment: ProfileFragment) = ProfileCameraDialog().apply { profileFragment = fragment }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_profile_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtCamera).setOnClickListener {
            // Without an output target, the camera returns only a small bitmap in the "data"
            // extra, which onActivityResult saves.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PICTURE)
        }
        view.findViewById<TextView>(R.id.txtGallery).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the gallery hands back a uri, the camera its picture, which the app keeps in a file of its own
        val picture = data?.data ?: (data?.extras?.get("data") as? Bitmap)?.let { photo ->
            val file = File(requireContext().filesDir, "profile_${System.currentTimeMillis()}.jpg")
            // JPEG at quality 90 under a timestamped name, so each photo gets a new file in the
            // app's private storage.
            file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        }
        // A cancelled pick, another request, or a result carrying neither a uri nor a bitmap ends
        // here with nothing stored.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || picture == null) return
        // Camera photos are saved as file URIs; gallery picks keep the URI the gallery returned.
        defaultPrefs(context).set("profile_url", picture.toString())
        profileFragment.isUserLogin()
        dismiss()
    }
}
