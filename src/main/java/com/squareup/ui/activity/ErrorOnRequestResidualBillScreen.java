/*
 * Shows a non-cancelable error dialog when a request in the issue refund flow fails, using the
 * title and body of the runner's first failure message. The IssueRefundScopeRunner plays the role
 * of ResidualBillClientErrorRunner: it supplies the failureMessage stream and handles dismissal.
 * Only the parent IssueRefundScope is parceled; CREATOR restores it with this class's loader.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.receiving.FailureMessage;
import com.squareup.register.widgets.FailureAlertDialogFactory;
import com.squareup.sdk.reader.api.R;

import io.reactivex.Observable;
import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ErrorOnRequestResidualBillScreen.Factory.class)
public class ErrorOnRequestResidualBillScreen extends InIssueRefundScope {
  ErrorOnRequestResidualBillScreen(IssueRefundScope parentKey) {
    super(parentKey);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.ISSUE_REFUND;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    // The parent scope is the only state, and CREATOR reads only this one parcelable.
    dest.writeParcelable(parentKey, flags);
  }

  public static final Parcelable.Creator<ErrorOnRequestResidualBillScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        IssueRefundScope scope = in.readParcelable(ErrorOnRequestResidualBillScreen.class
            .getClassLoader());

        return new ErrorOnRequestResidualBillScreen(scope);
      });

  /** Should be implemented by the object that handles the failure and dismissal. */
  public interface ResidualBillClientErrorRunner {
    Observable<FailureMessage> failureMessage();

    void dismissAfterResidualBillClientError();
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      IssueRefundScope.Component component =
          Components.component(context, IssueRefundScope.Component.class);
      // The scope runner is assigned straight to this interface type, so it must implement
      // ResidualBillClientErrorRunner.
      ResidualBillClientErrorRunner runner = component.issueRefundScopeRunner();
      Resources res = context.getResources();

      // Builds a dialog from the first failure message emitted. firstOrError makes the Single fail
      // if the stream completes without emitting anything.
      return runner.failureMessage()
          .map(failureMessage -> {
            // The dismiss callback hands control back to the runner. The second callback is null
            // because a noRetry dialog has no retry button.
            Dialog dialog = FailureAlertDialogFactory.noRetry(failureMessage.getTitle(),
                failureMessage.getBody(),
                res.getString(R.string.dialog_dismiss)).createFailureAlertDialog(context,
                runner::dismissAfterResidualBillClientError, null);
            // Stops the back button or an outside tap from closing the dialog, so dismissal goes
            // through the runner callback.
            dialog.setCancelable(false);
            return dialog;
          })
          .firstOrError();
    }
  }
}
