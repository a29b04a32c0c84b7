/*
 * Describes a non-persistent confirmation dialog, shown inside the CRM scope, that asks before
 * sending a customer their loyalty status. The dialog's message and its confirm action both come
 * from a Runner found in the shared customer-profile component of the showing context. The screen
 * itself holds only its CrmScope path.
 */
package com.squareup.ui.crm.cards.loyalty;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ConfirmSendLoyaltyStatusDialogScreen.Factory.class)
public final class ConfirmSendLoyaltyStatusDialogScreen extends InCrmScope
    implements MaybePersistent {

  @Inject public ConfirmSendLoyaltyStatusDialogScreen(CrmScope crmPath) {
    super(crmPath);
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * Supplies the message shown in the dialog and performs the send when the user confirms.
   */
  public interface Runner {
    String getConfirmSendLoyaltyStatusCopy();
    void confirmSendLoyaltyStatus();
  }

  /**
   * Exposes the Runner, which the dialog factory reaches through SharedCustomerProfileComponent.
   */
  @Subcomponent
  public interface Component {
    Runner runner();
  }

  /**
   * Rebuilds the screen from a parcel by reading back its CrmScope with that class's own class
   * loader.
   */
  public static final Parcelable.Creator<ConfirmSendLoyaltyStatusDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        CrmScope crmPath = parcel.readParcelable(CrmScope.class.getClassLoader());
        return new ConfirmSendLoyaltyStatusDialogScreen(crmPath);
      });

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      CrmScope.SharedCustomerProfileComponent component = Components.component(context,
          CrmScope.SharedCustomerProfileComponent.class);

      // Relies on the context carrying a SharedCustomerProfileComponent, whose
      // confirmSendLoyaltyStatusDialogScreen subcomponent provides the runner.
      Runner runner = component.confirmSendLoyaltyStatusDialogScreen().runner();
      // Only the positive button calls the runner. The negative button and cancelling attach no
      // runner call, so they do not send the status.
      ThemedAlertDialog.Builder builder = new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.crm_loyalty_program_section_send_status)
          .setMessage(runner.getConfirmSendLoyaltyStatusCopy())
          .setPositiveButton(R.string.crm_loyalty_program_section_send_status_confirm,
              (d, s) -> runner.confirmSendLoyaltyStatus())
          .setPositiveButtonBackground(R.drawable.marin_selector_blue)
          .setPositiveButtonTextColor(R.color.marin_white)
          .setCancelable(true)
          .setNegativeButton(R.string.cancel);

      // The dialog is built synchronously and wrapped in a Single that has already completed.
      return Single.just(builder.create());
    }
  }
}
