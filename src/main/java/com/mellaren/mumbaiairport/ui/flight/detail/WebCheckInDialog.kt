/*
 * Shows a URL in an embedded WebView with JavaScript on, inside a dialog.
 */
package com.mellaren.mumbaiairport.ui.flight.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.mellaren.mumbaiairport.R

/** the airline's web check-in page */
class WebCheckInDialog : DialogFragment() {

    companion object {
        /**
         * The URL goes into the arguments, which survive the fragment being recreated; a dialog
         * made any other way has no url, and onViewCreated throws.
         */
        fun newInstance(url: String) = WebCheckInDialog().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_web_check_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.webViewCheckIn)
        // Without a WebViewClient, links would open outside the app instead of in this view.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(requireArguments().getString("url")!!)
    }
}
