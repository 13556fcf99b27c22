/*
 * Shows a title and text for the tag the dialog was shown with, taking the text from a string
 * array.
 */
package com.mellaren.mumbaiairport.ui.more.transportation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellaren.mumbaiairport.R

/** the information about what its tag names (a transport mode or a row of the more tab) */
class InfoDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = resources.getStringArray(R.array.info_titles)
        val texts = resources.getStringArray(R.array.info_texts)
        view.findViewById<TextView>(R.id.txtInfoTitle).text = tag
        // The text sits at the same index in info_texts as the tag in info_titles; a tag not in
        // the titles gives index -1, getOrNull gives null and the text is empty.
        view.findViewById<TextView>(R.id.txtInfo).text = texts.getOrNull(titles.indexOf(tag)) ?: ""
    }
}
