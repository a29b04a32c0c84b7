/*
 * Shows a refund failure as a dialog inside the activity applet scope. The screen carries a
 * FailureAlertDialogFactory, writes it to a parcel and reads it back through CREATOR. When the
 * dialog layer asks the nested Factory for a dialog, it fetches the current screen from the
 * context and delegates dialog construction to the stored failure object.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.register.widgets.FailureAlertDialogFactory;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(RefundFailureDialogScreen.Factory.class)
public class RefundFailureDialogScreen extends InActivityAppletScope {
  public static final Parcelable.Creator<RefundFailureDialogScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inputParcel -> {
        // Uses FailureAlertDialogFactory's class loader so the parcelable type can be resolved
        // when the screen is restored.
        FailureAlertDialogFactory failure = inputParcel.readParcelable(
            FailureAlertDialogFactory.class.getClassLoader());
        return new RefundFailureDialogScreen(failure);
      });

  private final FailureAlertDialogFactory failure;

  RefundFailureDialogScreen(FailureAlertDialogFactory failure) {
    this.failure = failure;
  }

  FailureAlertDialogFactory getFailure() {
    return failure;
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(failure, flags);
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // Path.get returns the screen bound to this context. The cast assumes the context belongs to
      // this dialog screen, and the failure field is reached directly because Factory is nested in
      // the same class.
      FailureAlertDialogFactory failure = ((RefundFailureDialogScreen) Path.get(context)).failure;
      // The dialog is built synchronously, so Single.just emits it at once.
      return Single.just(failure.createFailureAlertDialog(context));
    }
  }
}
