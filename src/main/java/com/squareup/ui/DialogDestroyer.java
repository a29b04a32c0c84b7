/*
 * Records each dialog it shows in a weak set so onDestroy can dismiss whichever are still tracked;
 * an instance is fetched from a Context as a system service under a fixed name.
 */
package com.squareup.ui;

import android.app.Dialog;
import android.content.Context;

import com.squareup.container.DialogReportUserInteractionKt;

import java.util.Map;
import java.util.WeakHashMap;

/** Tracks {@linkplain Dialog dialogs} and dismisses them when the scope is destroyed. */
public class DialogDestroyer {

  private static final String SERVICE = "dialog-janitor";

  public static boolean isSystemService(String serviceName) {
    return SERVICE.equals(serviceName);
  }

  public static DialogDestroyer get(Context context) {
    //noinspection ResourceType
    return (DialogDestroyer) context.getSystemService(SERVICE);
  }

  /**
   * Used as a weak set: values are always null, and a dialog no longer referenced elsewhere drops
   * out without a dismiss call.
   */
  private final Map<Dialog, Void> dialogs = new WeakHashMap<>();

  public void show(Dialog dialog) {
    dialog.show();
    DialogReportUserInteractionKt.reportUserInteraction(dialog);
    dialogs.put(dialog, null);
  }

  public void dismiss(Dialog dialog) {
    dialog.dismiss();
    dialogs.remove(dialog);
  }

  public void onDestroy() {
    for (Dialog dialog : dialogs.keySet()) {
      dialog.dismiss();
    }
    dialogs.clear();
  }
}
