/*
 * A dialog screen key that holds a number of days and shows an alert saying how many days remain,
 * with one dismissing button. The day count is carried through a Parcel: doWriteToParcel writes it
 * as a long and CREATOR reads it back with readLong. Factory finds the current screen through
 * Path.get on the dialog context and gets string resources from the subcomponent.
 */
package com.squareup.ui.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.util.Res;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(LegacyGuestModeExpirationDialogScreen.Factory.class)
@WithComponent(LegacyGuestModeExpirationDialogScreen.Component.class)
public class LegacyGuestModeExpirationDialogScreen extends InMainActivityScope {
  /**
   * Reads exactly one long, to match the single writeLong in doWriteToParcel; any new field needs
   * both sides changed in the same order.
   */
  public static final Parcelable.Creator<LegacyGuestModeExpirationDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel((Parcel inParcel) -> new LegacyGuestModeExpirationDialogScreen(
          inParcel.readLong()));

  private final long daysUntilExpiration;

  public LegacyGuestModeExpirationDialogScreen(long daysUntilExpiration) {
    this.daysUntilExpiration = daysUntilExpiration;
  }

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeLong(daysUntilExpiration);
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      Component daggerComponent = Components.component(context, Component.class);
      Res res = daggerComponent.res();
      LegacyGuestModeExpirationDialogScreen screen =
          (LegacyGuestModeExpirationDialogScreen) Path.get(context);
      Dialog dialog = new ThemedAlertDialog.Builder(context)
          .setTitle(res.getString(R.string.legacy_guest_mode_expiration_dialog_title))
          .setMessage(res.phrase(R.string.legacy_guest_mode_expiration_dialog_message)
              .put("num_days", screen.daysUntilExpiration + "")
              .format())
          .setNegativeButton(res.getString(R.string.legacy_guest_mode_expiration_dialog_button_text))
          .setCancelable(true)
          .create();
      // The dialog is built synchronously and wrapped in Single.just because DialogFactory returns
      // a Single.
      return Single.just(dialog);
    }
  }

  @Subcomponent
  public interface Component {
    Res res();
  }

  public interface ParentComponent {
    LegacyGuestModeExpirationDialogScreen.Component
        legacyGuestModeExpirationDialogScreenComponent();
  }
}
