/*
 * A buyer-scope dialog screen asking whether to discard the current payment, carrying an
 * authFailed flag through parceling to the confirm action. Its Factory builds the dialog;
 * confirming acts only after the gatekeeper explicitly grants CANCEL_BUYER_FLOW, and then asks
 * BuyerScopeRunner to drop the payment or tender using that flag.
 */
package com.squareup.ui.buyer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.InBuyerScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(CancelNonEmvPaymentScreen.Factory.class)
public final class CancelNonEmvPaymentScreen extends InBuyerScope {

  public static final Parcelable.Creator<CancelNonEmvPaymentScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(in -> {
    // Reads must mirror doWriteToParcel: the scope parcelable first, then the flag as an int,
    // where only 1 means true.
    BuyerScope scope = in.readParcelable(BuyerScope.class.getClassLoader());
    boolean authFailed = in.readInt() == 1;
    return new CancelNonEmvPaymentScreen(scope, authFailed);
  });
  private final boolean authFailed;

  public CancelNonEmvPaymentScreen(BuyerScope scope, boolean authFailed) {
    super(scope);
    this.authFailed = authFailed;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(buyerPath, flags);
    dest.writeInt(authFailed ? 1 : 0);
  }

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      BuyerScopeComponent component = Components.component(context, BuyerScopeComponent.class);
      // The cast assumes the key for this context is this screen; any other key type throws
      // ClassCastException.
      CancelNonEmvPaymentScreen screen = (CancelNonEmvPaymentScreen) RegisterTreeKey.get(context);
      BuyerScopeRunner buyerScopeRunner = component.scopeRunner();
      PermissionGatekeeper gatekeeper = component.permissionPasscodeGatekeeper();
      AlertDialog dialog = new ThemedAlertDialog.Builder(context) //
          .setPositiveButton(R.string.discard_payment_prompt_confirm,  //
              (d, which) -> gatekeeper.runWhenAccessExplicitlyGranted( //
                  Permission.CANCEL_BUYER_FLOW, new PermissionGatekeeper.When() {
                    @Override public void success() {
                      // authFailed is read from the screen instance at click time, so the value it
                      // was created or restored with decides how the payment is dropped.
                      buyerScopeRunner.dropPaymentOrTender(screen.authFailed);
                    }
                  })) //
          .setNegativeButton(R.string.discard_payment_prompt_cancel) //
          .setMessage(R.string.discard_payment_prompt_message) //
          .setTitle(R.string.discard_payment_prompt_title) //
          .create();
      // Only outside taps are blocked here; other dismissal settings keep the builder's defaults.
      dialog.setCanceledOnTouchOutside(false);
      return Single.just(dialog);
    }
  }
}
