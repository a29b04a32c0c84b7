/*
 * Dialog screen in the activity applet scope that explains a refund topic and offers a link. The
 * screen parcels a LearnMoreMessages object holding string resource ids and a URL. Factory fetches
 * the current screen from the context and builds a cancelable themed alert: its title and body
 * come from the ids, the positive button opens the URL in a browser and the negative button only
 * closes the dialog.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.register.widgets.LearnMoreMessages;
import com.squareup.util.RegisterIntents;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(RefundLearnMoreDialogScreen.Factory.class)
public class RefundLearnMoreDialogScreen extends InActivityAppletScope {
  public static final Parcelable.Creator<RefundLearnMoreDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        // Uses LearnMoreMessages' class loader so its parcelable type resolves on restore.
        LearnMoreMessages messages = parcel.readParcelable(LearnMoreMessages.class.getClassLoader());
        return new RefundLearnMoreDialogScreen(messages);
      });

  private final LearnMoreMessages messages;

  RefundLearnMoreDialogScreen(LearnMoreMessages messages) {
    this.messages = messages;
  }

  public LearnMoreMessages getMessages() {
    return messages;
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    // Written after the superclass data.
    outputParcel.writeParcelable(messages, flags);
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      Resources resources = context.getResources();
      RefundLearnMoreDialogScreen screen =
          (RefundLearnMoreDialogScreen) Path.get(context);

      // Every text is looked up from a resource id when the dialog is built. The positive listener
      // captures the screen, so the URL it opens is the one the screen held at creation.
      return Single.just(new ThemedAlertDialog.Builder(context)
          .setTitle(resources.getString(screen.messages.titleResId))
          .setMessage(resources.getString(screen.messages.bodyResId))
          .setPositiveButton(resources.getString(screen.messages.learnMoreResId),
              (dialog, which) -> RegisterIntents.launchBrowser(context, screen.messages.url))
          .setNegativeButton(resources.getString(screen.messages.cancelResId))
          .setCancelable(true)
          .create());
    }
  }
}
