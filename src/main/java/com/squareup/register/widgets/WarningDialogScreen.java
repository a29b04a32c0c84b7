/*
 * Defines a dialog screen key that carries a Warning, a cancelable flag and an optional name, and
 * writes all three to a Parcel so the key can be rebuilt later. Its nested Factory looks up the
 * current key from the context and turns the warning's strings into an alert dialog with a single
 * OK button.
 */
package com.squareup.register.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Parcels;
import com.squareup.widgets.dialog.ThemedAlertDialog;
import com.squareup.widgets.warning.Warning;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(WarningDialogScreen.Factory.class)
public final class WarningDialogScreen extends ContainerTreeKey implements Parcelable {
  public final Warning warning;
  public final boolean cancelable;
  private final String name;

  public WarningDialogScreen(Warning warning) {
    this.warning = warning;
    this.cancelable = true;
    this.name = null;
  }

  public WarningDialogScreen(Warning warning, boolean cancelable, String name) {
    this.warning = warning;
    this.cancelable = cancelable;
    this.name = name;
  }

  @Override public String getName() {
    // A null name falls back to the superclass name, which is always the case for keys built with
    // the one-argument constructor.
    return name == null ? super.getName() : name;
  }

  /**
   * The warning, cancelable and name are all written, so they survive parceling.
   */
  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(warning, flags);
    Parcels.writeBooleanAsInt(dest, cancelable);
    dest.writeString(name);
  }

  /**
   * Fields are read in the same order doWriteToParcel writes them (warning, cancelable as an int,
   * then name), so changing either order alone would misread the parcel.
   */
  public static final Creator<WarningDialogScreen> CREATOR =
      PathCreator.fromParcel(parcel -> new WarningDialogScreen(
          (Warning) parcel.readParcelable(WarningDialogScreen.class.getClassLoader()),
          Parcels.readBooleanFromInt(parcel), parcel.readString()));

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // The cast holds only when the context's key is a WarningDialogScreen; any other key throws
      // ClassCastException.
      WarningDialogScreen screen = (WarningDialogScreen) Path.get(context);
      Warning.Strings strings = screen.warning.getStrings(context.getResources());
      ThemedAlertDialog.Builder builder = new ThemedAlertDialog.Builder(context)
          .setTitle(strings.title)
          .setMessage(strings.body)
          .setPositiveButton(R.string.ok)
          .setCancelable(screen.cancelable);
      // The dialog is built right away and wrapped in an already-completed Single.
      return Single.just(builder.create());
    }
  }
}
