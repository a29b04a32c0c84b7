/*
 * Contract for a popup that a PopupPresenter shows with parcelable data and later queries or
 * dismisses.
 */
package com.squareup.mortar.android;

import android.content.Context;
import android.os.Parcelable;

import shadow.mortar.PopupPresenter;

public interface Popup<D extends Parcelable, R> {

    void show(D data, boolean modal, PopupPresenter<D, R> presenter);

    boolean isShowing();

    void dismiss(boolean animated);

    Context getContext();
}
