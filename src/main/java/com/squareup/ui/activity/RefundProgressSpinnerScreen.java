/*
 * Dialog screen in the issue-refund scope that blocks the UI while a refund is in progress. It
 * parcels its parent scope and then a flag for whether a spinner is shown. The one-argument
 * constructor sets that flag to true. Factory reads the flag from the current screen: true builds
 * a progress dialog from an inflated ProgressDialogCoordinator view, false builds a GlassDialog
 * with a no-background, no-dim theme.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.caller.ProgressDialogCoordinator;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dialog.GlassDialog;
import com.squareup.sdk.reader.api.R;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(RefundProgressSpinnerScreen.Factory.class)
public class RefundProgressSpinnerScreen extends InIssueRefundScope {
  public static final Parcelable.Creator<RefundProgressSpinnerScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
        IssueRefundScope parentKey =
            inputParcel.readParcelable(RefundProgressSpinnerScreen.class.getClassLoader());
        // Read after the parent key, matching the order doWriteToParcel uses; 1 means show and any
        // other value means hide.
        boolean showSpinner = inputParcel.readInt() == 1;

        return new RefundProgressSpinnerScreen(parentKey, showSpinner);
      });

  private final boolean showSpinner;

  public RefundProgressSpinnerScreen(IssueRefundScope parentKey) {
    // The spinner is visible unless a caller passes false.
    this(parentKey, true);
  }

  public RefundProgressSpinnerScreen(IssueRefundScope parentKey, boolean showSpinner) {
    super(parentKey);
    this.showSpinner = showSpinner;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.ISSUE_REFUND;
  }

  @Override
  protected void doWriteToParcel(Parcel outputParcel, int flags) {
    outputParcel.writeParcelable(parentKey, flags);
    outputParcel.writeInt(showSpinner ? 1 : 0);
  }

  public static class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      RefundProgressSpinnerScreen screen = ((RefundProgressSpinnerScreen) Path.get(context));

      // A dialog is still returned when the spinner is off, so the dialog layer always receives
      // something to show.
      if (!screen.showSpinner) {
        return Single.just(new GlassDialog(context, R.style.Theme_Noho_Dialog_NoBackground_NoDim));
      }

      // Inflates the progress view for this context and wraps it in the coordinator's dialog.
      return Single.just(ProgressDialogCoordinator.createDialog(ProgressDialogCoordinator.inflate(context)));
    }
  }
}
