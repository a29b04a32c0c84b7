/*
 * Runs the refund flow for one bill inside its Mortar scope. On entering the scope it either takes
 * prepared exchange refund data or loads the residual bill, and builds a RefundData that every
 * screen handler then replaces with modified copies through a BehaviorRelay. When the refund is
 * submitted, any tender that needs card authorization goes first through either the card-present
 * refund workflow or an older contactless path driven by the EMV and PIN listeners. After that an
 * IssueRefundsRequest is sent. A success may update cash drawers and send a restock request, and
 * failures lead to retryable or fatal error screens. Subscriptions are tied to the scope through
 * MortarScopes.disposeOnExit, and lastCardPresentError records how far the card step has
 * progressed.
 */
package com.squareup.ui.activity;

import android.text.InputType;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.activity.refund.IssueRefundCoordinator;
import com.squareup.activity.refund.IssueRefundsRequests;
import com.squareup.activity.refund.RefundCancelAfterErrorEvent;
import com.squareup.activity.refund.RefundCancelEvent;
import com.squareup.activity.refund.RefundCashDrawerShiftHelper;
import com.squareup.activity.refund.RefundChooseRefundEvent;
import com.squareup.activity.refund.RefundChooseTenderAndReasonEvent;
import com.squareup.activity.refund.RefundData;
import com.squareup.activity.refund.RefundDoneCoordinator;
import com.squareup.activity.refund.RefundDoneEvent;
import com.squareup.activity.refund.RefundErrorCoordinator;
import com.squareup.activity.refund.RefundEvent;
import com.squareup.activity.refund.RefundItemizationCoordinator;
import com.squareup.activity.refund.RefundMode;
import com.squareup.activity.refund.RefundProcessingEvent;
import com.squareup.activity.refund.RefundReasonEvent;
import com.squareup.activity.refund.RefundRetryEvent;
import com.squareup.activity.refund.RefundSelectedTendersEvent;
import com.squareup.activity.refund.RestockOnItemizedRefundCoordinator;
import com.squareup.activity.refund.TenderDetails;
import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadBus;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.EmvListener;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.PinRequestListener;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.cashdrawer.CashDrawerTracker;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.cogs.Cogs;
import com.squareup.container.Flows;
import com.squareup.container.WorkflowTreeKey;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.log.inventory.InventoryStockActionEvent;
import com.squareup.log.itemizedrefund.ItemizedRefundActionEvent;
import com.squareup.payment.CardConverter;
import com.squareup.payment.OrderVariationNames;
import com.squareup.payment.Transaction;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.tender.SmartCardTender;
import com.squareup.permissions.CreatorDetailsHelper;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.pinpad.dialog.PinPadOutputKt;
import com.squareup.pinpad.dialog.PinPadProps;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.protos.client.BatchAdjustVariationInventoryRequest;
import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.InventoryAdjustment;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.GetResidualBillResponse;
import com.squareup.protos.client.bills.IssueRefundsRequest;
import com.squareup.protos.client.bills.IssueRefundsResponse;
import com.squareup.protos.client.bills.Refund;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.receiving.FailureMessage;
import com.squareup.receiving.FailureMessageFactory;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.refund.CardPresentRefund;
import com.squareup.refund.CardPresentRefundBootstrapScreen;
import com.squareup.refund.CardPresentRefundErrorState;
import com.squareup.refund.CardPresentRefundFactory;
import com.squareup.refund.CardPresentRefundMessageResources;
import com.squareup.refund.CardPresentRefundProps;
import com.squareup.refund.CardPresentRefundResult;
import com.squareup.refund.CardPresentRefundRunner;
import com.squareup.refund.CardPresentRefundScreenData;
import com.squareup.refund.CardPresentRefundWorkflowResultHandler;
import com.squareup.refund.ReaderResult;
import com.squareup.refund.RefundCardPresenceRetryScreen;
import com.squareup.refund.RefundCardPresenceScreen;
import com.squareup.register.widgets.EditTextDialogFactory;
import com.squareup.sdk.reader.api.R;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.securetouch.SecureTouchEventForwarding;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.securetouch.SecureTouchResult;
import com.squareup.securetouch.SecureTouchResultRelay;
import com.squareup.securetouch.SecureTouchWorkflowLauncher;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.server.inventory.InventoryService;
import com.squareup.server.payment.BillRefundService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.CardReaderOracleFilters;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.wavpool.swipe.SwipeEvents;
import com.squareup.x2.MaybeX2SellerScreenRunner;
import com.squareup.x2.X2SwipedGiftCard;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/** Handles Refunds workflows. */
public class IssueRefundScopeRunner implements Scoped,
        ErrorOnRequestResidualBillScreen.ResidualBillClientErrorRunner,
        RefundItemizationCoordinator.RefundItemizationEventHandler,
        IssueRefundCoordinator.IssueRefundEventHandler, RefundErrorCoordinator.RefundErrorEventRunner,
        CardPresentRefundRunner, CardPresentRefundWorkflowResultHandler,
        RefundDoneCoordinator.RefundDoneHandler, EmvCardInsertRemoveProcessor,
        RestockOnItemizedRefundCoordinator.EventHandler, PinRequestListener {

  /**
   * Sentinel meaning "no card": pushed into mergedSwipedCards to clear a swipe, and compared with
   * equals in onRefundToGiftCard and hasCard to decide whether a real card is present.
   */
  private final Card EMPTY_PLACEHOLDER_CARD = new Card.Builder().build();

  private final Flow flow;
  private final Res res;
  private final Scheduler mainScheduler;
  private final TransactionsHistoryRefundHelper transactionsHistoryRefundHelper;
  private final Features features;
  /**
   * Passed to every request builder here: refund, exchange and restock requests.
   */
  private final String userToken;
  private final EmployeeManagement employeeManagement;
  private final BillListServiceHelper billListServiceHelper;
  private final BillRefundService billRefundService;
  private final Analytics analytics;
  private final TransactionLedgerManager transactionLedgerManager;
  private final AccountStatusSettings accountStatusSettings;
  private final CashDrawerShiftManagerForPayments cashDrawerShiftManager;
  private final CashDrawerTracker cashDrawerTracker;
  private final CardPresentRefundFactory cardPresentRefundFactory;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final FailureMessageFactory failureMessageFactory;
  private final CardReaderOracle cardReaderOracle;
  private final CardReaderHubUtils cardReaderHubUtils;
  private final ActivityAppletGateway activityAppletGateway;
  private final InventoryService inventoryService;
  private final Cogs cogs;
  private final BrowserLauncher browserLauncher;
  private final CardReaderListeners cardReaderListeners;
  private final ActiveCardReader activeCardReader;
  private final SwipeBusWhenVisible swipeBus;
  private final BadBus x2SwipeBus;
  private final PerUnitFormatter perUnitFormatter;
  private final MaybeX2SellerScreenRunner maybeX2SellerScreenRunner;
  private final GiftCards giftCards;
  private final Transaction transaction;
  private final ExchangesHost exchangesHost;

  // Secure Touch
  private final SecureTouchWorkflowLauncher secureTouchWorkflowLauncher;
  private final CurrentSecureTouchMode currentSecureTouchMode;

  // Pin pad
  private final PinPadWorkflowRunner pinPadWorkflowRunner;

  /**
   * Built in the constructor from CardConverter::getCardData and handed to IssueRefundsRequests,
   * which uses it to turn cards into request CardData.
   */
  private final IssueRefundsRequests.CardDataFactory cardDataFactory;
  private final SecureTouchResultRelay secureTouchWorkflowResultRelay;
  private final SecureTouchEventForwarding secureTouchEventForwarding;

  /**
   * Holds the residual bill load, the RefundData build, refund, restock and contactless-reader
   * subscriptions; it is disposed when the scope exits.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Starts out disposed so that isInCardPresentRefund reports false until
   * subscribeToCardPresentRefundResult stores a live subscription.
   */
  private Disposable cardPresentAuthSubscription = Disposables.disposed();

  /**
   * Created in onEnterScope only when the card-present workflow is off;
   * subscribeToCardPresentRefundResult, the only reader, runs only on that path.
   */
  private CardPresentRefund cardPresentRefund;
  /**
   * Current refund state. Handlers call getValue and accept a modified copy, so they rely on a
   * value having been emitted first, either from exchange data in onEnterScope or from the
   * residual bill load.
   */
  private final BehaviorRelay<RefundData> refundData = BehaviorRelay.create();
  /**
   * Bill being refunded; set once on entering the scope and later used to ingest the refund
   * response and to build the exchange context.
   */
  private final BehaviorRelay<BillHistory> billHistory = BehaviorRelay.create();
  /**
   * Message shown by the failure and error dialogs; each error path accepts a new value before
   * moving to its screen.
   */
  private final BehaviorRelay<FailureMessage> failureMessageData = BehaviorRelay.create();
  /**
   * State for the card presence screens: message, glyph and error state, used by
   * showNextCardPresenceRequiredScreen to pick the next screen.
   */
  private final BehaviorRelay<CardPresentRefundScreenData> cardPresentData = BehaviorRelay.create();
  /**
   * Latest card offered for a gift card refund, from reader swipes, X2 swipes or manual entry;
   * EMPTY_PLACEHOLDER_CARD means cleared.
   */
  private final BehaviorRelay<Card> mergedSwipedCards = BehaviorRelay.create();
  private IssueRefundScope issueRefundScope;
  /**
   * UNKNOWN means no reader request is under way, NONE is set when Refund is pressed, and RETRY or
   * FATAL come from reader results; the card insert and removal handlers branch on it.
   */
  private CardPresentRefundErrorState lastCardPresentError = CardPresentRefundErrorState.UNKNOWN;
  /**
   * Refreshed from the card reader oracle; the card step requires SUPPORTS_TAP_AND_HAS_SS to be in
   * this set.
   */
  private EnumSet<CardReaderHubUtils.ConnectedReaderCapabilities> readerCapabilities =
      EnumSet.noneOf(CardReaderHubUtils.ConnectedReaderCapabilities.class);
  /**
   * Glyph for the card presence screens, kept current from the attached readers and defaulting to
   * contactless until the first emission.
   */
  private GlyphTypeface.Glyph readerGlyph = GlyphTypeface.Glyph.CIRCLE_CONTACTLESS;

  /**
   * Forwards PIN entry to the active reader. Cancel and loss of focus do not end the refund; they
   * re-enter the card step, which on the older path asks for the card to be removed if one is
   * still inserted. Used by RefundPinDialog through getPinListener and by the PIN pad workflow
   * output.
   */
  private PinPresenter.PinListener pinListener = new PinPresenter.PinListener() {
    @Override public void onPinEntered(int digit) {
      // Each digit is wrapped in Secret before it reaches the reader.
      activeCardReader.getActiveCardReader().onPinDigitEntered(new com.squareup.util.Secret<>(digit));
    }

    @Override public void onClear() {
      activeCardReader.getActiveCardReader().onPinPadReset();
    }

    @Override public void onSubmit() {
      activeCardReader.getActiveCardReader().submitPinBlock();
    }

    @Override public void onCancel() {
      getCardPresentCardDataThenRequestRefund();
    }

    @Override public void onSkip() {
      activeCardReader.getActiveCardReader().onPinBypass();
    }

    @Override public void onFocusLost() {
      getCardPresentCardDataThenRequestRefund();
    }
  };

  /**
   * Registered only when the card-present workflow is off. Card errors and removal restart the
   * card step, and an authorization is turned into a ReaderResult for cardReaderResultReceived;
   * events this flow doesn't use are ignored.
   */
  private EmvListener emvListener = new EmvListener() {
    @Override public void onCardError() {
      getCardPresentCardDataThenRequestRefund();
    }

    @Override public void onCardRemovedDuringPayment() {
      getCardPresentCardDataThenRequestRefund();
    }

    @Override public void onAccountSelectionRequired(
        List<CrPaymentAccountType> supportedAccountTypes, List<String> displayNames,
        String currencyCode) {
      // The transaction may support more than one account type, but at this stage the refund only
      // supports one.
      CrPaymentAccountType accountType =
          SmartCardTender.cardreaderAccountTypeOrDefault(
              refundData.getValue().getFirstTenderRequiringCardAuthorization().getAccountType());
      // When the first tender needing authorization gives no usable account type, a warning is
      // logged and the default type is still sent to the reader.
      if (accountType == CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT) {
        Timber.w("Account selection required: Falling back to default account type.");
      }
      activeCardReader.getActiveCardReader().selectAccountType(accountType);
    }

    @Override public void sendAuthorization(final byte[] authData, boolean isOfflineMode,
        CardInfo cardInfo) {
      // The reader type is always reported as R12 here, whichever reader produced the
      // authorization bytes.
      cardReaderResultReceived(
          ReaderResult.authorizationOf(CardData.ReaderType.R12, authData));
    }

    @Override public void onAudioVisualRequest(CrAudioVisualId audioVisualId) {
      // No-op.
    }

    @Override public void onCardholderNameReceived(CardInfo cardInfo) {
      // No-op.
    }

    @Override public void onListApplications(EmvApplication[] emvApplications) {
      // No-op.
    }

    @Override public void onMagFallbackSwipeFailed(SwipeEvents.FailedSwipe failedSwipe) {
      // No-op.
    }

    @Override public void onMagFallbackSwipeSuccess(
        CardTender.Card.ChipCardFallbackIndicator indicator, SwipeEvents.SuccessfulSwipe swipe) {
      // No-op.
    }

    @Override public void onSigRequested() {
      // No-op.
    }

    @Override public void onSwipeForFallback(CardTender.Card.ChipCardFallbackIndicator indicator) {
      // No-op.
    }

    @Override public void onUseChipCardDuringFallback() {
      // No-op.
    }

    @Override public void onPostAuthEvent() {
      // No-op.
    }
  };

  /**
   * Stores the injected collaborators; cardConverter is the only one not kept, it is adapted into
   * cardDataFactory.
   */
  @Inject public IssueRefundScopeRunner(
      Flow flow,
      Res res,
      @Main Scheduler mainScheduler,
      TransactionsHistoryRefundHelper transactionsHistoryRefundHelper,
      Features features,
      String userToken,
      EmployeeManagement employeeManagement,
      BillListServiceHelper billListServiceHelper,
      BillRefundService billRefundService,
      Analytics analytics,
      TransactionLedgerManager transactionLedgerManager,
      AccountStatusSettings accountStatusSettings,
      CashDrawerShiftManagerForPayments cashDrawerShiftManager,
      CashDrawerTracker cashDrawerTracker,
      CardPresentRefundFactory cardPresentRefundFactory,
      EmvDipScreenHandler emvDipScreenHandler,
      FailureMessageFactory failureMessageFactory,
      CardReaderOracle cardReaderOracle,
      CardReaderHubUtils cardReaderHubUtils,
      ActivityAppletGateway activityAppletGateway,
      InventoryService inventoryService,
      Cogs cogs,
      BrowserLauncher browserLauncher,
      CardReaderListeners cardReaderListeners,
      ActiveCardReader activeCardReader,
      SwipeBusWhenVisible swipeBus,
      BadBus x2SwipeBus,
      PerUnitFormatter perUnitFormatter,
      MaybeX2SellerScreenRunner maybeX2SellerScreenRunner,
      GiftCards giftCards,
      Transaction transaction,
      ExchangesHost exchangesHost,
      SecureTouchWorkflowLauncher secureTouchWorkflowLauncher,
      CurrentSecureTouchMode currentSecureTouchMode,
      PinPadWorkflowRunner pinPadWorkflowRunner,
      CardConverter cardConverter,
      SecureTouchResultRelay secureTouchWorkflowResultRelay,
      SecureTouchEventForwarding secureTouchEventForwarding) {

    this.flow = flow;
    this.res = res;
    this.mainScheduler = mainScheduler;
    this.transactionsHistoryRefundHelper = transactionsHistoryRefundHelper;
    this.features = features;
    this.userToken = userToken;
    this.employeeManagement = employeeManagement;
    this.billListServiceHelper = billListServiceHelper;
    this.billRefundService = billRefundService;
    this.analytics = analytics;
    this.transactionLedgerManager = transactionLedgerManager;
    this.accountStatusSettings = accountStatusSettings;
    this.cashDrawerShiftManager = cashDrawerShiftManager;
    this.cashDrawerTracker = cashDrawerTracker;
    this.cardPresentRefundFactory = cardPresentRefundFactory;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.failureMessageFactory = failureMessageFactory;
    this.cardReaderOracle = cardReaderOracle;
    this.cardReaderHubUtils = cardReaderHubUtils;
    this.activityAppletGateway = activityAppletGateway;
    this.inventoryService = inventoryService;
    this.cogs = cogs;
    this.browserLauncher = browserLauncher;
    this.cardReaderListeners = cardReaderListeners;
    this.activeCardReader = activeCardReader;
    this.swipeBus = swipeBus;
    this.x2SwipeBus = x2SwipeBus;
    this.perUnitFormatter = perUnitFormatter;
    this.maybeX2SellerScreenRunner = maybeX2SellerScreenRunner;
    this.giftCards = giftCards;
    this.transaction = transaction;
    this.exchangesHost = exchangesHost;
    this.secureTouchWorkflowLauncher = secureTouchWorkflowLauncher;
    this.currentSecureTouchMode = currentSecureTouchMode;
    this.pinPadWorkflowRunner = pinPadWorkflowRunner;
    cardDataFactory = cardConverter::getCardData;
    this.secureTouchWorkflowResultRelay = secureTouchWorkflowResultRelay;
    this.secureTouchEventForwarding = secureTouchEventForwarding;
  }

  /**
   * distinctUntilChanged drops copies equal to the previous RefundData, and observeOn delivers to
   * the main thread; as a BehaviorRelay, a new subscriber first gets the latest value.
   */
  Observable<RefundData> refundData() {
    return refundData.distinctUntilChanged().observeOn(mainScheduler);
  }

  @Override
  public Observable<CardPresentRefundScreenData> cardPresentScreenData() {
    return cardPresentData.distinctUntilChanged()
        .observeOn(mainScheduler);
  }

  @Override
  public Observable<FailureMessage> failureMessage() {
    return failureMessageData.distinctUntilChanged()
        .observeOn(mainScheduler);
  }

  /**
   * Called with the text from the other-reason editor; the reason is stored together with
   * OTHER_REASON so the refund request carries the typed text.
   */
  void updateOtherReason(CharSequence updatedReason) {
    analytics.logEvent(new RefundReasonEvent(updatedReason.toString()));
    refundData.accept(
        refundData.getValue()
            .copyWithRefundReason(updatedReason.toString(), Refund.ReasonOption.OTHER_REASON));
  }

  /**
   * Leaves every screen of the refund scope after a residual bill error, telling the history
   * helper the flow was canceled.
   */
  @Override public void dismissAfterResidualBillClientError() {
    transactionsHistoryRefundHelper.canceledRefundFlow();
    Flows.goBackPast(flow, InIssueRefundScope.class);
  }

  @Override public void onCancelRefundPressed() {
    analytics.logEvent(RefundCancelEvent.INSTANCE);
    transactionsHistoryRefundHelper.canceledRefundFlow();
    Flows.goBackPast(flow, InIssueRefundScope.class);
  }

  /**
   * With gift card refunds enabled, the swiped card is cleared first so that returning to an
   * earlier screen doesn't keep a card as refund target.
   */
  @Override public void onBackPressed() {
    if (shouldShowRefundToGiftCard()) {
      mergedSwipedCards.accept(EMPTY_PLACEHOLDER_CARD);
    }

    flow.goBack();
  }

  /**
   * The restock screen appears only when the scope allows restock and at least one selected item
   * is restockable; for example, with skipsRestock false and selected restockable indices [0, 2]
   * the restock screen is shown, while with an empty list the flow goes on to exchanges or the
   * refund screen.
   */
  @Override public void onNextPressed() {
    boolean allowRestock = !issueRefundScope.skipsRestock;
    boolean shouldShowRestockScreen = allowRestock
        && refundData.getValue().getIndicesOfRestockableSelectedItems().size() > 0;

    if (shouldShowRestockScreen) {
      activityAppletGateway.goToRestockOnItemizedRefundScreen(issueRefundScope);
    } else {
      analytics.logEvent(RefundChooseTenderAndReasonEvent.INSTANCE);
      addExchangesOrIssueRefund();
    }
  }

  @Override public void onRefundModeSelected(RefundMode refundMode) {
    analytics.logEvent(RefundEvent.refundModeEvent(refundMode));
    refundData.accept(refundData.getValue().copyWithRefundMode(refundMode));
  }

  @Override public void onItemsSelected(List<Integer> selectedIndices) {
    refundData.accept(refundData.getValue().copyWithSelectedItemIndices(selectedIndices));
  }

  @Override public void onRefundAmountChanged(Money amount) {
    refundData.accept(refundData.getValue().copyWithRefundAmount(amount));
  }

  @Override public void onTenderDetailChanged(TenderDetails tenderDetails) {
    refundData.accept(refundData.getValue().copyWithTenderDetails(tenderDetails));
  }

  /**
   * The validity flag comes from the placeholder check: a real card is stored as valid, and the
   * placeholder (used when clearing) is stored as invalid.
   */
  @Override public void onRefundToGiftCard(boolean refundToGiftCard, Card card) {
    if (!EMPTY_PLACEHOLDER_CARD.equals(card)) {
      refundData.accept(
          refundData.getValue().copyWithGiftCard(refundToGiftCard, card, true /* valid */));
    } else {
      refundData.accept(
          refundData.getValue().copyWithGiftCard(refundToGiftCard, card, false /* valid */));
    }
  }

  /**
   * OTHER_REASON opens a text editor instead of storing the reason right away; updateOtherReason
   * stores the typed text later. Any other option is logged and stored directly.
   */
  @Override
  public void onRefundReasonSelected(String reason, Refund.ReasonOption reasonOption) {
    if (reasonOption == Refund.ReasonOption.OTHER_REASON) {
      // The editor is prefilled with the reason typed earlier, so reopening it keeps the previous
      // text.
      EditTextDialogFactory editDialogFactory = new EditTextDialogFactory(R.layout.editor_dialog,
          R.id.editor,
          InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, // Capitalize the first letter of sentences.
          res.getString(R.string.refund_reason_other_title), refundData.getValue().getOtherReason(),
          res.getString(R.string.refund_reason_other_hint));

      flow.set(new EditOtherReasonScreen(editDialogFactory, issueRefundScope));
    } else {
      analytics.logEvent(new RefundReasonEvent(reason));
      refundData.accept(refundData.getValue().copyWithRefundReason(reason, reasonOption));
    }
  }

  /**
   * On the older path the reader subscription is disposed so no late result arrives. Authorization
   * data is cleared either way, so the next attempt authorizes again, and
   * returnToIssueRefundScreen resets lastCardPresentError.
   */
  @Override public void cancelCardPresenceScreen() {
    if (!canUseCardPresentRefundWorkflow()) {
      cardPresentAuthSubscription.dispose();
    }
    refundData.accept(refundData.getValue().copyClearingAuthorizationData());
    returnToIssueRefundScreen();
  }

  @Override public void onRefundPressed() {
    // NONE marks a request as started, so processEmvCardInserted and processEmvCardRemoved treat
    // later card events as part of this attempt rather than as a wrong card.
    lastCardPresentError = CardPresentRefundErrorState.NONE;

    final RefundData currentRefundData = refundData.getValue();

    if (currentRefundData.getRefundMode().equals(RefundMode.ITEMS)) {
      analytics.logEvent(new ItemizedRefundActionEvent(currentRefundData.getItemNames()));
    }

    getCardPresentCardDataThenRequestRefund();
  }

  /**
   * In the refund stage nothing was refunded, so the flow is canceled and left. In the restock
   * stage the refund already succeeded, so canceling just shows the done screen.
   */
  @Override public void cancelAfterError() {
    switch (itemizedRefundStage()) {
      case REQUESTING_REFUND:
        analytics.logEvent(RefundCancelAfterErrorEvent.INSTANCE);

        transactionsHistoryRefundHelper.canceledRefundFlow();
        exitFromItemizedRefundFlow();
        break;
      case REQUESTING_RESTOCK:
        onRefundDone();
        break;
      default:
        throw new IllegalStateException("There is no such stage: " + itemizedRefundStage() + " "
            + "in ItemizedRefundStage");
    }
  }

  /**
   * In the refund stage the user returns to IssueRefundScreen to change the refund; in the restock
   * stage the refund already went through and only the done screen is shown.
   */
  @Override public void dismissAfterClientError() {
    switch (itemizedRefundStage()) {
      case REQUESTING_REFUND:
        analytics.logEvent(RefundCancelAfterErrorEvent.INSTANCE);

        flow.set(new IssueRefundScreen(issueRefundScope));
        break;
      case REQUESTING_RESTOCK:
        onRefundDone();
        break;
      default:
        throw new IllegalStateException("There is no such stage: " + itemizedRefundStage() + " "
            + "in ItemizedRefundStage");
    }
  }

  /**
   * A refund-stage retry goes through onRefundPressed and therefore through the card step again; a
   * restock-stage retry resends the restock request already stored in RefundData.
   */
  @Override public void retryAfterClientError() {
    switch (itemizedRefundStage()) {
      case REQUESTING_REFUND:
        analytics.logEvent(RefundRetryEvent.INSTANCE);
        onRefundPressed();
        break;
      case REQUESTING_RESTOCK:
        performRestockOnItemizedRefund();
        break;
      default:
        throw new IllegalStateException("There is no such stage: " + itemizedRefundStage() + " "
            + "in ItemizedRefundStage");
    }
  }

  /**
   * The stage comes only from RefundData's restock-processing flag, so only these two values are
   * returned.
   */
  @Override public RefundErrorCoordinator.ItemizedRefundStage itemizedRefundStage() {
    return refundData.getValue().isProcessingRestock()
        ? RefundErrorCoordinator.ItemizedRefundStage.REQUESTING_RESTOCK
        : RefundErrorCoordinator.ItemizedRefundStage.REQUESTING_REFUND;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // The scope's key must be an IssueRefundScope, or this cast throws.
    issueRefundScope = (IssueRefundScope) RegisterTreeKey.get(scope);

    BillHistory tenderHistory = issueRefundScope.bill;

    billHistory.accept(tenderHistory);

    // Prepared refund data in the scope means the flow is returning from an exchange; it must be
    // marked as an exchange and is used as is. Otherwise the residual bill is loaded, and that
    // request is disposed when the scope exits.
    RefundData exchangeRefunds = issueRefundScope.inProgressRefundData;
    if (exchangeRefunds != null) {
      Preconditions.checkState(exchangeRefunds.isExchange(),
          "Refund has not been prepared for exchange.");
      refundData.accept(exchangeRefunds);
    } else {
      MortarScopes.disposeOnExit(scope,
          requestResidualBill(tenderHistory, issueRefundScope.authorizedEmployeeToken));
    }

    // Registers a processor that ignores insertions and removals for this scope; on the older path
    // this runner is registered as well so its insert and remove handlers take part.
    emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, ignoresDips());

    // With the card-present workflow on, this runner sets neither the EMV nor the PIN listener and
    // creates no CardPresentRefund; those belong to the workflow.
    if (!canUseCardPresentRefundWorkflow()) {
      emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, this);
      // If the card present refund workflow is enabled, the EMV listener might be on another scope.
      // Ensure we do not overwrite with a new listener/pin listener.
      cardReaderListeners.setEmvListener(emvListener);
      cardPresentRefund = cardPresentRefundFactory.cardPresentRefund(scope);
      cardReaderListeners.setPinRequestListener(this);
      // Secure touch event forwarding runs only while this scope is alive.
      scope.register(new Scoped() {
        @Override public void onEnterScope(MortarScope scope) {
          secureTouchEventForwarding.startForwardingEvents();
        }

        @Override public void onExitScope() {
          secureTouchEventForwarding.stopForwardingEvents();
        }
      });
    }

    scope.register(currentSecureTouchMode);

    // A secure touch result only pops back past the workflow screens; the reader continues the
    // authorization on its own.
    MortarScopes.disposeOnExit(scope,
        secureTouchWorkflowResultRelay.secureTouchResult()
            .subscribe((result) -> onSecureTouchResult(result)));

    // Capabilities are cached so that getCardPresentCardDataThenRequestRefund can check them
    // synchronously.
    MortarScopes.disposeOnExit(scope,
        cardReaderOracle.readerStates()
            .compose(CardReaderOracleFilters.asCapabilities(features))
            .observeOn(mainScheduler)
            .subscribe(connectedCardReaderCapabilities -> {
              readerCapabilities = connectedCardReaderCapabilities;
            }));

    MortarScopes.disposeOnExit(scope,
        cardReaderHubUtils.glyphForAttachedReaders()
            .subscribe(readerGlyph -> {
              this.readerGlyph = readerGlyph;
            }));

    MortarScopes.disposeOnExit(scope, compositeDisposable);

    // Swipes from the reader and from X2 are merged. They are ignored unless the refund has a
    // single tender. A card with no PAN or one that may be a gift card is passed on, and any other
    // card marks the gift card as invalid.
    if (features.isEnabled(Features.Feature.REFUND_TO_GIFT_CARD)) {
      MortarScopes.disposeOnExit(
          scope,
          Observable.merge(swipeBus.successfulSwipes().map(swipe -> swipe.card),
              x2SwipeBus.events(X2SwipedGiftCard.class).map(X2SwipedGiftCard::getCard))
              .filter(card -> refundData.getValue().isSingleTender())
              .subscribe(card -> {
                if (card.getPan() == null || giftCards.isPossiblyGiftCard(card)) {
                  mergedSwipedCards.accept(card);
                } else {
                  setInvalidGiftCardForRefund();
                }
              }));

      // Only cards with a PAN that may be a gift card become the refund target; the X2 seller
      // screen is told about the read when it is ready.
      MortarScopes.disposeOnExit(
          scope,
          mergedSwipedCards.filter(card -> card.getPan() != null
                  && giftCards.isPossiblyGiftCard(card))
              .subscribe(card -> {
                if (maybeX2SellerScreenRunner.isBranReady()) {
                  maybeX2SellerScreenRunner.activitySearchCardRead();
                }

                if (card.getTrackData() != null) {
                  onRefundToGiftCard(true, card);
                } else {
                  onRefundToGiftCard(true, card);
                }
              }));
    }

    // PIN pad workflow output goes to the same pinListener the PIN dialog uses, so both PIN entry
    // paths drive the reader in the same way.
    MortarScopes.disposeOnExit(scope, pinPadWorkflowRunner.onResult()
        .subscribe(output -> PinPadOutputKt.handleOutput(pinListener, output)));
  }

  /**
   * Listeners are unset only if they are still this runner's, so a listener set by another scope
   * in the meantime is left in place.
   */
  @Override public void onExitScope() {
    // This class should not listen to events while outside of its scope.
    if (cardReaderListeners.getEmvListener() == emvListener) {
      cardReaderListeners.unsetEmvListener();
    }

    if (cardReaderListeners.getPinRequestListener() == this) {
      cardReaderListeners.unsetPinRequestListener();
    }
  }

  @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
    // While a contactless request is under way, an inserted card is left to that request.
    if (isInCardPresentRefund()) {
      return;
    }
    // With no reader request yet, a fresh screen asks for the card to be removed; otherwise the
    // current screen data is reused with a tap prompt. Either way the retry screen is shown.
    if (lastCardPresentError == CardPresentRefundErrorState.UNKNOWN) {
      // We haven't made any requests of the reader yet, or the player just removed their card.
      // Which means the merchant inserted the wrong card.
      cardPresentData.accept(
          CardPresentRefundScreenData.fromRetryableError(
              CardPresentRefundMessageResources.ofRemoveCard(), readerGlyph, res));
    } else {
      // We were processing a request when the card was removed, or the user just reinserted their card.
      cardPresentData.accept(
          cardPresentData.getValue()
              .copyForRetryableError(CardPresentRefundMessageResources.ofPleaseTapCard(), res));
    }

    flow.set(new RefundCardPresenceRetryScreen(issueRefundScope));
  }

  /**
   * With no request under way the operation was already aborted, so the screen just goes back;
   * otherwise removal restarts the card step.
   */
  @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
    if (lastCardPresentError == CardPresentRefundErrorState.UNKNOWN) {
      // We must have aborted the operation already.
      flow.goBack();
    } else {
      getCardPresentCardDataThenRequestRefund();
    }
  }

  void onUpdateAppClicked() {
    browserLauncher.launchBrowser(res.getString(R.string.google_play_square_pos_url));
  }

  private boolean isInCardPresentRefund() {
    return !cardPresentAuthSubscription.isDisposed();
  }

  /**
   * Loads the residual bill by the source bill's server id. On success the itemization screen is
   * built with a new random device-local bill id; on failure the error dialog is shown.
   */
  private Disposable requestResidualBill(BillHistory billHistory, String authorizedEmployeeToken) {
    return billListServiceHelper.getResidualBill(billHistory.getSourceBillId().server_id)
        .subscribe((r) ->
            r.handle((response) -> {
              showRefundItemizationScreen(billHistory, response, authorizedEmployeeToken, UUID.randomUUID().toString());
            }, this::onResidualBillError));
  }

  /**
   * Builds RefundData from the bill, residual bill and catalog asynchronously, then emits it and
   * replaces the top screen (the spinner pushed by startIssueRefundFlow) with the itemization
   * screen.
   */
  void showRefundItemizationScreen(BillHistory billHistory,
      GetResidualBillResponse residualBillResponse,
      String authorizedEmployerToken,
      String deviceLocalBillId) {
    compositeDisposable.add(RefundData.fromResidualBillAndCatalog(authorizedEmployerToken,
        deviceLocalBillId, billHistory, residualBillResponse,
        accountStatusSettings.getPaymentSettings().getRoundingType(), res, perUnitFormatter, cogs,
        shouldShowRefundToGiftCard(), issueRefundScope.itemizationMaxReturnableQuantity)
        .subscribe((refundData) -> {
          emitRefundDataWithCashDrawerShift(refundData);
          analytics.logEvent(RefundChooseRefundEvent.INSTANCE);
          RefundItemizationScreen itemizationScreen = new RefundItemizationScreen(false,
              issueRefundScope);
          Flows.replaceTop(flow, itemizationScreen, Direction.FORWARD);
        }));
  }

  /**
   * When cash management is on and a shift is open, the current shift is attached so the refund
   * can be tracked against it; otherwise the data is emitted unchanged.
   */
  private void emitRefundDataWithCashDrawerShift(RefundData refundData) {
    refundData = cashDrawerShiftManager.cashManagementEnabledAndIsOpenShift()
        ? refundData.copyWithCashDrawerShift(cashDrawerShiftManager.getCurrentCashDrawerShift())
        : refundData;
    this.refundData.accept(refundData);
  }

  /**
   * Central step reached from Refund, PIN cancel or focus loss, EMV errors, card removal and
   * successful authorizations. It loops until hasTenderRequiringCardAuthorization reports false
   * and only then calls requestRefund. On the older path an inserted card on a contactless reader
   * first cancels the payment and asks for removal; processEmvCardRemoved then calls back here.
   */
  private void getCardPresentCardDataThenRequestRefund() {
    if (!canUseCardPresentRefundWorkflow()) {
      if (refundData.getValue().hasTenderRequiringCardAuthorization()) {
        if (cardReaderHubUtils.isCardInsertedOnAnyContactlessReader()) {
          activeCardReader.cancelPayment();
          cardPresentData.accept(CardPresentRefundScreenData.awaitingCardRemoval(res));
          flow.set(new RefundCardPresenceRetryScreen(issueRefundScope));
          return;
        }
      }

      // Drops any earlier reader subscription and re-registers the PIN listener before a new
      // attempt, so two reader results never compete.
      cardPresentAuthSubscription.dispose();
      cardReaderListeners.setPinRequestListener(this);
    }

    if (refundData.getValue().hasTenderRequiringCardAuthorization()) {
      // A card-authorized refund needs a reader that supports tap with a secure session; without
      // one the no-reader screen ends this attempt.
      if (!readerCapabilities.contains(
          CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS)) {
        flow.set(new RefundNoCardReaderScreen(issueRefundScope));
        return;
      }

      RefundData data = refundData.getValue();

      // The workflow path hands only the first tender needing authorization to the bootstrap
      // screen; its result comes back through handleCardPresentResult.
      if (canUseCardPresentRefundWorkflow()) {
        TenderDetails td = data.getFirstTenderRequiringCardAuthorization();
        flow.set(
            new CardPresentRefundBootstrapScreen(
                cardPresentRefundProps(td),
                issueRefundScope,
                td.getSourceTenderToken()
            )
        );
      } else {
        cardPresentData.accept(
            CardPresentRefundScreenData.fromRefundData(data, readerGlyph, res));
        showNextCardPresenceRequiredScreen();
        subscribeToCardPresentRefundResult();
      }
    } else {
      requestRefund();
    }
  }

  /**
   * Copies the amount, brand, last four digits and account type of the tender into the workflow's
   * props.
   */
  private CardPresentRefundProps cardPresentRefundProps(TenderDetails tenderDetails) {
    return new CardPresentRefundProps(
        tenderDetails.getRefundMoney(),
        tenderDetails.getCardBrand(),
        tenderDetails.getCardLastFour(),
        tenderDetails.getAccountType()
    );
  }

  /**
   * Both flags must be on; with either off, the older contactless path with this runner's EMV and
   * PIN listeners is used.
   */
  private boolean canUseCardPresentRefundWorkflow() {
    return features.isEnabled(Features.Feature.CARD_PRESENT_REFUND_WORKFLOW)
        && features.isEnabled(Features.Feature.PIN_PAD_WORKFLOW);
  }

  /**
   * A change in error state marks the current screen as complete. Success stores the authorization
   * and re-enters the card step. Failure re-registers the PIN listener; RETRY shows the retry
   * screen and subscribes again, and any other error writes fatal screen data, which
   * showNextCardPresenceRequiredScreen turns into the failure screen.
   */
  private void cardReaderResultReceived(ReaderResult readerResult) {
    CardPresentRefundScreenData screenData = cardPresentData.getValue();

    CardPresentRefundMessageResources messageResources = readerResult.getMessageResources();
    if (readerResult.getMessageResources().getErrorState() != lastCardPresentError) {
      lastCardPresentError = messageResources.getErrorState();
      cardPresentData.accept(cardPresentData.getValue().copyForScreenComplete());
    }

    if (readerResult.getSuccess()) {
      refundData.accept(
          refundData.getValue()
              .copyWithAuthorizationData(readerResult.getReaderType(),
                  readerResult.getAuthorizationBytes()));
      getCardPresentCardDataThenRequestRefund();
    } else {
      cardReaderListeners.setPinRequestListener(this);

      if (readerResult.getMessageResources().getErrorState() == CardPresentRefundErrorState.RETRY) {
        cardPresentData.accept(
            screenData.copyForRetryableError(readerResult.getMessageResources(), res));
        showNextCardPresenceRequiredScreen();
        subscribeToCardPresentRefundResult();
      } else {
        cardPresentData.accept(screenData.copyForFatalError(messageResources, res));
        showNextCardPresenceRequiredScreen();
      }
    }
  }

  /**
   * Sends the refund for the current RefundData. A negative amount fails the state check before
   * any request is built. The spinner is shown, an exchange or a plain refund request is built,
   * logged to the ledger, and sent; its result goes to onSuccessfulRefund or onRefundError.
   */
  private void requestRefund() {
    RefundData currentRefundData = refundData.getValue();
    analytics.logEvent(new RefundSelectedTendersEvent(currentRefundData.getTenderDetails().size()));
    long refundMoney = currentRefundData.getRefundMoney().amount;
    Preconditions.checkState(refundMoney >= 0,
        "requestRefund refund amount is " + refundMoney + "but should not be negative");

    flow.set(new RefundProgressSpinnerScreen(issueRefundScope));
    analytics.logEvent(RefundProcessingEvent.INSTANCE);
    IssueRefundsRequest issueRefundRequest;
    // Exchange requests also carry the order from the current transaction, which holds the items
    // taken in exchange.
    if (currentRefundData.isExchange()) {
      issueRefundRequest = IssueRefundsRequests.createExchangeRequest(userToken,
          getCreatorDetailsForRefund(),
          currentRefundData,
          transaction.getOrder(), cardDataFactory);
    } else {
      issueRefundRequest =
          IssueRefundsRequests.createIssueRefundRequest(userToken, getCreatorDetailsForRefund(),
              currentRefundData, cardDataFactory);
    }
    transactionLedgerManager.logIssueRefundsRequest(issueRefundRequest);

    compositeDisposable.add(
        billRefundService.issueRefunds(issueRefundRequest)
            .successOrFailure()
            .subscribe((r) ->
                r.handle(this::onSuccessfulRefund, this::onRefundError)));
  }

  /**
   * After a success, an exchange resets the transaction and exchange host, and this runner stops
   * processing card insertions. The response is merged into the bill history used for cash drawer
   * handling.
   */
  private void onSuccessfulRefund(IssueRefundsResponse successResponse) {
    RefundData refundedData = refundData.getValue();
    analytics.logEvent(RefundEvent.issueRefundEvent(refundedData));
    if (refundedData.isExchange()) {
      transaction.reset();
      exchangesHost.reset();
    }
    emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(this);
    BillHistory refundBillHistory =
        transactionsHistoryRefundHelper.ingestRefundsResponse(billHistory.getValue(),
            successResponse);

    // Cash drawer work runs unless the refund goes to a gift card, except for a single non-cash
    // tender. For example, a gift card refund of one cash tender skips it, while a gift card
    // refund of one card tender runs it.
    if (!refundedData.isRefundingToGiftCard()
        || (refundedData.isSingleTender()
        && refundedData.getTenderDetails().get(0).getType() != TenderHistory.Type.CASH)) {
      performCashDrawerFunctions(refundBillHistory);
    }

    if (refundedData.getRestockIndices().isEmpty()) {
      onRefundDone();
    } else {
      // The restock request needs the bill's server id from the response. It is stored in
      // RefundData before performRestockOnItemizedRefund reads it back, and it also drives
      // itemizedRefundStage.
      BatchAdjustVariationInventoryRequest restockRequest =
          IssueRefundsRequests.createRestockRequest(userToken,
              successResponse.bill.bill_id_pair.server_id, refundedData);
      refundedData = refundedData.copyWithRestockRequest(restockRequest);
      refundData.accept(refundedData);
      performRestockOnItemizedRefund();
    }
  }

  /**
   * Residual bill failures add no server-provided parts to the message; the dialog lets the user
   * leave the scope.
   */
  private void onResidualBillError(
      SuccessOrFailure.ShowFailure<? extends GetResidualBillResponse> errorResponse) {
    FailureMessage failureMessage =
        failureMessageFactory.get(errorResponse, R.string.refund_failed,
            (server) -> new FailureMessage.Parts());
    analytics.logEvent(RefundEvent.refundErrorEvent(failureMessage.getBody()));
    failureMessageData.accept(failureMessage);
    Flows.goToDialogScreen(flow, new ErrorOnRequestResidualBillScreen(issueRefundScope),
        Direction.FORWARD);
  }

  /**
   * Refund failures take the server status into the message, and its retryable flag chooses
   * between the retry and fatal paths.
   */
  private void onRefundError(
      SuccessOrFailure.ShowFailure<? extends IssueRefundsResponse> errorResponse) {
    FailureMessage failureMessage =
        failureMessageFactory.get(errorResponse, R.string.refund_failed,
            (server) -> new FailureMessage.Parts(server.status));
    analytics.logEvent(RefundEvent.refundErrorEvent(failureMessage.getBody()));

    showErrorForRequestRefundFailure(failureMessage);
  }

  /**
   * A failed restock always gets a retryable message, since the refund itself already succeeded.
   */
  private void onRestockRetryableError() {
    String recoverableTitle = res.getString(R.string.failed_restock_attempt);
    String recoverableErrorMessage = res.getString(R.string.restock_recoverable_failure_message);

    showRetryableError(new FailureMessage(recoverableTitle, recoverableErrorMessage, true));
  }

  private void showErrorForRequestRefundFailure(FailureMessage failureMessage) {
    if (failureMessage.getRetryable()) {
      showRetryableError(failureMessage);
    } else {
      showFatalError(failureMessage);
    }
  }

  private void onRefundDone() {
    flow.set(new IssueRefundDoneScreen(issueRefundScope));
  }

  /**
   * Asks the reader for a contactless refund of the first tender needing authorization. The
   * subscription is kept both to mark an active request and in compositeDisposable, so it also
   * ends with the scope.
   */
  private void subscribeToCardPresentRefundResult() {
    cardPresentAuthSubscription =
        cardPresentRefund.requestContactlessRefund(
            refundData.getValue().getFirstTenderRequiringCardAuthorization().getRefundMoney())
            .subscribe(this::cardReaderResultReceived,
                this::errorInContactlessWorkflow);
    compositeDisposable.add(cardPresentAuthSubscription);
  }

  /**
   * Result of the card-present workflow. Cancel behaves like leaving the card screen, success
   * stores the authorization and loops through the card step, and an error clears authorization
   * data before showing the failure screen.
   */
  @Override
  public void handleCardPresentResult(CardPresentRefundResult refundResult) {
    CardPresentRefundResult.Result result = refundResult.getResult();
    switch (result) {
      case CANCELED:
        cancelCardPresenceScreen();
        break;
      case SUCCESS:
        CardPresentRefundResult.Success refundSuccess =
            (CardPresentRefundResult.Success) refundResult;
        refundData.accept(
            refundData.getValue().copyWithAuthorizationData(
                refundSuccess.getReaderType(),
                refundSuccess.getAuthorizationBytes()));
        getCardPresentCardDataThenRequestRefund();
        break;
      case ERROR:
        CardPresentRefundResult.Error refundError = (CardPresentRefundResult.Error) refundResult;
        refundData.accept(refundData.getValue().copyClearingAuthorizationData());
        failureMessageData.accept(
            CardPresentRefundMessageResources.toFailureMessage(
                refundError.getMessageResources(),
                res));
        flow.set(new RefundFailureScreen(issueRefundScope));
        break;
      default:
        throw new IllegalStateException("Unexpected result from the Card Present Refund Workflow");
    }
  }

  /**
   * The retryable failure screen leaves lastCardPresentError and the insert processor untouched,
   * unlike showFatalError.
   */
  private void showRetryableError(FailureMessage failureMessage) {
    failureMessageData.accept(failureMessage);
    flow.set(new RefundFailureScreen(issueRefundScope));
  }

  // An irrecoverable error happened with the contactless refund workflow.
  private void errorInContactlessWorkflow(Throwable throwable) {
    throw new RuntimeException(throwable);
  }

  /**
   * Chooses the screen from the card presence error state. FATAL marks the screen complete and
   * turns its data into a failure message before the failure screen is shown.
   */
  private void showNextCardPresenceRequiredScreen() {
    switch (cardPresentData.getValue().getCardPresentRefundErrorState()) {
      case NONE:
        flow.set(new RefundCardPresenceScreen(issueRefundScope));
        break;
      case RETRY:
        flow.set(new RefundCardPresenceRetryScreen(issueRefundScope));
        break;
      case FATAL:
        cardPresentData.accept(cardPresentData.getValue().copyForScreenComplete());
        failureMessageData.accept(cardPresentData.getValue().toFailureMessage());
        flow.set(new RefundFailureScreen(issueRefundScope));
        break;
      default:
        throw new IllegalStateException("Unknown error state");
    }
  }

  /**
   * Records the refund tenders in the managed cash drawer shift, then opens all drawers when the
   * settings and refund tenders call for it.
   */
  void performCashDrawerFunctions(BillHistory refundBillHistory) {
    RefundCashDrawerShiftHelper.addRefundTendersToManagedCashDrawer(refundBillHistory,
        cashDrawerShiftManager);
    if (RefundCashDrawerShiftHelper.shouldOpenDrawerForRefund(refundBillHistory,
        accountStatusSettings)) {
      cashDrawerTracker.openAllCashDrawers();
    }
  }

  /**
   * The creator is the employee who authorized the refund, taken from the current RefundData.
   */
  private CreatorDetails getCreatorDetailsForRefund() {
    return CreatorDetailsHelper.forEmployeeToken(refundData.getValue().getAuthorizedEmployeeToken(),
        employeeManagement, res);
  }

  /**
   * Marks the card step as fatal and stops handling card insertions before showing the failure
   * screen, so a dip can't restart the attempt.
   */
  private void showFatalError(FailureMessage failureMessage) {
    lastCardPresentError = CardPresentRefundErrorState.FATAL;
    emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(this);
    failureMessageData.accept(failureMessage);
    flow.set(new RefundFailureScreen(issueRefundScope));
  }

  /**
   * The result itself is not read; leaving the workflow screens is all that is needed here.
   */
  private void onSecureTouchResult(SecureTouchResult secureTouchResult) {
    // Leave the secure touch workflow screens.
    Flows.goBackPast(flow, WorkflowTreeKey.class);
  }

  /**
   * Ends the flow and clears the swiped card with gift card refund turned off, so nothing carries
   * over into the next refund.
   */
  @Override public void onDonePressed() {
    transactionsHistoryRefundHelper.finishedRefundFlow();

    exitFromItemizedRefundFlow();
    clearCard(false);
  }

  private void returnToIssueRefundScreen() {
    // Resetting to UNKNOWN makes later card insertions show the remove-card prompt instead of
    // continuing an attempt.
    lastCardPresentError = CardPresentRefundErrorState.UNKNOWN;
    flow.set(new IssueRefundScreen(issueRefundScope));
  }

  /**
   * Resets the card step state, logs completion and leaves every screen of the refund scope.
   */
  private void exitFromItemizedRefundFlow() {
    lastCardPresentError = CardPresentRefundErrorState.UNKNOWN;

    analytics.logEvent(RefundDoneEvent.INSTANCE);
    Flows.goBackPast(flow, InIssueRefundScope.class);
  }

  /**
   * Needs a scope that allows restock and a restock request stored in RefundData; either missing
   * fails a precondition. On success each adjustment is logged and the done screen appears; any
   * failure goes to the retryable restock error.
   */
  private void performRestockOnItemizedRefund() {
    Preconditions.checkState(!issueRefundScope.skipsRestock,
        "Cannot perform restock on itemized refund when the refund scope says to skip restock.");

    BatchAdjustVariationInventoryRequest request =
        Preconditions.nonNull(refundData.getValue().getRestockRequest(),
            "Restock request must have been created before performing restock actions.");

    compositeDisposable.add(inventoryService.batchAdjust(request).successOrFailure()
        .subscribe((r -> r.handle(response -> {
          logRestockOnItemizedRefundActions(request);
          onRefundDone();
        }, response -> onRestockRetryableError()))));
  }

  /**
   * A dummy implementation of EmvCardInsertRemoveProcessor that just ignores card insertions and
   * removals.
   */
  private static EmvCardInsertRemoveProcessor ignoresDips() {
    // Used for the scope when this runner should not react to card insertions or removals.
    return new EmvCardInsertRemoveProcessor() {
      @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
      }

      @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
      }
    };
  }

  /**
   * Logs one restock event per adjustment with the item token looked up by its variation token; an
   * unmapped variation passes null.
   */
  private void logRestockOnItemizedRefundActions(BatchAdjustVariationInventoryRequest request) {
    for (InventoryAdjustment adjustment : request.adjustments) {
      String token = adjustment.variation_token;

      analytics.logEvent(InventoryStockActionEvent.restockOnItemizedRefund(adjustment,
          refundData.getValue().getItemTokensByVariationTokens().get(token)));
    }
  }

  /**
   * Stores the placeholder card as an invalid gift card so the screen can reject the swipe.
   */
  private void setInvalidGiftCardForRefund() {
    refundData.accept(refundData.getValue().copyWithInvalidGiftCard(EMPTY_PLACEHOLDER_CARD));
  }

  @Override
  public void onItemSelectionForRestockChanged(List<Integer> restockIndices) {
    refundData.accept(refundData.getValue().copyWithSelectedItemForRestockIndices(restockIndices));
  }

  @Override public void onSkipRestockPressed() {
    analytics.logEvent(RefundChooseTenderAndReasonEvent.INSTANCE);
    addExchangesOrIssueRefund();
  }

  @Override public void onNextPressedOnRestockOnItemizedRefundScreen() {
    analytics.logEvent(RefundChooseTenderAndReasonEvent.INSTANCE);
    addExchangesOrIssueRefund();
  }

  /**
   * With exchanges enabled and allowed in the parent scope, an itemized refund becomes a return
   * cart and its context is passed to the exchange host, which later comes back with
   * inProgressRefundData. Any other case goes to IssueRefundScreen.
   */
  private void addExchangesOrIssueRefund() {
    RefundData refundData = this.refundData.getValue();
    if (exchangesHost.exchangesEnabled() && exchangesHost.exchangesAllowedInScope(
        issueRefundScope.getParentKey())
        && refundData.getRefundMode() == RefundMode.ITEMS) {
      // convert current refunds into return cart
      transaction.setReturnCart(
          refundData.createCartReturnData(res, OrderVariationNames.INSTANCE,
              features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)));
      IssueRefundScope.RefundContext refundContext = new IssueRefundScope.RefundContext(
          refundData, billHistory.getValue(), issueRefundScope.authorizedEmployeeToken,
          issueRefundScope.skipsRestock, issueRefundScope.itemizationMaxReturnableQuantity);
      exchangesHost.onReturnItemsAddedToCart(refundContext);
    } else {
      flow.set(new IssueRefundScreen(issueRefundScope));
    }
  }

  /**
   * Returns true and shows the dialog when the account disallows the inventory API, so the caller
   * can stop before restocking.
   */
  public boolean maybeShowDeprecatingInventoryApiScreen() {
    boolean showScreen = accountStatusSettings.isInventoryApiDisallowed();
    if (showScreen) {
      activityAppletGateway.goToDisallowInventoryApiDialog(issueRefundScope);
    }
    return showScreen;
  }

  /**
   * Hardware PIN entry goes to the secure touch workflow, but only once the requesting reader has
   * become the active one; otherwise the request is dropped.
   */
  @Override public void onHardwarePinRequested(CardReaderInfo cardReader,
      SecureTouchPinRequestData secureTouchPinRequestData) {
    if (!activeCardReader.setActiveCardReader(cardReader.getCardReaderId())) {
      // We failed to set the active card reader, so don't attempt to continue processing
      // with this reader.
      return;
    }
    secureTouchWorkflowLauncher.launch(issueRefundScope, secureTouchPinRequestData);
  }

  @Override public void onSoftwarePinRequested(CardReaderInfo cardReader,
      PinRequestData pinRequestData) {
    if (!activeCardReader.setActiveCardReader(cardReader.getCardReaderId())) {
      // We failed to set the active card reader, so don't attempt to continue processing
      // with this reader.
      return;
    }

    // With the PIN pad workflow on, PIN entry runs in that workflow and reaches pinListener
    // through its output; otherwise a RefundPinDialog is shown.
    if (features.isEnabled(Features.Feature.PIN_PAD_WORKFLOW)) {
      pinPadWorkflowRunner.startWorkflow(
          new PinPadProps(
              CardInfo.toTitle(pinRequestData.getCardInfo()),
              false,
              false,
              false
          )
      );
    } else {
      PinPresenter.Params pinParams = new PinPresenter.Params(pinRequestData.getCardInfo(), false,
          false, false);

      flow.set(new RefundPinDialog(pinParams, issueRefundScope));
    }
  }

  PinPresenter.PinListener getPinListener() {
    return pinListener;
  }

  /**
   * Without gift card refunds this emits only the placeholder, so screens always see "no card";
   * with them, repeated equal cards are dropped.
   */
  @Override
  public Observable<Card> swipedCard() {
    if (features.isEnabled(Features.Feature.REFUND_TO_GIFT_CARD)) {
      return mergedSwipedCards.distinctUntilChanged();
    }

    return Observable.just(EMPTY_PLACEHOLDER_CARD);
  }

  /**
   * A manually entered card is accepted only with a Square gift card PAN; any other card marks the
   * gift card as invalid.
   */
  @Override
  public void onNext(Card card) {
    if (giftCards.isSquareGiftCard(card.getPan())) {
      mergedSwipedCards.accept(card);
    } else {
      setInvalidGiftCardForRefund();
    }
  }

  @Override
  public void onPanValid(Card card) {
    if (giftCards.isSquareGiftCard(card.getPan())) {
      mergedSwipedCards.accept(card);
    } else {
      setInvalidGiftCardForRefund();
    }
  }

  /**
   * An invalid PAN clears the card, so hasCard becomes false.
   */
  @Override
  public void onPanInvalid(Card.PanWarning warning) {
    mergedSwipedCards.accept(EMPTY_PLACEHOLDER_CARD);
  }

  /**
   * True whenever the relay holds anything other than the placeholder; before the first emission
   * getValue returns null, which also counts as a card.
   */
  @Override
  public boolean hasCard() {
    return !EMPTY_PLACEHOLDER_CARD.equals(mergedSwipedCards.getValue());
  }

  /**
   * Clears the swiped card and stores the placeholder as an invalid gift card with the given
   * refund-to-gift-card choice.
   */
  @Override
  public void clearCard(boolean refundToGiftCard) {
    mergedSwipedCards.accept(EMPTY_PLACEHOLDER_CARD);
    onRefundToGiftCard(refundToGiftCard, EMPTY_PLACEHOLDER_CARD);
  }

  private boolean shouldShowRefundToGiftCard() {
    return features.isEnabled(Features.Feature.REFUND_TO_GIFT_CARD);
  }

  /**
   * Starts the flow with restock allowed and no per-variation limit on returnable quantities.
   */
  public static void startIssueRefundFlow(
      BillHistory billHistory,
      String authorizedEmployeeToken,
      RegisterTreeKey parentKey,
      Flow flow,
      boolean forceModalDisplay) {
    startIssueRefundFlow(billHistory, authorizedEmployeeToken, parentKey, flow,
        forceModalDisplay, false, null);
  }

  public static void startIssueRefundFlow(
      BillHistory billHistory,
      String authorizedEmployeeToken,
      RegisterTreeKey parentKey,
      Flow flow,
      boolean forceModalDisplay,
      boolean skipRestock,
      Map<String, BigDecimal> maxReturnableAmountsByVariation) {
    // The scope carries the bill, employee token, restock choice and returnable-quantity limits
    // that onEnterScope and the screens read.
    IssueRefundScope scope = new IssueRefundScope(parentKey, billHistory, authorizedEmployeeToken, skipRestock,maxReturnableAmountsByVariation);
    // The spinner is the first screen of the new scope; onEnterScope loads the residual bill and
    // replaces it with the itemization screen.
    flow.set(new RefundProgressSpinnerScreen(scope, forceModalDisplay));
  }
}
