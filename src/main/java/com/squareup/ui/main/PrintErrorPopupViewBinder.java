package com.squareup.ui.main;

import android.content.Context;

/**
 * APIs to attach/detach views required for the print error popup.
 */
public interface PrintErrorPopupViewBinder {
    /**
     * Takes a context because the popup views are attached within it.
     */
    void attachPrintErrorPopup(Context context);
    void detachPrintErrorPopup();
}
