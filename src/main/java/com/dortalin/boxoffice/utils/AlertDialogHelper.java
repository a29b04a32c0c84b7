package com.dortalin.boxoffice.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A plain message dialog with an OK button, for errors raised outside the app's screens, such as a
 * missing Point of Sale app.
 */
public class AlertDialogHelper {

    public static void showDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
