/*
 * Shows a Bluetooth-required alert and reports the choice to an EnableBluetoothDialogListener: the
 * positive button calls enableBle, and the negative button and the back key call cancel.
 */
package com.squareup.ui.settings.paymentdevices;

import android.app.Dialog;
import android.content.Context;

import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.dialog.ThemedAlertDialog;

public class EnableBluetoothDialog {
  public static void show(Context context, EnableBluetoothDialogListener enableBluetoothDialogListener) {
    Dialog alertDialog = new ThemedAlertDialog.Builder(context)
        .setMessage(R.string.pairing_screen_bluetooth_required_message)
        .setTitle(R.string.pairing_screen_bluetooth_required_title)
        .setNegativeButton(R.string.cancel, (dialog, which) -> {
          // dismiss after cancel does not fire the OnCancelListener set below, so cancel runs once
          // on this path.
          enableBluetoothDialogListener.cancel();
          dialog.dismiss();
        })
        .setPositiveButton(R.string.pairing_screen_bluetooth_enable_action, (dialog, which) -> {
          enableBluetoothDialogListener.enableBle();
          dialog.dismiss();
        })
        .create();
    // Outside touches cannot close it; the back key ends it as a cancel.
    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.setOnCancelListener(dialog -> enableBluetoothDialogListener.cancel());
    alertDialog.show();
  }

  public interface EnableBluetoothDialogListener {
    public void enableBle();

    public void cancel();
  }
}
