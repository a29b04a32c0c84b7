/*
 * A confirmation dialog shown before a single customer profile is deleted. The screen parcels its
 * CRM path. Factory gets the Runner from this screen's component and resolves the title and button
 * labels through the context's Resources. The message text comes from the Runner. Delete and
 * Cancel each call the matching Runner method, while back or an outside tap closes the dialog
 * without calling either.
 */
package com.squareup.ui.crm.v2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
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

@DialogScreen(DeleteSingleCustomerConfirmationScreen.Factory.class)
@WithComponent(DeleteSingleCustomerConfirmationScreen.Component.class) public
class DeleteSingleCustomerConfirmationScreen extends InCrmScope {
  /**
   * The given key becomes the CRM path that doWriteToParcel writes and CREATOR reads back.
   */
  public DeleteSingleCustomerConfirmationScreen(RegisterTreeKey update) {
    super(update);
  }

  @Subcomponent
  public interface Component {
    Runner runner();
  }

  public static final Parcelable.Creator<DeleteSingleCustomerConfirmationScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> new DeleteSingleCustomerConfirmationScreen(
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
    @Override public Single<Dialog> create(Context context) {
      // The Runner comes from this screen's own Component, which WithComponent names.
      Runner runner = Components.component(context, Component.class).runner();
      Resources resources = context.getResources();

      // Labels are turned into strings here, not passed as resource ids, and the Cancel label uses
      // crm_cancel. The Delete button is red with white text.
      return Single.just(
          new ThemedAlertDialog.Builder(context).setTitle(
              resources.getString(R.string.crm_delete_confirmation_title))
              .setMessage(runner.getDeleteProfileConfirmationText())
              .setPositiveButton(resources.getString(R.string.crm_delete),
                  (dialog, which) -> runner.deleteSingleCustomer())
              .setPositiveButtonBackground(R.drawable.marin_selector_red)
              .setPositiveButtonTextColor(R.color.marin_white)
              .setNegativeButton(resources.getString(R.string.crm_cancel),
                  (dialog, which) -> runner.cancelDeleteSingleCustomer())
              .setCancelable(true)
              .create());
    }
  }

  /**
   * The Runner supplies the profile-specific message and carries out or abandons the deletion.
   */
  public interface Runner {
    void deleteSingleCustomer();
    void cancelDeleteSingleCustomer();

    String getDeleteProfileConfirmationText();
  }
}
