/*
 * Keeps the attached view in mView and clears it on detachView, so mView is null outside an attach
 * and detach pair and callers must check it.
 */
package com.mellaren.mumbaiairport.base;

public class BaseMvpPresenterImpl<V extends BaseMvpView> implements BaseMvpPresenter<V> {

    protected V mView;

    public V getMView() {
        return mView;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
