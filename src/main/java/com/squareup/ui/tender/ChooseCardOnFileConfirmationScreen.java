/*
 * A dialog in the tender scope that asks the user to confirm charging a chosen card on file,
 * showing a caller-supplied message. The dialog factory creates a presenter from the dialog
 * context, injects it through the screen's subcomponent, and wires the Charge button to it. On
 * confirmation the presenter charges the selected instrument through the tender completer. The
 * result is handed to the tender scope runner to move to the next flow. Cancel and a back press
 * only close the dialog.
 */
package com.squareup.ui.tender;

import android.app.Dialog;
import android.content.Context;

import com.squareup.analytics.Analytics;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.dagger.Components;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.Cart;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.workflow.DialogFactory;

@WithComponent(ChooseCardOnFileConfirmationScreen.Component.class)
@DialogScreen(ChooseCardOnFileConfirmationScreen.Factory.class)
public class ChooseCardOnFileConfirmationScreen extends InTenderScope implements MaybePersistent {
  private final Cart.FeatureDetails.InstrumentDetails selectedInstrument;
  private final String message;

  public ChooseCardOnFileConfirmationScreen(Cart.FeatureDetails.InstrumentDetails selectedInstrument,
      String message) {
    super(TenderScope.INSTANCE);
    this.selectedInstrument = selectedInstrument;
    this.message = message;
  }

  /**
   * Always reports false.
   */
  @Override public boolean isPersistent() {
    return false;
  }

  @Subcomponent
  public interface Component {
    void inject(Presenter presenter);
  }

  public static class Factory implements DialogFactory {
    /**
     * The presenter is injected before the builder reads getMessage, so the message is taken from
     * the screen this context belongs to.
     */
    @Override public Single<Dialog> create(Context context) {
      Presenter presenter = new Presenter(context);
      Components.component(context, Component.class).inject(presenter);

      return Single.just(new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.card_on_file_charge_confirmation_title)
          .setMessage(presenter.getMessage())
          .setPositiveButton(R.string.charge, (dialog, which) -> presenter.onConfirm())
          .setPositiveButtonBackground(R.drawable.marin_selector_blue)
          .setPositiveButtonTextColor(R.color.marin_white)
          .setNegativeButton(R.string.cancel)
          .setCancelable(true)
          .create());
    }
  }

  /**
   * Holds a reference to its screen so the message and selected instrument come from the same
   * screen the dialog was opened for.
   */
  public static class Presenter {
    @Inject Analytics analytics;
    @Inject CustomerManagementSettings customerSettings;
    @Inject AccountStatusSettings settings;
    @Inject TenderCompleter tenderCompleter;
    @Inject TenderInEdit tenderInEdit;
    @Inject TenderScopeRunner tenderScopeRunner;
    @Inject Transaction transaction;
    private ChooseCardOnFileConfirmationScreen screen;

    public Presenter(Context context) {
      // The context's key must be this screen type; any other key fails the cast when the
      // presenter is built.
      screen = (ChooseCardOnFileConfirmationScreen) RegisterTreeKey.get(context);
    }

    public String getMessage() {
      return screen.message;
    }

    /**
     * The charge is made only when the user presses the positive button; the negative button has
     * no listener.
     */
    public void onConfirm() {
      tenderScopeRunner.advanceToNextFlow(
          tenderCompleter.chargeCardOnFile(screen.selectedInstrument));
    }
  }
}
