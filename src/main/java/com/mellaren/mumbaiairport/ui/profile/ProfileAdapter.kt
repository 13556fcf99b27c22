/*
 * Renders the profile screen as a RecyclerView list in which the row whose imageResource is 1
 * becomes a header and every other row becomes a menu item. On every bind, the header holder reads
 * the login flag, the stored login JSON and the profile picture URL from default shared
 * preferences. It then shows or hides the avatar, initials, login, sign-up and sign-out controls;
 * its sign-out branch clears those preferences and logs out of Facebook. Menu holders open dialogs
 * by adapter position, and rows 1 and 2 start database queries off the main thread whose results
 * reach TripCountConsumer or FavouriteCountConsumer on the main thread to set a count badge.
 */
package com.mellaren.mumbaiairport.ui.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.helper.PreferenceHelper
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.LoginResponse
import com.mellaren.mumbaiairport.model.ProfileModel
import com.mellaren.mumbaiairport.ui.profile.barcodeScanner.BarcodeScannerDialog
import com.mellaren.mumbaiairport.ui.profile.favourites.MyFavourite
import com.mellaren.mumbaiairport.ui.profile.mytrip.MyTrip
import com.mellaren.mumbaiairport.utils.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.item_profile.view.*
import kotlinx.android.synthetic.main.item_profile_header.view.*
import com.google.gson.reflect.TypeToken
import android.widget.TextView
import com.mellaren.mumbaiairport.model.Flight
import io.reactivex.functions.Consumer
import com.mellaren.mumbaiairport.model.PoiDetail

/**
 * View type for ordinary menu rows; onCreateViewHolder also falls back to the menu layout for any
 * type other than ITEM_HEADER.
 */
private const val VIEW_ITEM = 1
private const val ITEM_HEADER = 2

/**
 * Rows are shown in the order given; the fragment supplies the context for preferences and image
 * loading, and the child fragment manager that hosts every dialog opened from the list.
 */
class ProfileAdapter(val fragment: ProfileFragment, private val
rows: List<ProfileModel>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Picks the layout from the type returned by getItemViewType, so a header row always gets a
     * HeaderViewHolder and every other row a ProfileViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                HeaderViewHolder(parent.inflate(R.layout.item_profile_header))
            }
            else -> {
                ProfileViewHolder(parent.inflate(R.layout.item_profile))
            }
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }


    /**
     * Each cast matches what onCreateViewHolder built for that view type; header binding ignores
     * the row data and reads shared preferences instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType != ITEM_HEADER) {
            val view = holder as ProfileViewHolder
            view.bindItem(rows[position])
        } else {
            val headerView = holder as HeaderViewHolder
            headerView.bindHeader()
        }
    }

    override fun getItemViewType(position: Int): Int {
        //An image resource of 1 marks the header item, which gets view type 2; all others get 1
        return if (rows[position].imageResource == 1) ITEM_HEADER else VIEW_ITEM
    }


    /**
     * Header row, whose four buttons share one onClick that dispatches by view id.
     */
    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        private val view = v

        init {
            view.btnSignUp.setOnClickListener(this)
            view.btnLogin.setOnClickListener(this)
            view.btnSignOut.setOnClickListener(this)
            view.imgCamera.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnSignUp -> showSingUpBottomSheet()

                R.id.btnLogin -> {
                    // isShown is read before the change, so a hidden sign-out button becomes
                    // visible and a visible one gone; isShown also requires every ancestor to be
                    // visible, and the next check reads it again after the change.
                    view.btnSignOut.visibility = if (!view.btnSignOut.isShown) View.VISIBLE else View.GONE
                    // When sign-out is now showing, the avatar and initials shrink to 0.8 scale,
                    // the camera icon moves up by 10dp converted to pixels, and the login button
                    // gets the unlock icon; otherwise full size and the lock icon come back.
                    if (view.btnSignOut.isShown) {
                        view.txtInitial.scaleY = 0.8f
                        view.txtInitial.scaleX = 0.8f
                        view.imgProfile.scaleY = 0.8f
                        view.imgProfile.scaleX = 0.8f
                        view.imgCamera.translationY = CommonUtils.pxFromDp(itemView.context, -10f)
                        view.btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unlock, 0)
                    } else {
                        fullScale()
                        view.btnLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
                    }
                }

                // Clears the login flag and the stored login, share link and profile URL entries,
                // ends the Facebook SDK session, then switches this header straight to the
                // signed-out look without rebinding.
                R.id.btnSignOut -> {
                    val sharedPrefs = PreferenceHelper.defaultPrefs(fragment.context)
                    PreferenceHelper.set(sharedPrefs, "is_login", false)
                    PreferenceHelper.set(sharedPrefs, "Login_token_detail", null)
                    PreferenceHelper.set(sharedPrefs, "share_link_detail", null)
                    PreferenceHelper.set(sharedPrefs, "profile_url", null)

                    LoginManager.getInstance().logOut()

                    view.btnLogin.visibility = View.GONE
                    view.btnSignOut.visibility = View.GONE
                    view.btnSignUp.visibility = View.VISIBLE

                    view.txtInitial.visibility = View.GONE
                    view.imgProfile.visibility = View.VISIBLE
                    view.imgCamera.visibility = View.GONE
                    view.imgProfile.setImageResource(R.drawable.csia)

                }

                R.id.imgCamera -> {
                    val profileCameraDialog = ProfileCameraDialog.newInstance(fragment)
                    profileCameraDialog.show(fragment.childFragmentManager, profileCameraDialog.tag)
                }
            }
        }

        /**
         * Undoes the 0.8 scale and camera offset from the expanded state; bindHeader calls it
         * first so a rebound header never keeps the shrunken look.
         */
        private fun fullScale() {
            view.txtInitial.scaleY = 1f
            view.txtInitial.scaleX = 1f
            view.imgProfile.scaleY = 1f
            view.imgProfile.scaleX = 1f
            view.imgCamera.translationY = 0f
        }

        private fun showSingUpBottomSheet() {
            val singUpBottom = SignUpDialog.newInstance(fragment)
            singUpBottom.show(fragment.childFragmentManager, singUpBottom.tag)
        }

        /**
         * Rebuilds the header from preferences every time, so notifyDataSetChanged after a login
         * or logout refreshes it; the sign-out button is hidden at the end of every bind, which
         * collapses any expanded state.
         */
        fun bindHeader() {
            fullScale()
            val sharedPrefs = PreferenceHelper.defaultPrefs(fragment.context)
            val isLogin = sharedPrefs.getBoolean("is_login", false)
            val imgUrl = sharedPrefs.getString("profile_url", null)
            val loginToken = sharedPrefs.getString("Login_token_detail", null)

            if (isLogin) {
                // The stored login JSON is parsed only when is_login is true; if doc is null, the
                // picture and name are left as they were, but the logged-in buttons are still
                // shown.
                val loginResponse = Gson().fromJson<LoginResponse>(loginToken, LoginResponseTypeToken().type)
                loginResponse.doc?.let { it ->
                    if (it.profile_pic.isNotEmpty()) {
                        if (imgUrl != null) {
                            GlideApp.with(fragment.context).load(imgUrl)
                                    .circleCrop().into(view.imgProfile)
                        } else {
                            GlideApp.with(fragment.context).load(it.profile_pic)
                                    .circleCrop().into(view.imgProfile)
                        }
                        view.imgProfile.visibility = View.VISIBLE
                        view.txtInitial.visibility = View.GONE
                    } else {
                        if (imgUrl != null) {
                            GlideApp.with(fragment.context).load(imgUrl)
                                    .circleCrop().into(view.imgProfile)
                            view.imgProfile.visibility = View.VISIBLE
                            view.txtInitial.visibility = View.GONE
                        } else {
                            view.txtInitial.visibility = View.VISIBLE
                            view.imgProfile.visibility = View.INVISIBLE
                        }
                    }
                    // Initials take the first letter of the first and last name, so "Ab" and "Cd"
                    // give "AC"; with no first name, the first character of the mobile number and
                    // the full number are used.
                    if (it.first_name.isNotEmpty()) {
                        if (it.last_name.isNotEmpty()) {
                            view.txtInitial.text = "${
                            it.first_name.take(1)}${it.last_name.take(1)}"
                        } else {
                            view.txtInitial.text = it.first_name.take(1)
                        }
                        view.btnLogin.text = it.first_name
                    } else {
                        view.txtInitial.text = it.mobile.take(1)
                        view.btnLogin.text = it.mobile
                    }

                }
                view.imgCamera.visibility = View.VISIBLE
                view.btnLogin.visibility = View.VISIBLE
                view.btnSignUp.visibility = View.INVISIBLE
            } else {
                view.imgCamera.visibility = View.GONE
                view.btnLogin.visibility = View.GONE
                view.btnSignUp.visibility = View.VISIBLE
                view.txtInitial.visibility = View.GONE
                view.imgProfile.visibility = View.VISIBLE
            }
            view.btnSignOut.visibility = View.GONE

        }

    }

    /**
     * Menu row holder whose whole row is clickable; its actions depend on adapterPosition, so they
     * follow the row order the presenter builds.
     */
    inner class ProfileViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        val view = v

        init {
            view.setOnClickListener(this)
        }

        /**
         * Position 1 opens trips, 2 favourites and 4 the barcode scanner; a click at any other
         * position does nothing.
         */
        override fun onClick(v: View?) {
            when (adapterPosition) {
                1 -> {
                    val tripDialog = MyTrip()
                    tripDialog.show(fragment.childFragmentManager, tripDialog.tag)
                }
                2 -> {
                    val favouriteDialog = MyFavourite()
                    favouriteDialog.show(fragment.childFragmentManager, favouriteDialog.tag)
                }
                4 -> {
                    val barcodeScannerDialog = BarcodeScannerDialog()
                    barcodeScannerDialog.show(fragment.childFragmentManager, barcodeScannerDialog.tag)
                }
            }
        }

        /**
         * Sets the label and icon, then rows 1 and 2 start an asynchronous count of stored flights
         * or favourite points of interest, while any other row hides its badge at once; if the
         * database or DAO is null, no query runs and the badge stays as it was.
         */
        fun bindItem(profile: ProfileModel) {
            view.txtProfile.text = profile.name
            view.imgMenu.setImageResource(profile.imageResource)
            when (adapterPosition) {
                1 -> {
                    MumbaiApp.database?.apply {
                        // The query runs on the IO scheduler and delivers on the main thread,
                        // where the consumer may touch views; the consumer holds this holder and
                        // updates whatever row it shows when results arrive.
                        flightDao()?.getAllFlight()
                                ?.subscribeOn(Schedulers.io())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(TripCountConsumer(this@ProfileViewHolder))
                    }
                }
                2 -> {
                    MumbaiApp.database?.apply {
                        poiDao()?.getAllPoi()
                                ?.subscribeOn(Schedulers.io())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(FavouriteCountConsumer(this@ProfileViewHolder))
                    }
                }

                else -> view.txtNo.visibility = View.GONE
            }
        }
    }

}

// Keeps the generic LoginResponse type for Gson deserialization
class LoginResponseTypeToken internal constructor() : TypeToken<LoginResponse>() {
}

/**
 * Shows the number of stored flights in the row's txtNo badge, so three flights show "3"; an empty
 * list hides the badge.
 */
internal class TripCountConsumer constructor(private val holder: ProfileAdapter.ProfileViewHolder) : Consumer<List<Flight>> {
    override fun accept(list: List<Flight>) {
        if (list.isNotEmpty()) {
            holder.view.findViewById<TextView>(R.id.txtNo).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.txtNo).text = list.size.toString()
        } else {
            holder.view.findViewById<TextView>(R.id.txtNo).visibility = View.GONE
        }

    }
}

/**
 * Same badge rule as TripCountConsumer, but counting favourite points of interest.
 */
internal class FavouriteCountConsumer constructor(private val holder: ProfileAdapter.ProfileViewHolder) : Consumer<List<PoiDetail>> {
    override fun accept(list: List<PoiDetail>) {
        if (list.isNotEmpty()) {
            holder.view.findViewById<TextView>(R.id.txtNo).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.txtNo).text = list.size.toString()
        } else {
            holder.view.findViewById<TextView>(R.id.txtNo).visibility = View.GONE
        }

    }
}
