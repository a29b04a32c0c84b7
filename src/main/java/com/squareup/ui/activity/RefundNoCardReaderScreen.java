/*
 * Dialog screen in the issue-refund scope that tells the user no reader is connected and a
 * contactless reader is required. It parcels only its parent scope. Factory builds a themed alert
 * that cannot be cancelled, so its Dismiss button is the only way out, and that button moves Flow
 * back one step.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.Flow;

@DialogScreen(RefundNoCardReaderScreen.Factory.class)
public final class RefundNoCardReaderScreen extends InIssueRefundScope {
  public static final Parcelable.Creator<RefundNoCardReaderScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        // Reads the single value doWriteToParcel writes.
        IssueRefundScope parentKey =
            parcel.readParcelable(RefundNoCardReaderScreen.class.getClassLoader());
        return new RefundNoCardReaderScreen(parentKey);
      });

  RefundNoCardReaderScreen(IssueRefundScope parentKey) {
    super(parentKey);
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    outputParcel.writeParcelable(parentKey, flags);
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // Because setCancelable is false, back or outside taps do not close the dialog. Only Dismiss
      // does, by calling goBack on Flow.
      return Single.just(new ThemedAlertDialog.Builder(context)
          .setPositiveButton(R.string.dismiss,
              (dialog, which) -> Flow.get(context).goBack())
          .setCancelable(false)
          .setTitle(R.string.no_reader_connected)
          .setMessage(R.string.contactless_reader_required)
          .create());
    }
  }
}
