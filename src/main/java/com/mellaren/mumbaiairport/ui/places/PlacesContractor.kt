/*
 * Declares an empty pair of view and presenter contracts on top of the base MVP types.
 */
package com.mellaren.mumbaiairport.ui.places

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView

object PlacesContractor {
    interface View : BaseMvpView

    interface Presenter : BaseMvpPresenter<View>
}
