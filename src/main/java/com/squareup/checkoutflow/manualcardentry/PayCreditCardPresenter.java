/*
 * Drives the manual card-number entry screen for a credit card tender. On load it reads the screen
 * data from the current path, applies the transaction-limit flag, and configures the action bar,
 * input hint and helper text. On scope entry it listens for offline-mode changes and, unless the
 * tip-before-auth rule blocks it, turns the NFC field on and routes dip and tap events to EMV or
 * smart-payment navigation. Typed card numbers reach the X2 seller screen through onCardChanged,
 * and a tender-button press hands them to the inherited onChargeCard. The reinsert processor and
 * the payment input handler are both torn down in onExitScope.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.os.Bundle;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.api.ApiTransactionState;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.checkoutflow.selecttender.tenderoption.ManualCardEntryScreenData;
import com.squareup.cnp.LinkSpanDataHelper;
import com.squareup.comms.protos.common.TenderType;
import com.squareup.giftcard.GiftCards;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.RequiresAuthorization;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.register.widgets.card.CardPanValidationStrategy;
import com.squareup.register.widgets.card.PanValidationStrategy;
import com.squareup.register.widgets.card.PartialCard;
import com.squareup.register.widgets.card.ThirdPartyGiftCardPanValidationStrategy;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.SoftInputPresenter;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.SmartPaymentResult;
import com.squareup.ui.main.errors.PaymentInputHandler;
import com.squareup.ui.main.errors.TakeDipPayment;
import com.squareup.ui.main.errors.TakeTapPayment;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.mortar.MortarScopes;
import com.squareup.workflow.pos.SoftInputMode;
import shadow.flow.path.Path;
import shadow.mortar.MortarScope;

public class PayCreditCardPresenter extends PayCardPresenter<PayCreditCardScreenView> implements
        NfcProcessor.NfcStatusDisplay {

    /**
     * Added only when a dipped card must be reinserted. Insertions are ignored. On the first
     * removal it unregisters itself, so it runs once, and then turns the NFC field on with this
     * presenter as the status display.
     */
    private final EmvCardInsertRemoveProcessor restartNfcMonitoringWhenCardRemoved =
            new EmvCardInsertRemoveProcessor() {
                @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
                }

                @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
                    // Removing itself before restarting NFC keeps any later card removal from
                    // starting NFC a second time.
                    emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(this);
                    paymentInputHandler.initializeWithNfcFieldOn(PayCreditCardPresenter.this);
                }
            };

    private final SoftInputPresenter softInputPresenter;
    /**
     * This flag and the next are persisted settings, read in onLoad only to choose the card-number
     * hint.
     */
    private final Preference<Boolean> r6HasConnectedSetting;
    private final Preference<Boolean> nfcReaderHasConnectedSetting;
    private final EmvDipScreenHandler emvDipScreenHandler;
    private final ApiTransactionState apiTransactionState;
    private final BadBus bus;
    private final DippedCardTracker dippedCardTracker;
    private final ReaderHudManager readerHudManager;
    private final Features features;
    private final TutorialCore tutorialCore;
    private final PaymentInputHandler paymentInputHandler;
    private final SmartPaymentFlowStarter smartPaymentFlowStarter;
    private final LinkSpanDataHelper linkSpanDataHelper;

    /**
     * Shared dependencies go to PayCardPresenter and the rest are kept for NFC, dip, tap and hint
     * handling. Nothing is subscribed or shown until the scope is entered and the view loads.
     */
    @Inject
    PayCreditCardPresenter(
            ActiveCardReader activeCardReader,
            Transaction transaction,
            Res res,
            SwipeHandler swipeHandler,
            AccountStatusSettings accountStatusSettings,
            GiftCards giftCards,
            BadBus bus,
            SoftInputPresenter softInputPresenter,
            Preference<Boolean> r6HasConnectedSetting,
            Preference<Boolean> nfcReaderHasConnectedSetting,
            MaybeX2SellerScreenRunner x2SellerScreenRunner,
            EmvDipScreenHandler emvDipScreenHandler,
            ApiTransactionState apiTransactionState,
            DippedCardTracker dippedCardTracker,
            ReaderHudManager readerHudManager,
            Features features,
            TenderInEdit tenderInEdit,
            TutorialCore tutorialCore,
            TenderScopeRunner tenderScopeRunner,
            PaymentInputHandler paymentInputHandler,
            SmartPaymentFlowStarter smartPaymentFlowStarter,
            LinkSpanDataHelper linkSpanDataHelper,
            Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardPanValidationStrategyProvider,
            ManualCardEntryProcessingStarter manualCardEntryProcessingStarter) {
        super(activeCardReader, transaction, res, swipeHandler, accountStatusSettings, giftCards,
                x2SellerScreenRunner, features, tenderScopeRunner, tenderInEdit,
                thirdPartyGiftCardPanValidationStrategyProvider, manualCardEntryProcessingStarter);
        this.bus = bus;
        this.softInputPresenter = softInputPresenter;
        this.r6HasConnectedSetting = r6HasConnectedSetting;
        this.nfcReaderHasConnectedSetting = nfcReaderHasConnectedSetting;
        this.emvDipScreenHandler = emvDipScreenHandler;
        this.apiTransactionState = apiTransactionState;
        this.dippedCardTracker = dippedCardTracker;
        this.readerHudManager = readerHudManager;
        this.features = features;
        this.tutorialCore = tutorialCore;
        this.paymentInputHandler = paymentInputHandler;
        this.smartPaymentFlowStarter = smartPaymentFlowStarter;
        this.linkSpanDataHelper = linkSpanDataHelper;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        tutorialCore.post(PayCreditCardScreen.SHOWN);

        MarinActionBar actionBar = getView().getActionBar();

        // The screen key found through the view's context carries the title, the link-span helper
        // data and the ignore-limits flag applied during this load.
        ManualCardEntryScreenData screenData =
                ((PayCreditCardScreen) Path.get(getView().getContext())).screenData;
        // Set on every load, so the transaction follows the flag of whichever screen is now
        // showing.
        transaction.setIgnoreTransactionLimits(screenData.getIgnoreTransactionLimits());

        PayCreditCardScreenView view = getView();

        // A null bundle means a fresh show rather than a restore, so initial focus is requested
        // only then. After a restore, focus is left as it was.
        boolean showKeyboard = savedInstanceState == null;
        if (showKeyboard) {
            view.requestInitialFocus();
        }

        // Starts from the tender scope's action bar with onCanceled as the up action and hides its
        // primary button, since charging goes through onTenderButtonClicked instead.
        actionBar.setConfig(
                tenderScopeRunner
                        .buildTenderActionBarConfig(screenData.getTitle(), false, this::onCanceled)
                        .buildUpon()
                        .hidePrimaryButton()
                        .setBackground(R.drawable.marin_white_border_bottom_light_gray_1px)
                        .build());

        // The charge button starts enabled or not according to whether the view already holds a
        // card, which can happen when state was restored.
        getView().updateChargeButton(view.hasCard());

        boolean nfcReaderHasConnected = nfcReaderHasConnectedSetting.get();
        boolean r6HasConnected = r6HasConnectedSetting.get();
        boolean isCnpSupported = apiTransactionState.cardNotPresentSupported();

        // Kept when the API transaction does not support cards; reader-aware hints are chosen only
        // when it does.
        int hintId = R.string.ce_card_number_only_hint;

        if (apiTransactionState.cardSupported()) {
            // Example: with card-not-present supported, an R6 connected and no NFC reader, this
            // yields ce_card_number_hint_with_dip.
            hintId = getCreditCardHintResIdForReader(isCnpSupported, r6HasConnected, nfcReaderHasConnected);
        }

        view.setHint(res.getString(hintId));
        view.hideGlyphBasedOnHint(false);

        view.setHelperText(linkSpanDataHelper.formatLinkSpanData(screenData.getLinkSpanData(), view.getContext()));

        x2ClearTender();
    }

    @Override protected void onEnterScope(MortarScope scope) {
        // The offline-mode subscription lives as long as the scope; disposeOnExit ends it when the
        // scope exits.
        MortarScopes.disposeOnExit(scope,
                bus.events(OfflineModeMonitor.OfflineModeChangeEvent.class)
                        .subscribe(this::onAvailabilityChanged));

        // The default insert/remove processor is registered before the NFC check, so it is in
        // place even when NFC stays off.
        emvDipScreenHandler.registerDefaultEmvCardInsertRemoveProcessor(scope);

        // When NFC is not enabled, no dip or tap subscription is made and the screen handles
        // manual entry only.
        if (!enableNfcField()) {
            return;
        }

        // While a dipped card is still inserted, the seller is asked to reinsert it, and NFC
        // starts only after the card is removed; dips and taps are subscribed in both paths.
        if (dippedCardTracker.mustReinsertDippedCard()) {
            readerHudManager.toastReinsertChipCardToCharge();
            emvDipScreenHandler.addEmvCardInsertRemoveProcessor(restartNfcMonitoringWhenCardRemoved);
        } else {
            paymentInputHandler.initializeWithNfcFieldOn(this);
        }

        // Dips are sent to processEmvDip, which picks the split-tender or the single EMV flow.
        MortarScopes.disposeOnExit(scope,
                paymentInputHandler.getEvents()
                        .ofType(TakeDipPayment.class)
                        .map(TakeDipPayment::getCardReaderInfo)
                        .subscribe(cardReaderInfo -> processEmvDip(cardReaderInfo)));

        // Taps go straight to smart-payment navigation with the result carried by the event.
        MortarScopes.disposeOnExit(scope,
                paymentInputHandler.getEvents()
                        .ofType(TakeTapPayment.class)
                        .map(TakeTapPayment::getSmartPaymentResult)
                        .subscribe(smartPaymentResult -> processTap(smartPaymentResult)));
    }

    /**
     * The reinsert processor is removed unconditionally, since it may still be waiting for a card
     * removal. The input handler is then destroyed before the base class exits.
     */
    @Override protected void onExitScope() {
        emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(restartNfcMonitoringWhenCardRemoved);
        paymentInputHandler.destroy();
        super.onExitScope();
    }

    /**
     * Card numbers typed here are checked with the plain card strategy, not the third-party
     * gift-card strategy the base class can also supply.
     */
    @Override
    PanValidationStrategy getStrategy() {
        return new CardPanValidationStrategy();
    }

    /**
     * Only a switch into offline mode acts: the keyboard is hidden and the tender scope is told.
     * Events reporting online mode do nothing here.
     */
    void onAvailabilityChanged(OfflineModeMonitor.OfflineModeChangeEvent event) {
        if (event.isInOfflineMode()) {
            Views.hideSoftKeyboard(getView());
            tenderScopeRunner.availabilityOffline();
        }
    }

    /**
     * Tells the base class that entries on this screen are card payments, never gift cards.
     */
    @Override
    boolean isGiftCardPayment() {
        return false;
    }

    /**
     * An emptied field brings back the payment prompt. Any non-blank entry tells the X2 screen
     * that a card-not-present tender is being configured.
     */
    @Override
    public void onCardChanged(PartialCard partialCard) {
        if (partialCard.isBlank()) {
            promptForPayment();
        } else {
            x2ScreenRunner.configuringTender(TenderType.CARD_NOT_PRESENT);
        }
    }

    /**
     * Focus losses are ignored. On regaining focus the keyboard is left alone when asAuthPayment
     * returns null, meaning the transaction is not an auth payment.
     */
    void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) return;

        // Hide the soft keyboard once authorization has been requested.
        RequiresAuthorization authTransaction = transaction.asAuthPayment();
        if (authTransaction != null && authTransaction.hasRequestedAuthorization()) {
            softInputPresenter.setSoftInputMode(SoftInputMode.HIDDEN);
        }
    }

    /**
     * Hides the keyboard, then hands whatever card the view holds to the inherited charge logic.
     */
    void onTenderButtonClicked() {
        PayCreditCardScreenView view = getView();
        Views.hideSoftKeyboard(view);
        onChargeCard(view.getCard());
    }

    /**
     * NfcStatusDisplay callbacks do nothing here; reader status changes do not alter this screen.
     */
    @Override
    public void contactlessReaderAdded(CardReaderId cardReaderId) {

    }

    @Override
    public void contactlessReaderRemoved(CardReaderId cardReaderId) {

    }

    @Override
    public void contactlessReaderTimedOut(CardReaderId cardReaderId) {

    }

    @Override
    public void contactlessReaderReadyForPayment(CardReaderId cardReaderId) {

    }

    /**
     * NFC stays off only when the tip-before-auth feature is enabled and tips are enabled on the
     * transaction. For example, feature on and tips on gives false, and every other combination
     * gives true.
     */
    private boolean enableNfcField() {
        return !features.isEnabled(Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED) || !transaction.getTipSettings()
                .isEnabled();
    }

    private void processTap(SmartPaymentResult smartPaymentResult) {
        smartPaymentFlowStarter.navigateForSmartPaymentResult(smartPaymentResult);
    }

    /**
     * For a split-tender bill, the reader info is stored on the smart-card tender being edited
     * before navigating to the split-tender EMV flow, which takes no argument. Otherwise the
     * reader info is passed to the EMV flow directly.
     */
    private void processEmvDip(CardReaderInfo cardReaderInfo) {
        if (transaction.hasSplitTenderBillPayment()) {
            tenderInEdit.requireSmartCardTender().setCardReaderInfo(cardReaderInfo);
            paymentInputHandler.navigateForSplitTenderEmvPayment();
        } else {
            paymentInputHandler.navigateForEmvPayment(cardReaderInfo);
        }
    }

    /**
     * NFC wins over R6, so with both connected the NFC hints are used. Traces: cnp false, r6 true,
     * nfc false gives ce_card_number_hint_with_only_swipe_and_dip. All three false gives
     * swipe_only_hint. Cnp true with no reader keeps ce_card_number_hint.
     */
    static int getCreditCardHintResIdForReader(boolean cnpSupported, boolean r6Connected,
            boolean nfcConnected) {
        int hintId = R.string.ce_card_number_hint;

        if (nfcConnected) {
            if (cnpSupported) {
                hintId = R.string.ce_card_number_hint_with_dip_and_tap;
            } else {
                hintId = R.string.ce_card_number_hint_with_only_dip_and_tap;
            }

        } else if (r6Connected) {
            if (cnpSupported) {
                hintId = R.string.ce_card_number_hint_with_dip;
            } else {
                hintId = R.string.ce_card_number_hint_with_only_swipe_and_dip;
            }
        } else if (!cnpSupported) {
            hintId = R.string.swipe_only_hint;
        }

        return hintId;
    }
}
