/*
 * Shows a confirmation dialog for cancelling an EMV payment and rebuilds the screen from a parcel
 * using the EmvScope it carries. Confirming first navigates back past this screen, then asks for
 * the cancel-buyer-flow permission, and only cancels the payment through the scope's runner once
 * that permission is granted. The dialog's runner and gatekeeper come from the EmvScope component
 * found through the dialog's Context.
 */
package com.squareup.ui.buyer.emv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.CalculatedKey;
import com.squareup.container.Command;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.flow.History;

@DialogScreen(CancelEmvPaymentScreen.Factory.class)
public final class CancelEmvPaymentScreen extends InEmvScope {
  public CancelEmvPaymentScreen(EmvScope emvPath) {
    super(emvPath);
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // CREATOR reads this EmvScope back with EmvScope's class loader to rebuild the screen, so this
    // write and that read must stay in step.
    dest.writeParcelable(emvPath, flags);
  }

  public static final Parcelable.Creator<CancelEmvPaymentScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        EmvScope emvScope = parcel.readParcelable(EmvScope.class.getClassLoader());
        return new CancelEmvPaymentScreen(emvScope);
      });

  public static class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      EmvScope.Component component = Components.component(context, EmvScope.Component.class);
      EmvScope.Runner runner = component.scopeRunner();
      PermissionGatekeeper gatekeeper = component.permissionPasscodeGatekeeper();
      // The negative button has no listener, so it only dismisses the dialog and leaves the
      // payment untouched.
      AlertDialog dialog = new ThemedAlertDialog.Builder(context) //
          .setPositiveButton(R.string.discard_payment_prompt_confirm, (d, i) -> {
            // Pop this screen from the history if it is on top, then go backward.
            Flow.get(context).set(new CalculatedKey(history -> {
              History.Builder builder = history.buildUpon();
              // Only this screen is popped. If another key is on top, the history is kept as is
              // and only reapplied with a BACKWARD direction.
              if (builder.peek() instanceof CancelEmvPaymentScreen) {
                builder.pop();
              }
              return Command.setHistory(builder.build(), Direction.BACKWARD);
            }));

            // Navigation happens before the permission check, so the dialog is gone even when
            // access is then refused and no cancel occurs.
            gatekeeper.runWhenAccessExplicitlyGranted(Permission.CANCEL_BUYER_FLOW,
                new PermissionGatekeeper.When() {
              @Override public void success() {
                runner.cancelPayment();
              }
            });
          }) //
          .setNegativeButton(R.string.discard_payment_prompt_cancel) //
          .setMessage(R.string.discard_payment_prompt_message) //
          .setTitle(R.string.discard_payment_prompt_title) //
          .create();

      // Tapping outside must not dismiss the prompt; only the two buttons close it.
      dialog.setCanceledOnTouchOutside(false);
      // The dialog is fully built here, so the Single just emits this one instance.
      return Single.just(dialog);
    }
  }
}
