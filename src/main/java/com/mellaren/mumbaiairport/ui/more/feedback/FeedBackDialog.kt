/*
 * A dialog takes a feedback text and an optional camera thumbnail and posts them to the server.
 * Tapping the attach image starts the camera, asking for camera permission first if it is missing,
 * and a returned bitmap is kept in photo and shown in that image. The send button checks the text
 * and builds a string map, adding the photo as Base64 JPEG when there is one. The request runs on
 * an io thread and its results come back on the main thread, where success shows a toast and
 * closes the dialog and failure shows the error message.
 */
package com.mellaren.mumbaiairport.ui.more.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.api.RequestMore
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.ObjectResponse
import com.mellaren.mumbaiairport.utils.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream

/**
 * one code serves as both the permission request code and the camera activity request code, and
 * the permission callback and the activity callback each filter on it.
 */
private const val REQUEST_CAMERA_PERMISSIONS = 110

/** sends the user's feedback, with a photo if they attach one, to the server */
class FeedBackDialog : DialogFragment() {

    /**
     * null until the camera returns a bitmap, and each later capture replaces it.
     */
    private var photo: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.imgAttach).setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSIONS)
            }
        }
        view.findViewById<Button>(R.id.btnSend).setOnClickListener { send(view) }
    }

    private fun takePhoto() {
        // with no output uri given, the camera app hands back a small bitmap in the "data" extra,
        // which onActivityResult reads.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // an empty grantResults, as on a cancelled request, gives null here, so a cancel or a
        // denial does nothing and the user must tap again.
        if (requestCode == REQUEST_CAMERA_PERMISSIONS && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) takePhoto()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAMERA_PERMISSIONS || resultCode != Activity.RESULT_OK) return
        // if the extra is missing or not a Bitmap, photo and the shown image keep their earlier
        // state.
        photo = data?.extras?.get("data") as? Bitmap ?: return
        requireView().findViewById<ImageView>(R.id.imgAttach).setImageBitmap(photo)
    }

    private fun send(view: View) {
        val text = view.findViewById<EditText>(R.id.etFeedback).text.toString().trim()
        // trimming first means input of only spaces counts as empty.
        if (text.isEmpty()) {
            view.findViewById<EditText>(R.id.etFeedback).error = getString(R.string.required)
            return
        }
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        // falls back to the device id when no user is stored or the user has no id.
        map["userId"] = CommonUtils.getUser(requireContext())?._id ?: CommonUtils.getDeviceId(requireContext())
        map["feedback"] = text
        photo?.let {
            val bytes = ByteArrayOutputStream()
            // JPEG at quality 80 of 100, and NO_WRAP keeps the Base64 text free of line breaks.
            it.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
            map["photo"] = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        }
        ApiManager.getClient(RequestMore::class.java).sendFeedback(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ObjectResponse<String>>() {
                override fun onNext(t: ObjectResponse<String>) {
                    // the feedback is sent even when the dialog was closed first: then there is nothing left to tell
                    if (!isAdded) return
                    Toast.makeText(context, R.string.feedback_sent, Toast.LENGTH_LONG).show()
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    // context is null once the dialog is detached, hence the same isAdded guard as
                    // in onNext.
                    if (isAdded) Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onComplete() {}
            })
    }
}
