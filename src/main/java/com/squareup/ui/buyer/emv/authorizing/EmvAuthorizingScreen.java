/*
 * Shows the EMV progress layout with an "authorizing" spinner while a smart card payment is
 * authorized, and carries an authorizeOnArrival flag through parceling. The screen holds the
 * EmvScope and the flag, and the Module binds Presenter as the AbstractEmvProgressPresenter for
 * the Component. On scope entry the Presenter copies the flag and the scope's isContactless from
 * the screen, checks for auth data if the flag is set, and subscribes to card-presence updates. On
 * the first view load it starts contactless authorization if the flag is set.
 */
package com.squareup.ui.buyer.emv.authorizing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.payment.TenderInEdit;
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

@WithComponent(EmvAuthorizingScreen.Component.class)
public final class EmvAuthorizingScreen extends InEmvScope
    implements LayoutScreen, PaymentExempt {
  /**
   * Rebuilds the screen from a parcel by reading the scope and then the flag, stored as an int
   * where 1 means true. This matches the order and encoding that doWriteToParcel uses, so changing
   * either side alone would misread the parcel.
   */
  public final static Parcelable.Creator<EmvAuthorizingScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        EmvScope emvScope = (EmvScope) in.readParcelable(EmvScope.class.getClassLoader());
        boolean authorizeOnArrival = in.readInt() == 1;
        return new EmvAuthorizingScreen(emvScope, authorizeOnArrival);
      });

  /**
   * When true, onEnterScope requires the smart card tender to already hold auth data, and the
   * first onLoad calls authorizeContactlessPayment.
   */
  private final boolean authorizeOnArrival;

  @Deprecated
  public EmvAuthorizingScreen(EmvScope emvScope) {
    // Defaults the flag to the scope's isContactless, so a contactless scope authorizes on arrival
    // and a contact scope does not.
    this(emvScope, emvScope.isContactless);
  }

  public EmvAuthorizingScreen(EmvScope emvScope, boolean authorizeOnArrival) {
    super(emvScope);
    this.authorizeOnArrival = authorizeOnArrival;
  }

  @Override public String getName() {
    // The flag is part of the name, e.g. "...EmvAuthorizingScreen: authorize: true", so two
    // screens that differ only in the flag get different names.
    return String.format("%s: authorize: %s", getClass().getName(), authorizeOnArrival);
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(emvPath, flags);
    outputParcel.writeInt(authorizeOnArrival ? 1 : 0);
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
      implements EmvCardInsertRemoveProcessor {

    private final EmvScope.Runner emvRunner;
    private final NfcProcessor nfcProcessor;
    private final TenderInEdit tenderInEdit;
    private final EmvDipScreenHandler emvDipScreenHandler;
    /**
     * This is the presenter's mutable copy of the screen's flag; onLoad clears it, and the
     * screen's final field keeps its value.
     */
    private boolean authorizeOnArrival;
    private boolean isContactless;

    @Inject Presenter(EmvScope.Runner emvRunner, NfcProcessor nfcProcessor,
        TenderInEdit tenderInEdit, EmvDipScreenHandler emvDipScreenHandler,
        BuyerAmountTextProvider buyerAmountTextProvider) {
      super(buyerAmountTextProvider);
      this.emvRunner = emvRunner;
      this.nfcProcessor = nfcProcessor;
      this.tenderInEdit = tenderInEdit;
      this.emvDipScreenHandler = emvDipScreenHandler;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      // The scope's key is the screen that opened it, so both flags are read from that screen
      // instance.
      EmvAuthorizingScreen screen = (EmvAuthorizingScreen) RegisterTreeKey.get(scope);
      this.authorizeOnArrival = screen.authorizeOnArrival;
      this.isContactless = screen.emvPath.isContactless;
      nfcProcessor.continueMonitoring(screen.toString());
      // Authorizing on arrival needs auth data already on the tender; if it is missing, the check
      // stops here with the given message before any authorization starts.
      if (authorizeOnArrival) {
        Preconditions.checkState(tenderInEdit.requireSmartCardTender().hasAuthData(),
            "EmvAuthorizingScreen::onEnterScope with authorizeOnArrival doesn't have auth data");
      }
      // Card insert and remove events for this scope are routed to the two empty handlers below.
      emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, this);
      // Each cardPresenceRequired emission updates the removal prompt. When no view is attached,
      // getView returns null and the emission is dropped. The subscription is disposed when the
      // scope exits.
      DisposablesKt.disposeOnExit(emvRunner.cardPresenceRequired().subscribe((empty) -> {
        EmvProgressView view = getView();
        if (view != null) view.showCardRemovalPrompt(!isContactless, empty);
      }), scope);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      EmvProgressView view = getView();
      // Authorizes on the first load only; reloads of the view within the same scope skip it.
      if (authorizeOnArrival) {
        // The flag is cleared before authorizing so that later onLoad calls in the same scope see
        // false. A new scope built from the same screen would copy the screen's flag again and
        // authorize once more.
        authorizeOnArrival = false;
        emvRunner.authorizeContactlessPayment();
      }
      view.setSpinnerMessageText(com.squareup.sdk.reader.api.R.string.buyer_authorizing);
    }

    /**
     * Reports the back press as handled and does nothing else, so back is consumed while this
     * screen is showing.
     */
    @Override public boolean onBackPressed() {
      return true;
    }

    @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
      // Do Nothing
    }

    @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
      // Do Nothing
    }
  }
}
