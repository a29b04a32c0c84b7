/*
 * Waits for the buyer to tap a contactless card, under a BuyerScope. The screen parcels itself by
 * writing the parent buyer path and is rebuilt from that parent alone. Once per scope entry, the
 * presenter starts NFC monitoring and registers itself for card inserts and contactless
 * authorizations. An authorization is turned into a smart payment result, and the app navigates
 * from that result. A card insert instead turns the payment into an EMV dip on that reader. Each
 * time the view loads, the presenter sets the contactless glyph and follows the buyer locale to
 * render the amounts and the waiting text.
 */
package com.squareup.ui.buyer.emv.contactless;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.tender.SmartCardTenderBuilder;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.buyer.RequiresBuyerInteraction;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.main.InBuyerScope;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.SmartPaymentResult;

import dagger.Subcomponent;

import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@WithComponent(PayContactlessScreen.Component.class)
@RequiresBuyerInteraction
public final class PayContactlessScreen extends InBuyerScope
    implements LayoutScreen, PaymentExempt {
  /**
   * Reads back the one BuyerScope that doWriteToParcel writes after the superclass data. Any field
   * added to this screen must be written there and read here in the same order.
   */
  public static final Parcelable.Creator<PayContactlessScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(in -> {
    BuyerScope parent = in.readParcelable(BuyerScope.class.getClassLoader());
    return new PayContactlessScreen(parent);
  });

  public PayContactlessScreen(BuyerScope parent) {
    super(parent);
  }

  @Override protected void doWriteToParcel(Parcel outState, int flags) {
    super.doWriteToParcel(outState, flags);
    outState.writeParcelable(buyerPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.pay_contactless_view;
  }

  @SuppressWarnings("UnnecessaryInterfaceModifier") @Subcomponent
  public interface Component {
    /**
     * Only the view is injected through this component; the presenter gets its dependencies
     * through its own constructor injection.
     */
    void inject(PayContactlessView view);
  }

  public static class Presenter extends ViewPresenter<PayContactlessView>
      implements HandlesBack, EmvCardInsertRemoveProcessor {

    private final ActiveCardReader activeCardReader;
    private final BuyerScopeRunner buyerScopeRunner;
    private final EmvDipScreenHandler emvDipScreenHandler;
    /**
     * SerialDisposable keeps at most one locale subscription, and set() disposes the one before
     * it. Because of that, loading the view again never stacks subscriptions.
     */
    private SerialDisposable disposable = new SerialDisposable();
    private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;
    private final NfcProcessor nfcProcessor;
    private final PaymentCounter paymentCounter;
    private final SmartPaymentFlowStarter smartPaymentFlowStarter;
    private final TenderInEdit tenderInEdit;
    private final BuyerAmountTextProvider buyerAmountTextProvider;
    private final BuyerLocaleOverride buyerLocaleOverride;

    @Inject Presenter(
        ActiveCardReader activeCardReader,
        BuyerScopeRunner buyerScopeRunner,
        EmvDipScreenHandler emvDipScreenHandler,
        CardholderNameProcessor.NameFetchInfo nameFetchInfo,
        NfcProcessor nfcProcessor,
        PaymentCounter paymentCounter,
        SmartPaymentFlowStarter smartPaymentFlowStarter,
        TenderInEdit tenderInEdit,
        BuyerAmountTextProvider buyerAmountTextProvider,
        BuyerLocaleOverride buyerLocaleOverride) {
      this.activeCardReader = activeCardReader;
      this.buyerScopeRunner = buyerScopeRunner;
      this.emvDipScreenHandler = emvDipScreenHandler;
      this.nameFetchInfo = nameFetchInfo;
      this.nfcProcessor = nfcProcessor;
      this.paymentCounter = paymentCounter;
      this.smartPaymentFlowStarter = smartPaymentFlowStarter;
      this.tenderInEdit = tenderInEdit;
      this.buyerAmountTextProvider = buyerAmountTextProvider;
      this.buyerLocaleOverride = buyerLocaleOverride;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      getView().setGlyph(GlyphTypeface.Glyph.CIRCLE_CONTACTLESS);

      // Each emission re-renders all the text in the buyer's current language.
      disposable.set(buyerLocaleOverride.localeOverrideFactory()
          .subscribe(this::setText));
    }

    @Override public void dropView(PayContactlessView view) {
      // Cleared on view drop (keeping the holder usable for the next onLoad) and disposed on scope
      // exit, so no emission reaches a detached view.
      disposable.set(null);
      super.dropView(view);
    }

    @Override protected void onExitScope() {
      disposable.dispose();
      super.onExitScope();
    }

    @Override protected void onEnterScope(MortarScope scope) {
      // This runs in onEnterScope rather than onLoad, so attaching the view again does not
      // register the presenter a second time.
      emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, this);

      nfcProcessor.startMonitoringWithAutoFieldRestart();
      nfcProcessor.registerNfcAuthDelegate(scope, authData -> {
        // For each contactless authorization, the payment flow works out a result from the reader
        // info and the authorization data, then navigates from that result.
        SmartPaymentResult result = smartPaymentFlowStarter.getContinueContactlessTenderMaybeAfterErrorResult(
            authData.cardReaderInfo,
            authData.authorizationData);
        smartPaymentFlowStarter.navigateForSmartPaymentResult(result);
      });
    }

    @Override public boolean onBackPressed() {
      // Back leaves the buyer flow entirely, and returning true marks the event as handled.
      buyerScopeRunner.exit();
      return true;
    }

    @Override
    public void processEmvCardInserted(CardReaderInfo insertedCardReaderInfo) {
      // If the inserted card's reader cannot become the active reader, the insert is ignored and
      // the screen keeps waiting for a tap.
      if (!activeCardReader.setActiveCardReader(insertedCardReaderInfo.getCardReaderId())) {
        return;
      }

      // The order matters. Other readers are cancelled first, then the dip is marked as started
      // and the tender is set to EMV entry on this reader. Only after that is the payment counted
      // against the active reader id and the runner told.
      activeCardReader.cancelPaymentsOnNonActiveCardReaders();
      nameFetchInfo.setDipPaymentStarted();
      SmartCardTenderBuilder emvTenderBuilder = tenderInEdit.requireSmartCardTender();
      emvTenderBuilder.setCardReaderInfo(insertedCardReaderInfo);
      emvTenderBuilder.paymentStartedOnReader();
      emvTenderBuilder.setSmartCardEntryMethod(CardTender.Card.EntryMethod.EMV);
      paymentCounter.onPaymentStarted(activeCardReader.getActiveCardReaderId());
      buyerScopeRunner.contactlessPaymentStartedAfterPreAuthTip();
    }

    @Override
    public void processEmvCardRemoved(CardReaderInfo removedCardReaderInfo) {
    }

    private void setText(LocaleOverrideFactory localeOverrideFactory) {
      // The amounts come from the amount provider, while both spinner strings come from the
      // locale-overridden Res, so only the spinner text follows the buyer language.
      PayContactlessView view = getView();
      view.setTotal(buyerAmountTextProvider.getBuyerFormattedTotalAmount());
      view.setSubtitle(buyerAmountTextProvider.getBuyerFormattedAmountDueAutoGratuityAndTip());
      view.setSpinnerTitleText(localeOverrideFactory.getRes().getString(R.string.contactless_waiting_for_tap_title));
      view.setSpinnerMessageText(localeOverrideFactory.getRes().getString(R.string.contactless_waiting_for_tap_message));
    }
  }
}
