/*
 * Contract for presenters that hold one view, given by attachView and released by detachView.
 */
package com.mellaren.mumbaiairport.base

interface BaseMvpPresenter<in V : BaseMvpView> {

    fun attachView(view: V)

    fun detachView()
}
