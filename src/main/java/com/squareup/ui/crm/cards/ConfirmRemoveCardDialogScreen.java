/*
 * Shows a themed alert asking whether to unlink a card from a customer. The factory finds the
 * runner through the shared customer profile component on the context and reads the instrument and
 * contact from it. It builds the body text from them, and only the positive button calls back into
 * the runner. The screen itself carries just its CrmScope, which it writes to a parcel and reads
 * back through CREATOR.
 */
package com.squareup.ui.crm.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardonfile.StoredInstrumentHelper;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.workflow.DialogFactory;

/** Asks to confirm unlinking an instrument from a customer, then notifies the runner. */
@DialogScreen(ConfirmRemoveCardDialogScreen.Factory.class)
public final class ConfirmRemoveCardDialogScreen extends InCrmScope {
  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      ViewCustomerCoordinator.Runner runner =
          Components.component(context, CrmScope.SharedCustomerProfileComponent.class)
              .viewCustomerCardScreen().runner();

      // Both values must already be set on the runner, because instrument.card and
      // contact.display_name are read without a null check.
      InstrumentSummary instrument = runner.getInstrumentForUnlinkInstrumentDialog();
      Contact contact = runner.getContactForUnlinkInstrumentDialog();

      // Fills the card_name and customer_name placeholders of the body string with the formatted
      // card name and number and the contact's display name.
      String body = Phrase.from(context.getResources(), R.string.crm_cardonfile_unlink_confirm_body)
          .put("card_name", StoredInstrumentHelper.formatNameAndNumber(instrument.card))
          .put("customer_name", contact.display_name)
          .format()
          .toString();

      // The dialog is built right away and wrapped in an already-completed Single. Cancel has no
      // listener and the dialog is cancelable, so backing out never reaches the runner.
      return Single.just(new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.crm_cardonfile_unlink_confirm)
          .setMessage(body)
          .setPositiveButton(R.string.confirm, (dialog, which) -> {
            runner.unlinkInstrumentConfirmClicked();
          })
          .setCancelable(true)
          .setNegativeButton(R.string.cancel)
          .create());
    }
  }

  public static final Parcelable.Creator<ConfirmRemoveCardDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inParcel -> {
        // Reads back the CrmScope that doWriteToParcel writes after the superclass data, using
        // CrmScope's class loader.
        CrmScope scope = inParcel.readParcelable(CrmScope.class.getClassLoader());
        return new ConfirmRemoveCardDialogScreen(scope);
      });

  @Inject public ConfirmRemoveCardDialogScreen(CrmScope scope) {
    super(scope);
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    // Writes crmPath as a parcelable so that CREATOR can rebuild the screen from it.
    out.writeParcelable(crmPath, flags);
  }
}
