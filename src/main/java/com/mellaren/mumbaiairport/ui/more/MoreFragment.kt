/*
 * Shows the more tab as a list: its presenter loads the rows, and setData hands them to a new
 * MoreAdapter. A tapped row opens the dialog that its image resource picks.
 */
package com.mellaren.mumbaiairport.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseFragment
import com.mellaren.mumbaiairport.model.ProfileModel
import com.mellaren.mumbaiairport.ui.more.faq.FaqDialog
import com.mellaren.mumbaiairport.ui.more.feedback.FeedBackDialog
import com.mellaren.mumbaiairport.ui.more.lounges.LoungeDialog
import com.mellaren.mumbaiairport.ui.more.transportation.InfoDialog
import com.mellaren.mumbaiairport.ui.more.transportation.TransportDialog

class MoreFragment : BaseFragment<MoreContractor.View, MorePresenter>(), MoreContractor.View {

    override var mPresenter: MorePresenter = MorePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerViewMore).layoutManager = LinearLayoutManager(context)
        // The layout manager is set first; the adapter arrives later, through setData.
        mPresenter.loadData()
    }

    override fun setData(list: List<ProfileModel>) {
        // Each call replaces the adapter, so a repeated load rebuilds the list rather than adding
        // to it.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMore).adapter = MoreAdapter(this, list)
    }

    /** opens the screen of a row; rows without one show their information */
    fun openRow(row: ProfileModel) {
        // The drawable id decides the dialog, e.g. R.drawable.ic_help opens FaqDialog, and any id
        // not listed opens InfoDialog.
        val dialog = when (row.imageResource) {
            R.drawable.ic_help -> FaqDialog()
            R.drawable.ic_feedback_edit -> FeedBackDialog()
            R.drawable.ic_more_loungue -> LoungeDialog()
            R.drawable.ic_more_bus -> TransportDialog()
            else -> InfoDialog()
        }
        // The row name becomes the dialog's tag, which InfoDialog uses both as its title and to
        // look up its text.
        dialog.show(childFragmentManager, row.name)
    }
}
