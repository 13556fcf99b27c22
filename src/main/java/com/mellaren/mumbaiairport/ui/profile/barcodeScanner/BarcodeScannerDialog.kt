/*
 * When the scan button is pressed, asks the camera app for a picture. The small bitmap it returns
 * is decoded with ZXing, and the decoded text, or a no-barcode message, is written into the result
 * field. The request code ties the camera's answer to this dialog.
 */
package com.mellaren.mumbaiairport.ui.profile.barcodeScanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.mellaren.mumbaiairport.R

/** reads the barcode of a boarding pass from a picture the camera takes, and shows what it says */
class BarcodeScannerDialog : DialogFragment() {

    companion object {
        private const val REQUEST_SCAN = 130
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_barcode_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnScan).setOnClickListener {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_SCAN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ACTION_IMAGE_CAPTURE without an output URI returns a thumbnail bitmap in the "data"
        // extra. A cancelled capture or a missing extra leaves picture null, and the result field
        // is left unchanged.
        val picture = data?.extras?.get("data") as? Bitmap
        if (requestCode != REQUEST_SCAN || resultCode != Activity.RESULT_OK || picture == null) return
        // ZXing reads the ARGB pixels row by row. A 160 by 120 thumbnail gives an array of 19,200
        // ints, with a row stride equal to the width.
        val pixels = IntArray(picture.width * picture.height)
        picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
        val source = RGBLuminanceSource(picture.width, picture.height, pixels)
        requireView().findViewById<TextView>(R.id.txtScanResult).text = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            getString(R.string.no_barcode)
        }
    }
}
