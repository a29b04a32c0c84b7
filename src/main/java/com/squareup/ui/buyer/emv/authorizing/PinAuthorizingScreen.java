/*
 * Shows the EMV progress layout with an "authorizing" spinner and, when the screen's
 * listenForNfcAuthBytes flag is set, waits for contactless auth data from NfcProcessor before
 * authorizing. The screen carries the EmvScope and the flag through parceling, and the Module
 * binds Presenter as the AbstractEmvProgressPresenter. On scope entry the Presenter keeps NFC
 * monitoring going, registers itself as the NFC auth delegate if the flag is set, and follows
 * card-presence updates. When auth data arrives, it stores the data on the smart card tender and
 * starts authorization. Unlike EmvAuthorizingScreen, this requires the tender to have no auth data
 * yet.
 */
package com.squareup.ui.buyer.emv.authorizing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.tender.SmartCardTenderBuilder;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.ui.NfcAuthData;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.InEmvScope;
import com.squareup.ui.buyer.emv.progress.AbstractEmvProgressPresenter;
import com.squareup.ui.buyer.emv.progress.EmvProgressView;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;

import dagger.Binds;
import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.com.squareup.mortar.DisposablesKt;
import shadow.mortar.MortarScope;

@WithComponent(PinAuthorizingScreen.Component.class)
public final class PinAuthorizingScreen extends InEmvScope implements LayoutScreen, PaymentExempt {
  /**
   * Reads the scope and then the flag, stored as an int where 1 means true, in the same order and
   * encoding that doWriteToParcel writes them.
   */
  public final static Parcelable.Creator<PinAuthorizingScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        EmvScope emvScope = (EmvScope) in.readParcelable(EmvScope.class.getClassLoader());
        boolean listenForNfcAuthBytes = in.readInt() == 1;
        return new PinAuthorizingScreen(emvScope, listenForNfcAuthBytes);
      });

  /**
   * When true, the Presenter registers for NFC auth data. When false, nothing in this presenter
   * starts authorization.
   */
  private final boolean listenForNfcAuthBytes;

  public PinAuthorizingScreen(EmvScope emvPath, boolean listenForNfcAuthBytes) {
    super(emvPath);
    this.listenForNfcAuthBytes = listenForNfcAuthBytes;
  }

  @Override
  protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(emvPath, flags);
    outputParcel.writeInt(listenForNfcAuthBytes ? 1 : 0);
  }

  @Override public int screenLayout() {
    return com.squareup.sdk.reader.api.R.layout.emv_progress_view;
  }

  @dagger.Module
  public abstract static class Module {
    @Binds @SuppressWarnings("unused")
    abstract AbstractEmvProgressPresenter provideAbstractEmvProgressPresenter(Presenter presenter);
  }

  @Subcomponent(modules = Module.class)
  public interface Component extends EmvProgressView.Component {
  }

  public static class Presenter extends AbstractEmvProgressPresenter
      implements NfcProcessor.NfcAuthDelegate {
    private final EmvScope.Runner emvRunner;
    private final NfcProcessor nfcProcessor;
    private final TenderInEdit tenderInEdit;

    private boolean listenForNfcAuthBytes;
    private boolean isContactless;

    @Inject Presenter(EmvScope.Runner emvRunner, NfcProcessor nfcProcessor,
        TenderInEdit tenderInEdit, BuyerAmountTextProvider buyerAmountTextProvider) {
      super(buyerAmountTextProvider);
      this.emvRunner = emvRunner;
      this.nfcProcessor = nfcProcessor;
      this.tenderInEdit = tenderInEdit;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);

      final PinAuthorizingScreen screen = (PinAuthorizingScreen) RegisterTreeKey.get(scope);
      this.isContactless = screen.emvPath.isContactless;
      this.listenForNfcAuthBytes = screen.listenForNfcAuthBytes;

      nfcProcessor.continueMonitoring(screen.toString());
      // Without the flag, no delegate is registered here, so onNfcAuthorizationRequestReceived is
      // not reached through this presenter's registration.
      if (listenForNfcAuthBytes) {
        nfcProcessor.registerNfcAuthDelegate(scope, this);
      }
      // Each emission updates the card-removal prompt, as in EmvAuthorizingScreen. A null view
      // drops the emission, and the subscription is disposed when the scope exits.
      DisposablesKt.disposeOnExit(emvRunner.cardPresenceRequired().subscribe((empty) -> {
        EmvProgressView view = getView();
        if (view != null) view.showCardRemovalPrompt(!isContactless, empty);
      }), scope);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      // Unlike EmvAuthorizingScreen, loading the view never starts authorization; that waits for
      // NFC auth data to arrive.
      getView().setSpinnerMessageText(com.squareup.sdk.reader.api.R.string.buyer_authorizing);
    }

    @Override public void onNfcAuthorizationRequestReceived(final NfcAuthData authData) {
      // Only one auth payload is accepted per tender. A second callback stops here with the
      // message, before the existing data can be overwritten.
      SmartCardTenderBuilder tenderBuilder = tenderInEdit.requireSmartCardTender();
      Preconditions.checkState(!tenderBuilder.hasAuthData(),
          "We already have auth data for this card, this shouldn't happen");

      // The data is stored with the CONTACTLESS entry method before authorizeContactlessPayment is
      // called. This is the same order EmvAuthorizingScreen enforces with its hasAuthData check
      // before that call.
      tenderBuilder.setSmartCardAuthRequestData(CardTender.Card.EntryMethod.CONTACTLESS,
          authData.authorizationData);

      emvRunner.authorizeContactlessPayment();
    }

    /**
     * Reports the back press as handled and does nothing else, so back is consumed while this
     * screen is showing.
     */
    @Override public boolean onBackPressed() {
      return true;
    }
  }
}
