/*
 * Shows a failure alert for a bulk tip settlement under BulkSettleScope and reports the user's
 * choice to the BulkSettleRunner. The screen key carries the FailureAlertDialogFactory that builds
 * the alert; it is written to the parcel after the superclass state, and CREATOR rebuilds the key
 * from it. When the dialog is shown, Factory reads this key back from the context's path, gets the
 * runner from the Component subcomponent, and wires the alert's two callbacks to report false and
 * true.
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
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.path.Path;

@DialogScreen(BulkTipSettlementFailedDialogScreen.Factory.class)
@WithComponent(BulkTipSettlementFailedDialogScreen.Component.class)
public class BulkTipSettlementFailedDialogScreen extends RegisterTreeKey {
  private final FailureAlertDialogFactory failure;

  BulkTipSettlementFailedDialogScreen(FailureAlertDialogFactory failure) {
    this.failure = failure;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // Only the factory is written here, and CREATOR reads back exactly that one parcelable, so the
    // two must change together.
    dest.writeParcelable(failure, flags);
  }

  public static final Parcelable.Creator<BulkTipSettlementFailedDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        FailureAlertDialogFactory failure =
            in.readParcelable(FailureAlertDialogFactory.class.getClassLoader());
        return new BulkTipSettlementFailedDialogScreen(failure);
      });

  @Override public Object getParentKey() {
    // Places this dialog under BulkSettleScope in the key tree.
    return BulkSettleScope.INSTANCE;
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // Path.get returns the key this dialog is being shown for, which gives access to its private
      // failure factory.
      BulkTipSettlementFailedDialogScreen screen = Path.get(context);
      Component component = Components.component(context, Component.class);
      BulkSettleRunner name = component.bulkSettleController();

      // The first callback passed reports false and the second reports true. Single.just builds
      // the dialog right away, when create runs, not when the Single is subscribed.
      return Single.just(
          screen.failure.createFailureAlertDialog(context,
              () -> name.onTipSettlementFailedPopupResult(false),
              () -> name.onTipSettlementFailedPopupResult(true)));
    }
  }

  @Subcomponent
  public interface Component {
    BulkSettleRunner bulkSettleController();
  }
}
