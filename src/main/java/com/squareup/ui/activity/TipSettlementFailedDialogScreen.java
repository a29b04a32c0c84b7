/*
 * Dialog screen shown when settling a tip fails. It carries a FailureAlertDialogFactory, which
 * builds the alert and is written to and read from the parcel. The Factory gets the screen back
 * from the context's path, gets the BillHistoryRunner from the screen's subcomponent, and makes
 * the dialog's two callbacks report false and true.
 */
package com.squareup.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.register.widgets.FailureAlertDialogFactory;
import com.squareup.ui.WithComponent;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(TipSettlementFailedDialogScreen.Factory.class)
@WithComponent(TipSettlementFailedDialogScreen.Component.class)
public class TipSettlementFailedDialogScreen extends InActivityAppletScope {
  /**
   * Rebuilds the screen from the parcelable written by doWriteToParcel, using that class's loader
   * to read it.
   */
  public static final Parcelable.Creator<TipSettlementFailedDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          (Parcel in) -> new TipSettlementFailedDialogScreen(in.readParcelable(
              FailureAlertDialogFactory.class.getClassLoader())));

  private final FailureAlertDialogFactory failure;

  TipSettlementFailedDialogScreen(FailureAlertDialogFactory failure) {
    this.failure = failure;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    // The parent's data is written first and the failure factory after it, the order the creator
    // reads them back in.
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(failure, flags);
  }

  public static class Factory implements DialogFactory {

    @Override public Single<Dialog> create(Context context) {
      TipSettlementFailedDialogScreen screen = (TipSettlementFailedDialogScreen) Path.get(context);

      BillHistoryRunner controller =
          Components.component(context, Component.class).billHistoryController();

      // The first callback reports false and the second reports true; which button each belongs to
      // is decided inside createFailureAlertDialog.
      return Single.just(
          screen.failure.createFailureAlertDialog(
              context,
              () -> controller.onTipSettlementFailedPopupResult(false),
              () -> controller.onTipSettlementFailedPopupResult(true)));
    }
  }

  /**
   * Gives the dialog Factory access to the BillHistoryRunner that receives the popup result.
   */
  @Subcomponent
  public interface Component {
    BillHistoryRunner billHistoryController();
  }
}
