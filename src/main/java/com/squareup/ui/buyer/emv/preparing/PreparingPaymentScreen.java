/*
 * Shows a spinner while an EMV payment is being started, inside the EMV scope. When the screen
 * enters its scope, the presenter keeps NFC monitoring going, subscribes to the runner's
 * card-presence stream to show a card-removal prompt, and starts the payment on the active reader
 * unless a dip payment has already started. The screen is parcelled as its EmvScope path, and the
 * back button is blocked for as long as the screen is shown.
 */
package com.squareup.ui.buyer.emv.preparing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.buyer.emv.CardholderNameProcessor.NameFetchInfo;
import com.squareup.ui.buyer.emv.EmvPaymentStarter;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.EmvScope.Runner;
import com.squareup.ui.buyer.emv.InEmvScope;
import com.squareup.ui.buyer.emv.progress.AbstractEmvProgressPresenter;
import com.squareup.ui.buyer.emv.progress.EmvProgressView;

import dagger.Binds;
import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.com.squareup.mortar.DisposablesKt;
import shadow.mortar.MortarScope;

@WithComponent(PreparingPaymentScreen.Component.class)
public final class PreparingPaymentScreen extends InEmvScope implements LayoutScreen, PaymentExempt {
  /**
   * Reads a single EmvScope parcelable, which matches the one value doWriteToParcel writes after
   * the superclass data.
   */
  public static final Parcelable.Creator<PreparingPaymentScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> new PreparingPaymentScreen(in.readParcelable(EmvScope.class.getClassLoader())));

  @dagger.Module
  public abstract static class Module {
    /**
     * Binds this screen's Presenter as the AbstractEmvProgressPresenter, so the shared progress
     * view gets this presenter.
     */
    @Binds abstract AbstractEmvProgressPresenter provideAbstractEmvProgressPresenter(
        Presenter presenter);
  }

  @Subcomponent(modules = Module.class)
  public interface Component extends EmvProgressView.Component {
  }

  public PreparingPaymentScreen(EmvScope emvPath) {
    super(emvPath);
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    out.writeParcelable(emvPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.emv_progress_view;
  }

  public static class Presenter extends AbstractEmvProgressPresenter {

    private final NfcProcessor nfcProcessor;
    private final NameFetchInfo nameFetchInfo;
    private final EmvPaymentStarter emvPaymentStarter;
    private final Runner emvRunner;

    @Inject Presenter(NfcProcessor nfcProcessor, NameFetchInfo nameFetchInfo,
        EmvPaymentStarter emvPaymentStarter, Runner emvRunner,
        BuyerAmountTextProvider buyerAmountTextProvider) {
      super(buyerAmountTextProvider);
      this.nfcProcessor = nfcProcessor;
      this.nameFetchInfo = nameFetchInfo;
      this.emvPaymentStarter = emvPaymentStarter;
      this.emvRunner = emvRunner;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      // The scope's tree key, turned into a string, identifies this screen to the NFC processor.
      nfcProcessor.continueMonitoring(ContainerTreeKey.get(scope).toString());

      // The subscription is disposed when the scope exits. Each emission checks the view for null,
      // because values can arrive while no view is attached.
      DisposablesKt.disposeOnExit(emvRunner.cardPresenceRequired()
          .subscribe(cardPresenceRequired -> {
            EmvProgressView progressView = getView();
            if (progressView != null) {
              progressView.showCardRemovalPrompt(true, cardPresenceRequired);
            }
          }), scope);

      // Re-entering the scope after a dip payment has already started does not start a second
      // payment.
      if (!nameFetchInfo.hasDipPaymentStarted()) {
        emvPaymentStarter.startPaymentOnActiveReader();
      }
    }

    @Override public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      // Sets the spinner text after the superclass load, using getView without a null check, since
      // onLoad runs with a view attached.
      getView().setSpinnerMessageText(R.string.emv_prepare_payment);
    }

    @Override public boolean onBackPressed() {
      // Block backing up during the process of starting the EMV payment.
      return true;
    }

  }
}
