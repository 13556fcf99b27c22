/*
 * Declares a presenter bound to PlacesContractor.View that adds nothing to BaseMvpPresenterImpl.
 */
package com.mellaren.mumbaiairport.ui.places

import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl

class PlacesPresenter :
    BaseMvpPresenterImpl<PlacesContractor.View>(), PlacesContractor.Presenter {
}
