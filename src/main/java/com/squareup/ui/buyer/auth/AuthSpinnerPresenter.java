/*
 * Presenter for the authorization spinner screen. On its first load it starts authorizing the
 * current bill payment and stores the add-tender state observable. On every load it binds the view
 * to that observable, delaying results so the spinner stays visible for a minimum time. A success
 * shows an approved check, holds it for a minimum time, and then asks the buyer scope runner to
 * move on; if that runner cannot leave the screen, the presenter authorizes again. A rejection or
 * error replaces the spinner with an error or retry screen, or with a reader warning when the
 * server reports an EMV-capable reader. Subscriptions are disposed when the view is dropped, but
 * the authorization state in the fields is kept, so a recreated view subscribes again to the same
 * observable.
 */
package com.squareup.ui.buyer.auth;

import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.CardOnFileActionEvent;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.container.Flows;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.BillPayment;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.InstrumentTender;
import com.squareup.payment.tender.MagStripeTender;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.StoredInstrument;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.CardBrandResources;
import com.squareup.text.Cards;
import com.squareup.thread.Main;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.error.PaymentErrorScreen;
import com.squareup.ui.buyer.retry.RetryNonEmvTenderScreen;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2TransformersKt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

public class AuthSpinnerPresenter extends ViewPresenter<AuthSpinnerView> {

    private final BuyerScopeRunner buyerScopeRunner;
    private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
    private final Transaction transaction;
    private final Res res;
    private final GiftCards giftCards;
    private final Scheduler mainScheduler;
    private final Flow flow;
    private final Analytics analytics;
    private final PaperSignatureSettings paperSignatureSettings;
    private final BuyerFlowStarter buyerFlowStarter;
    private final TutorialCore tutorialCore;
    private final com.squareup.ui.buyer.BuyerAmountTextProvider buyerAmountTextProvider;
    private final Device device;
    /**
     * Resources in the buyer's chosen locale, used for the processing, authorizing and approved
     * labels; res is used instead for the card message and the error screens.
     */
    private Res buyerRes;
    private final Features features;

    /**
     * Main-scheduler time in milliseconds when the current authorization began; every load
     * compares it with the minimum spinner time.
     */
    private long showingLoadingIndicatorSince;

    /**
     * Brand and card digits for a swiped card, or null for any other tender; this text is shown
     * under each status label.
     */
    private String authMessage;

    /**
     * Captured once for each authorization and not delayed itself, so each view load can subscribe
     * afresh with its own delay.
     */
    private Observable<SuccessOrFailure<AddTendersResponse>> addTenderStateObservable;

    private Disposable addTenderDisposable;
    private Disposable proceedAfterAuthDisposable;

    private AuthSpinnerScreen screen;

    /**
     * A SerialDisposable, so that setting a new loyalty subscription disposes the one it replaces.
     */
    private SerialDisposable loyaltyEventDisposable = new SerialDisposable();

    /**
     * -1 means the approved state has not yet been shown; onSuccess uses this to choose the
     * animated check or the immediate check, and the hold time counts from the first stamp.
     */
    private long showingApprovedIndicatorSince = -1L;

    private boolean isInitialized = false;
    /**
     * Set only after the buyer scope runner accepts the move away; once it is set, a later success
     * no longer schedules navigation.
     */
    private boolean hasStartedNavigationAwayFromAuthScreen = false;

    @Inject public AuthSpinnerPresenter(BuyerScopeRunner buyerScopeRunner,
            ReaderIssueScreenRequestSink readerIssueScreenRequestSink, Transaction transaction,
            Res res, GiftCards giftCards,
            @Main Scheduler mainScheduler, Flow flow,
            Analytics analytics,
            PaperSignatureSettings paperSignatureSettings,
            BuyerFlowStarter buyerFlowStarter,
            TutorialCore tutorialCore,
            com.squareup.ui.buyer.BuyerAmountTextProvider buyerAmountTextProvider,
            Device device, BuyerLocaleOverride localeOverride, Features features) {
        this.buyerScopeRunner = buyerScopeRunner;
        this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
        this.transaction = transaction;
        this.res = res;
        this.giftCards = giftCards;
        this.mainScheduler = mainScheduler;
        this.flow = flow;
        this.analytics = analytics;
        this.paperSignatureSettings = paperSignatureSettings;
        this.buyerFlowStarter = buyerFlowStarter;
        this.tutorialCore = tutorialCore;
        this.buyerAmountTextProvider = buyerAmountTextProvider;
        this.device = device;
        this.buyerRes = localeOverride.getBuyerRes();
        this.features = features;
    }

    @Override protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        // The screen key supplies buyerPath, which the error and retry screens need.
        screen = (AuthSpinnerScreen) RegisterTreeKey.get(scope);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
        tutorialCore.post("Shown AuthSpinnerScreen");

        // Authorization starts only on the first load of this presenter; a later load after the
        // view is recreated only subscribes again to the stored observable.
        if (!isInitialized) {
            authorizePayment();
            isInitialized = true;
        }

        updateViewAndObserveAddTenderState();
    }

    @Override public void dropView(AuthSpinnerView view) {
        // A stale view dropped after a new one has been taken must not cancel the new view's
        // subscriptions.
        if (view == getView()) {
            if (addTenderDisposable != null) {
                addTenderDisposable.dispose();
                addTenderDisposable = null;
            }

            if (proceedAfterAuthDisposable != null) {
                proceedAfterAuthDisposable.dispose();
                proceedAfterAuthDisposable = null;
            }

            // Clearing rather than disposing releases the current subscription but keeps the
            // SerialDisposable usable for a later set().
            loyaltyEventDisposable.set(null);
        }
        super.dropView(view);
    }

    // Back presses are consumed while this screen is showing
    boolean onBackPressed() {
        return true;
    }

    private void authorizePayment() {
        BillPayment payment = transaction.requireBillPayment();
        // The state observable and the card message are captured, and the start time is stamped,
        // before authorize() is called.
        addTenderStateObservable = payment.prepareToAuthorize();
        authMessage = buildCardAuthMessage();
        showingLoadingIndicatorSince = mainScheduler.now(TimeUnit.MILLISECONDS);
        payment.authorize();
        // requireLastAddedTender means this method expects the payment to already hold a tender.
        showAuthorizing();
    }

    private void updateViewAndObserveAddTenderState() {
        AuthSpinnerView view = getView();
        view.setTotal(buyerAmountTextProvider.getBuyerFormattedTotalAmount());
        view.setSubtitle(buyerAmountTextProvider.getBuyerFormattedAmountDueAutoGratuityAndTip());

        // The delay is applied to a local copy, so the stored observable stays undelayed for later
        // loads.
        Observable<SuccessOrFailure<AddTendersResponse>> localObservable = addTenderStateObservable;

        // if the spinner has not been shown for the minimum time yet, delay the response so the
        // spinner stays visible long enough to be perceived
        if (mainScheduler.now(TimeUnit.MILLISECONDS)
                - showingLoadingIndicatorSince < GlassSpinner.MIN_SPINNER_TIME_UNIT.toMillis(
                MIN_TENDER_PROCESSING_MILLIS)) {
            // The full minimum is added, not the time still left. For example, if the unit is
            // milliseconds and the view loads 300 ms after the start, 300 < 800, so each emission
            // is delayed a further 800 ms, not 500 ms.
            localObservable = localObservable.compose(
                    Rx2TransformersKt.delayEmission(MIN_TENDER_PROCESSING_MILLIS,
                            GlassSpinner.MIN_SPINNER_TIME_UNIT, mainScheduler));
        }

        // Dispose any earlier subscription so that results from a repeated call are not handled
        // twice.
        if (addTenderDisposable != null) {
            addTenderDisposable.dispose();
        }
        // Server and network errors lead to the retry screen, client errors to the client-error
        // screen, and a rejection to the auth-failed path using the server's localized title and
        // description.
        addTenderDisposable = localObservable.subscribe(
                (SuccessOrFailure<AddTendersResponse> event) -> event.handle(
                        addTendersResponse -> onSuccess(addTendersResponse), (errorEvent) -> {
                            ReceivedResponse errorResponse = errorEvent.getReceived();
                            if (errorResponse instanceof ReceivedResponse.Error.ServerError
                                    || errorResponse
                                    instanceof ReceivedResponse.Error.NetworkError) {
                                onRemoteError();
                            } else if (errorResponse
                                    instanceof ReceivedResponse.Error.ClientError) {
                                onClientError();
                            } else if (errorResponse instanceof ReceivedResponse.Okay.Rejected) {
                                AddTendersResponse response = ((ReceivedResponse.Okay.Rejected<AddTendersResponse>) errorResponse).getResponse();
                                onFailure(response, response.status.localized_title,
                                        response.status.localized_description);
                            }
                        }));
    }

    //region Auth flows

    private String buildCardAuthMessage() {
        // Returns null when no tender is in flight or when the last tender is not a
        // MagStripeTender, so only swiped cards get a card line.
        BillPayment payment = transaction.requireBillPayment();
        if (!payment.hasTenderInFlight()) {
            return null;
        }

        BaseTender tender = payment.requireLastAddedTender();
        if (!(tender instanceof MagStripeTender)) {
            return null;
        }

        MagStripeTender magStripeTender = (MagStripeTender) tender;

        Card card = magStripeTender.getCard();
        Card.Brand brand = card.getBrand();
        // A card that may be a gift card is labelled with the gift-card brand instead of the brand
        // read from the card.
        if (giftCards.isPossiblyGiftCard(card)) {
            brand = Card.Brand.SQUARE_GIFT_CARD_V2;
        }
        return Cards.formattedBrandAndUnmaskedDigits(res,
                CardBrandResources.forBrand(brand).buyerBrandNameId,
                card.getUnmaskedDigits());
    }

    private void showAuthorizing() {
        BillPayment payment = transaction.requireBillPayment();
        BaseTender tender = payment.requireLastAddedTender();

        // A local tender shows "processing" and any other tender shows "authorizing"; the card
        // line stays the same in both cases.
        if (tender.isLocalTender()) {
            getView().setText(buyerRes.getString(R.string.buyer_processing), authMessage);
        } else {
            getView().setText(buyerRes.getString(R.string.buyer_authorizing), authMessage);
        }
    }

    private void waitSomeMoreAfterSuccess() {
        // Do nothing once navigation away from this screen has started
        if (hasStartedNavigationAwayFromAuthScreen) {
            return;
        }

        // Cancel any pending hold timer so that the proceed task is scheduled only once.
        if (proceedAfterAuthDisposable != null) {
            proceedAfterAuthDisposable.dispose();
        }

        Runnable proceedTask = () -> {
            // Returns false when the runner could not leave the spinner; the navigation flag is
            // set only when it returns true.
            boolean withBuyerFlow = buyerScopeRunner.goToFirstScreenAfterAuthSpinner();
            if (withBuyerFlow) {
                hasStartedNavigationAwayFromAuthScreen = true;
            }

            if (!withBuyerFlow) {
                // could not leave the spinner screen, so authorize the payment again
                authorizePayment();
                updateViewAndObserveAddTenderState();
            } else {
                // Loyalty handling runs only when the last payment has a receipt, the buyer flow
                // starter is not showing, and the loyalty-enrollment-workflow feature is off.
                if (transaction.hasReceiptForLastPayment() && !buyerFlowStarter.isShowing()
                        && !features.isEnabled(Features.Feature.LOYALTY_ENROLLMENT_WORKFLOW)) {
                    // Go to the loyalty screen once a loyalty event matching the receipt arrives
                    loyaltyEventDisposable.set(
                            buyerScopeRunner.loyaltyEvent().subscribe(loyaltyEvent -> {
                                // The receipt is read again for each event instead of once when
                                // subscribing.
                                PaymentReceipt paymentReceipt =
                                        transaction.requireReceiptForLastPayment();
                                if (loyaltyEvent.matchesOtherTenderIdPair(
                                        paymentReceipt.getTenderIdPair())
                                        && paymentReceipt.paymentComplete()) {
                                    buyerScopeRunner.goToLoyaltyScreen(paymentReceipt, loyaltyEvent);
                                }
                            }));
                }
            }
        };

        // Only the first success stamps the time; a later success, for example after a retry,
        // keeps counting from the first approval.
        if (showingApprovedIndicatorSince == -1L) {
            showingApprovedIndicatorSince = mainScheduler.now(TimeUnit.MILLISECONDS);
        }

        long alreadySpentShowingApproved =
                mainScheduler.now(TimeUnit.MILLISECONDS) - showingApprovedIndicatorSince;
        // Example in milliseconds: approved at t=1000 and now t=1300 gives 800 - 300 = 500, so a
        // 500 ms timer runs; at t=1900 the result is -100, so the task runs at once.
        long quotaLeft =
                GlassSpinner.MIN_SPINNER_TIME_UNIT.toMillis(MIN_TENDER_PROCESSING_MILLIS) - alreadySpentShowingApproved;

        if (quotaLeft <= 0) {
            // we've already spent more time on the Approved screen than necessary, we're going to navigate away
            proceedTask.run();
        } else {
            // we need to spend more time on the Approved screen
            proceedAfterAuthDisposable =
                    Completable.timer(quotaLeft, TimeUnit.MILLISECONDS, mainScheduler)
                            .subscribe(proceedTask::run);
        }
    }

    private void onSuccess(AddTendersResponse response) {
        AuthSpinnerView view = getView();
        // The view is read each time a result arrives, so the check goes on whichever view is
        // current.
        view.setText(buyerRes.getString(R.string.buyer_approved), authMessage);

        // Only charges whose first tender was entered from a card on file are logged as
        // card-on-file successes.
        if (hasInstrumentTender(response)) {
            logCardOnFileEvent(RegisterActionName.CARD_ON_FILE_CHARGE_SUCCESS);
        }

        // The first approval animates into the check; any later one sets the check without
        // animation.
        if (showingApprovedIndicatorSince == -1L) {
            view.transitionToCheck();
        } else {
            view.setToCheck();
        }

        waitSomeMoreAfterSuccess();
    }

    private void onFailure(AddTendersResponse response, String localizedTitle,
            String localizedMessage) {
        // Card-on-file failures are logged before any navigation, while the last tender is still
        // in the payment.
        if (hasInstrumentTender(response)) {
            logCardOnFileEvent(RegisterActionName.CARD_ON_FILE_CHARGE_FAILURE);
        }
        // When an EMV-capable reader was present, the payment or tender is dropped and a reader
        // warning carrying the server's text is requested instead of the payment error screen.
        if (emvReaderWasPresent(response)) {
            transaction.dropPaymentOrTender(true, CancelBillRequest.CancelBillType.CANCEL_BILL_OTHER);
            ReaderWarningParameters params = new ReaderWarningParameters.Builder()
                    .warningType(ReaderWarningType.GENERIC_ERROR)
                    .glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
                    .localizedTitle(localizedTitle)
                    .localizedMessage(localizedMessage)
                    .build();

            readerIssueScreenRequestSink.requestReaderIssueScreen(
                    new ReaderIssueScreenRequest.ShowWarningScreen(params));
        } else {
            removeAuthSpinnerScreenAndGoTo(
                    PaymentErrorScreen.authFailed(screen.buyerPath, res, localizedTitle,
                            localizedMessage));
        }
    }

    private void onClientError() {
        // Client errors get a fixed error screen built from local resources; no server text is
        // used.
        removeAuthSpinnerScreenAndGoTo(PaymentErrorScreen.clientError(screen.buyerPath, res));
    }

    private void onRemoteError() {
        // Server and network errors both go to the retry screen for the same buyer path.
        removeAuthSpinnerScreenAndGoTo(new RetryNonEmvTenderScreen(screen.buyerPath));
    }

    private void removeAuthSpinnerScreenAndGoTo(RegisterTreeKey screen) {
        // Every failure path navigates through here, passing AuthSpinnerScreen.class along with
        // the target screen.
        Flows.goBackPastAndAdd(flow, screen, AuthSpinnerScreen.class);
    }

    /**
     * Whether the server's tender response reports that an EMV capable reader was present.
     */
    private boolean emvReaderWasPresent(AddTendersResponse addTendersResponse) {
        // A null response, an empty tender list, or a missing tender or method on the first entry
        // all give false; only the first added tender is checked.
        if (addTendersResponse == null
                || addTendersResponse.tender.isEmpty()
                || addTendersResponse.tender.get(0).tender == null
                || addTendersResponse.tender.get(0).tender.method == null) {
            return false;
        }
        CardTender tender = addTendersResponse.tender.get(0).tender.method.card_tender;

        // A non-card tender or a card tender without EMV data also gives false.
        if (tender == null || tender.emv == null) {
            return false;
        }
        return tender.emv.is_emv_capable_reader_present;
    }

    private boolean hasInstrumentTender(AddTendersResponse response) {
        // Same null-safe walk as above; true only when the first tender is a card whose entry
        // method is ON_FILE.
        if (response == null || response.tender == null || response.tender.isEmpty()) {
            return false;
        }

        AddedTender tender = response.tender.get(0);

        return tender.tender != null
                && tender.tender.method != null
                && tender.tender.method.card_tender != null
                && tender.tender.method.card_tender.card != null
                && tender.tender.method.card_tender.card.entry_method
                == CardTender.Card.EntryMethod.ON_FILE;
    }
    //endregion

    private void logCardOnFileEvent(RegisterActionName registerActionName) {
        // Logs only when the last added tender is an InstrumentTender; the event carries the
        // customer id, the stored instrument token, whether the bill is split-tender, and the
        // sign-on-printed-receipt setting.
        BaseTender baseTender = transaction.requireBillPayment().requireLastAddedTender();
        if (baseTender instanceof InstrumentTender) {
            StoredInstrument storedInstrument = baseTender.getPaymentInstrument().stored_instrument;
            analytics.logEvent(
                    new CardOnFileActionEvent(registerActionName, transaction.getCustomerId(),
                            storedInstrument.instrument_token, transaction.hasSplitTenderBillPayment(),
                            paperSignatureSettings.isSignOnPrintedReceiptEnabled()));
        }
    }

    /**
     * Minimum number of {@link GlassSpinner#MIN_SPINNER_TIME_UNIT} units the spinner and the approved
     * check stay visible.
     */
    private static final int MIN_TENDER_PROCESSING_MILLIS = 800;
}
