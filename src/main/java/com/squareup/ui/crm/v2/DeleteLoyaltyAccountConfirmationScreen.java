/*
 * A confirmation dialog shown before a customer's loyalty account is deleted. The screen parcels
 * its CRM path. Factory gets the Runner from this screen's component and builds an alert with the
 * Runner's text, a red Delete button and a Cancel button. Each button calls the matching Runner
 * method. Back or an outside tap closes the dialog without calling either one.
 */
package com.squareup.ui.crm.v2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(DeleteLoyaltyAccountConfirmationScreen.Factory.class)
@WithComponent(DeleteLoyaltyAccountConfirmationScreen.Component.class) public
class DeleteLoyaltyAccountConfirmationScreen extends InCrmScope {
  /**
   * The given key becomes the CRM path that doWriteToParcel writes and CREATOR reads back.
   */
  public DeleteLoyaltyAccountConfirmationScreen(RegisterTreeKey update) {
    super(update);
  }

  @Subcomponent
  public interface Component {
    Runner runner();
  }

  public static final Parcelable.Creator<DeleteLoyaltyAccountConfirmationScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> new DeleteLoyaltyAccountConfirmationScreen(
          in.readParcelable(RegisterTreeKey.class.getClassLoader())));

  /**
   * Writes the CRM path after the parent's data so CREATOR can rebuild the screen under the same
   * path.
   */
  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  public static final class Factory implements DialogFactory {
    @Override public Single<? extends Dialog> create(Context context) {
      // The Runner comes from this screen's own Component, which WithComponent names.
      Runner runner = Components.component(context, Component.class).runner();
      // The message comes from the Runner. The delete button uses a red background with white text
      // to mark it as destructive.
      return Single.just(new ThemedAlertDialog.Builder(context).setTitle(
          R.string.crm_loyalty_delete_account_title)
          .setMessage(runner.getDeleteLoyaltyAccountConfirmationText())
          .setPositiveButton(R.string.crm_delete, (dialog, which) -> runner.deleteLoyaltyAccount())
          .setPositiveButtonBackground(R.drawable.marin_selector_red)
          .setPositiveButtonTextColor(R.color.marin_white)
          .setNegativeButton(R.string.cancel, (dialog, which) -> runner.cancelDeleteLoyaltyAccount())
          .setCancelable(true)
          .create());
    }
  }

  /**
   * The Runner decides what deleting or cancelling does; the dialog only passes the choice on.
   */
  public interface Runner {
    void deleteLoyaltyAccount();
    void cancelDeleteLoyaltyAccount();

    String getDeleteLoyaltyAccountConfirmationText();
  }
}
