/*
 * Describes a non-persistent dialog, shown in the CRM scope, that asks the user to confirm voiding
 * coupons. It has no Runner of its own. Its message and void action both come from the
 * ManageCouponsAndRewardsScreen runner in the shared customer-profile component, so the dialog
 * acts on whatever coupons that runner holds.
 */
package com.squareup.ui.crm.cards.loyalty;

import android.app.Dialog;
import android.content.Context;

import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(ConfirmVoidCouponDialogScreen.Factory.class)
public final class ConfirmVoidCouponDialogScreen extends InCrmScope implements MaybePersistent {

  @Inject public ConfirmVoidCouponDialogScreen(CrmScope crmPath) {
    super(crmPath);
  }

  @Override public boolean isPersistent() {
    return false;
  }

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      CrmScope.SharedCustomerProfileComponent component = Components.component(context,
          CrmScope.SharedCustomerProfileComponent.class);
      // Requires a SharedCustomerProfileComponent in the context, reached through its
      // manageCouponsAndRewardsScreen subcomponent.
      ManageCouponsAndRewardsScreen.Runner
          runner = component.manageCouponsAndRewardsScreen().runner();

      // The red positive button is the only path to confirmVoid(). The negative button and
      // cancelling attach no runner call.
      return Single.just(new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.crm_coupons_and_rewards_void_confirm_title)
          .setMessage(runner.getConfirmCopy())
          .setPositiveButton(
              R.string.crm_coupons_and_rewards_void_action, (d, s) -> runner.confirmVoid())
          .setPositiveButtonBackground(R.drawable.marin_selector_red)
          .setPositiveButtonTextColor(R.color.marin_white)
          .setCancelable(true)
          .setNegativeButton(R.string.cancel)
          .create());
    }
  }
}
