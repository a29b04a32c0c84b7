/*
 * Describes a failure alert as four strings and builds it as an AlertDialog when asked. noRetry
 * and retry are the only public ways to create one, and CREATOR reuses the private constructor
 * when restoring from a Parcel. createFailureAlertDialog always adds a neutral dismiss button. The
 * caller's onDismiss runs on that button and also on cancel, and a positive retry button is added
 * only when retryButtonName is not blank. Equality, hashing and parceling all cover the same four
 * fields.
 */
package com.squareup.register.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.util.Objects;
import com.squareup.util.Strings;
import com.squareup.widgets.dialog.ThemedAlertDialog;

/**
 * Creates a generic "failed" alert dialog.
 *
 * This factory handles dialogs with and without a retry option; the retry
 * button is shown only when its name is not blank.
 */
public class FailureAlertDialogFactory implements Parcelable {
  private final String errorTitle;
  private final String errorMessage;
  private final String dismissButtonName;
  private final String retryButtonName;

  public static FailureAlertDialogFactory noRetry(String errorTitle, String errorMessage, String dismissButtonName) {
    // A null retry name is what the later blank check tests when deciding whether to add a retry
    // button.
    return new FailureAlertDialogFactory(errorTitle, errorMessage, dismissButtonName, null);
  }

  public static FailureAlertDialogFactory retry(String errorTitle, String errorMessage,
      String dismissButtonName, String retryButtonName) {
    return new FailureAlertDialogFactory(errorTitle, errorMessage, dismissButtonName, retryButtonName);
  }

  private FailureAlertDialogFactory(String errorTitle, String errorMessage, String dismissButtonName, String retryButtonName) {
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    this.dismissButtonName = dismissButtonName;
    this.retryButtonName = retryButtonName;
  }

  public AlertDialog createFailureAlertDialog(Context context) {
    // With no callbacks, both buttons only close the dialog and cancelling runs nothing.
    return createFailureAlertDialog(context, null, null);
  }

  public AlertDialog createFailureAlertDialog(Context context, final Runnable onDismiss,
      final Runnable onRetry) {
    ThemedAlertDialog.Builder builder = new ThemedAlertDialog.Builder(context)
        .setTitle(errorTitle)
        .setMessage(errorMessage)
        .setNeutralButton(dismissButtonName, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // A null onDismiss is allowed, in which case the button press just closes the dialog.
            if (onDismiss != null) onDismiss.run();
          }
        });

    // A cancel listener is set only when there is a callback. Cancelling, for example with back,
    // then runs the same onDismiss as the neutral button.
    if (onDismiss != null) {
      builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override public void onCancel(DialogInterface dialog) {
          onDismiss.run();
        }
      });
    }

    // The blank test uses Strings.isBlank, so retry() given a blank name builds the same dialog as
    // noRetry.
    if (!Strings.isBlank(retryButtonName)) {
      builder.setPositiveButton(retryButtonName, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          // The retry button can appear even with a null onRetry, and then pressing it only closes
          // the dialog.
          if (onRetry != null) onRetry.run();
        }
      });
    }

    return builder.create();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final FailureAlertDialogFactory that = (FailureAlertDialogFactory) o;

    // Objects.equal compares possibly null strings, such as the null retry name from noRetry.
    if (!Objects.equal(errorTitle, that.errorTitle)) return false;
    if (!Objects.equal(errorMessage, that.errorMessage)) return false;
    if (!Objects.equal(dismissButtonName, that.dismissButtonName)) return false;
    //noinspection SimplifiableIfStatement
    return Objects.equal(retryButtonName, that.retryButtonName);
  }

  @Override public int hashCode() {
    return Objects.hashCode(errorTitle, errorMessage, dismissButtonName, retryButtonName);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null, so a noRetry instance keeps its null retry name through
    // parceling. The write order must match the constructor's parameter order.
    dest.writeString(errorTitle);
    dest.writeString(errorMessage);
    dest.writeString(dismissButtonName);
    dest.writeString(retryButtonName);
  }

  public static final Parcelable.Creator<FailureAlertDialogFactory> CREATOR =
      new Parcelable.Creator<FailureAlertDialogFactory>() {
        public FailureAlertDialogFactory createFromParcel(Parcel source) {
          // The reads run left to right in write order, and they bypass noRetry and retry by
          // calling the private constructor directly.
          return new FailureAlertDialogFactory(source.readString(), source.readString(), source.readString(),
              source.readString());
        }

        public FailureAlertDialogFactory[] newArray(int size) {
          return new FailureAlertDialogFactory[size];
        }
      };
}
