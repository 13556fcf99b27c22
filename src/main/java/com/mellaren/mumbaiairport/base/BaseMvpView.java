/*
 * The least a view offers its presenter: a Context, a way to show a message and a way to hide
 * loading.
 */
package com.mellaren.mumbaiairport.base;

import android.content.Context;

public interface BaseMvpView {

    Context getContext();

    void showMessage(String message);

    void hideLoading();
}
