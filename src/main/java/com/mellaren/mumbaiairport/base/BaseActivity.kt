/*
 * Base activity for an MVP screen: it attaches itself to the presenter in onCreate, detaches in
 * onDestroy, shows messages as long toasts and leaves hideLoading empty. Subclasses must have
 * mPresenter ready before super.onCreate runs.
 */
package com.mellaren.mumbaiairport.base

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity<in V : BaseMvpView, T : BaseMvpPresenter<V>> : AppCompatActivity(), BaseMvpView {

    protected abstract var mPresenter: T

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.attachView(this as V)
    }

    override fun getContext(): Context = this

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun hideLoading() {}

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
