/*
 * Alert dialog shown when a loyalty phone number conflicts with another contact. Factory finds the
 * shared CRM component from the context and takes the runner, resources and phone helper from its
 * update-loyalty-conflict subcomponent. It builds a three-button dialog with vertically stacked
 * buttons: neutral shows the conflicting contact, negative cancels, and positive proposes a
 * loyalty merge. The message embeds the conflicting number after the phone helper formats it. The
 * key is rebuilt from its CrmScope through CREATOR and is not persistent.
 */
package com.squareup.ui.crm.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.util.Res;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(UpdateLoyaltyPhoneConflictDialogScreen.Factory.class)
public class UpdateLoyaltyPhoneConflictDialogScreen extends InCrmScope implements MaybePersistent {
  public static final Parcelable.Creator<UpdateLoyaltyPhoneConflictDialogScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        CrmScope crmPath = parcel.readParcelable(CrmScope.class.getClassLoader());
        return new UpdateLoyaltyPhoneConflictDialogScreen(crmPath);
      });

  /**
   * This component exposes its dependencies for the Factory to pull; it does not inject into a
   * target.
   */
  @Subcomponent public interface Component {
    Runner runner();

    Res res();

    PhoneNumberHelper phoneHelper();
  }

  public interface Runner {
    String getConflictingPhoneNumber();

    void showConflictingContact();

    void cancelUpdateLoyaltyPhoneConflictScreen();

    void showLoyaltyMergeProposal();
  }

  /**
   * Puts the partially formatted number into the phrase's "number" key and converts the result to
   * a String for setMessage.
   */
  private static String formatConflictMessage(String number, Res res, PhoneNumberHelper helper) {
    return res.phrase(R.string.crm_update_loyalty_conflict_message)
        .put("number", helper.formatPartial(number))
        .format()
        .toString();
  }

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      CrmScope.SharedCustomerProfileComponent component =
          Components.component(context, CrmScope.SharedCustomerProfileComponent.class);
      // These are fetched once per dialog, and the button lambdas below capture this runner
      // instance.
      Runner runner = component.updateLoyaltyConflictScreen().runner();
      Res res = component.updateLoyaltyConflictScreen().res();
      PhoneNumberHelper phoneHelper = component.updateLoyaltyConflictScreen().phoneHelper();

      return Single.just(new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.crm_update_loyalty_conflict_title)
          .setNeutralButton(R.string.crm_update_loyalty_conflict_neutral,
              (dialogInterface, i) -> runner.showConflictingContact())
          .setNegativeButton(R.string.crm_update_loyalty_conflict_negative,
              (dialogInterface, i) -> runner.cancelUpdateLoyaltyPhoneConflictScreen())
          .setPositiveButton(R.string.crm_update_loyalty_conflict_positive,
              (dialogInterface, i) -> runner.showLoyaltyMergeProposal())
          .setMessage(
              formatConflictMessage(runner.getConflictingPhoneNumber(), res, phoneHelper))
          .setVerticalButtonOrientation()
          .create());
    }
  }

  @Inject public UpdateLoyaltyPhoneConflictDialogScreen(CrmScope crmPath) {
    super(crmPath);
  }

  @Override public boolean isPersistent() {
    return false;
  }
}
