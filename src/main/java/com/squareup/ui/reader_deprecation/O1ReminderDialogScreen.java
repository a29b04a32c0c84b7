/*
 * Shows a reminder dialog that links out to order a reader, and logs which choice the user made.
 * Factory looks up Analytics from the context's component and then builds a themed alert dialog.
 * The confirm button logs "Order a Reader" and then opens the URL held in a string resource. The
 * cancel button, and dismissing by back or touching outside, both log "OK", so analytics cannot
 * tell these two exits apart.
 */
package com.squareup.ui.reader_deprecation;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;

import com.squareup.analytics.Analytics;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.util.RegisterIntents;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(O1ReminderDialogScreen.Factory.class)
public class O1ReminderDialogScreen extends InMainActivityScope {
  /**
   * The screen holds no state, so unparcelling just builds a new instance and reads nothing from
   * the parcel.
   */
  public static final Parcelable.Creator<O1ReminderDialogScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      parcel -> new O1ReminderDialogScreen());

  /** Dagger component to deliver {@link Analytics}. */
  public interface ParentComponent {
    Analytics analytics();
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // The context's component must implement ParentComponent, or this lookup cannot supply
      // Analytics.
      Analytics analytics =
          Components.component(context, ParentComponent.class).analytics();

      // The dialog is built at once, so the Single emits an already-created dialog rather than
      // doing deferred work.
      return Single.just(new ThemedAlertDialog.Builder(context).setTitle(R.string.o1_reminder_ja_title)
          .setMessage(R.string.o1_reminder_ja_body)
          .setPositiveButton(R.string.o1_reminder_ja_confirm, (dialog, which) -> {
            analytics.logEvent(new O1ReminderEvent("Order a Reader"));
            RegisterIntents.launchBrowser(context, context.getString(R.string.o1_reminder_ja_url));
          })
          .setNegativeButton(R.string.gen2_denial_cancel, (dialog, which) -> {
            analytics.logEvent(new O1ReminderEvent("OK"));
          })
          .setCancelable(true)
          .setOnCancelListener(dialog -> analytics.logEvent(
              new O1ReminderEvent("OK")))
          .create());
    }
  }
}
