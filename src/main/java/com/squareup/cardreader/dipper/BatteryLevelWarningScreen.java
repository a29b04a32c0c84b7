/*
 * Defines a low-battery warning dialog screen whose only state is the battery percentage. The
 * percentage is written to the parcel after the superclass state, and CREATOR reads it back to
 * rebuild the screen. Factory gets the current screen from the context's path, formats the message
 * with that percentage and returns a dialog that cannot be cancelled and has a single button that
 * goes back.
 */
package com.squareup.cardreader.dipper;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.Flow;
import shadow.flow.path.Path;

@DialogScreen(BatteryLevelWarningScreen.Factory.class)
public final class BatteryLevelWarningScreen extends InMainActivityScope {

  private int percent;

  public BatteryLevelWarningScreen(int percent) {
    this.percent = percent;
  }

  @Override public void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    // CREATOR reads exactly this one int back, so anything added here must also be read there in
    // the same order.
    out.writeInt(percent);
  }

  /**
   * Rebuilds the screen from the single int written by doWriteToParcel.
   */
  public static final Parcelable.Creator<BatteryLevelWarningScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inp -> new BatteryLevelWarningScreen(inp.readInt()));

  /**
   * Presents a single-button warning dialog.
   */
  public static class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      Flow flow = Flow.get(context);
      BatteryLevelWarningScreen screen = Path.get(context);
      // The "percent" key must match the placeholder in the string resource that Phrase formats.
      String message = Phrase.from(context.getResources(), R.string.reader_status_battery_percent_r12)
          .put("percent", screen.percent).format().toString();

      // Because the dialog cannot be cancelled, the button's flow.goBack is the only way to leave
      // the screen.
      Dialog dialog =
          new ThemedAlertDialog.Builder(context) //
              .setPositiveButton(R.string.reader_status_battery_percent_confirmation,
                  (dialog1, which) -> flow.goBack()) //
              .setCancelable(false) //
              .setTitle(R.string.reader_status_battery_low_headline) //
              .setMessage(message) //
              .create();

      return Single.just(dialog);
    }
  }
}
