/*
 * Starts, resumes and leaves the tender workflow, and routes what happens just before and after
 * it. On scope entry it subscribes to three streams: workflow screen updates, which it places on
 * the navigation history; payment-processing completion, which enqueues the in-flight bill and
 * clears the transaction's payment config unless another tender is to be collected; and checkout
 * events, which open the cash drawers for cash or for other tenders set to open them. Every start
 * path builds a checkout config, stores its payment config on the transaction and starts the
 * workflow runner. It also sets a flag so the first screen update shows over the payment-flow
 * background instead of being pushed onto the history. Completing a tender maps the completer's
 * result to the next flow.
 */
package com.squareup.ui.tender;

import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.cashdrawermanager.CashDrawerManager;
import com.squareup.checkout.CartItem;
import com.squareup.checkoutflow.CheckoutWorkflow;
import com.squareup.checkoutflow.CheckoutflowConfigFactory;
import com.squareup.checkoutflow.CheckoutflowEvent;
import com.squareup.checkoutflow.CheckoutflowEventSink;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.checkoutflow.PaymentProcessingResult;
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.Flows;
import com.squareup.container.WorkflowTreeKey;
import com.squareup.payment.Transaction;
import com.squareup.payment.offline.StoreAndForwardPaymentService;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.print.TicketAutoIdentifiers;
import com.squareup.protos.client.bills.OtherTender;
import com.squareup.protos.common.Money;
import com.squareup.register.widgets.WarningDialogScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tenderpayment.TenderPaymentConfig;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.main.PaymentFlowHistoryFactoryStarter;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.errors.RootReaderWarningScreen;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.wavpool.swipe.SwipeEvents;
import com.squareup.widgets.warning.WarningIds;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/** Manages the entry and exit to tender flow, and the flows that happen immediately before and after it.*/
public class RealTenderStarter implements TenderStarter, Scoped {
  private final AndroidNfcState nfcState;
  private final PaymentFlowHistoryFactoryStarter paymentFlowHistoryFactoryStarter;
  /**
   * Resolved only on its first get(), so no Flow is needed to build the starter.
   */
  private final Lazy<Flow> flow;
  private final PrinterStations printerStations;
  private final CheckoutWorkflowRunner checkoutWorkflowRunner;
  private final Transaction transaction;
  private final TicketAutoIdentifiers ticketAutoIdentifiers;
  private final Lazy<TenderCompleter> tenderCompleter;
  private final BuyerFlowStarter buyerFlowStarter;
  private final PosContainer posContainer;
  private final MaybeX2SellerScreenRunner maybeX2SellerScreenRunner;
  private final Lazy<SwipeHandler> swipeHandler;
  private final PaymentProcessingEventSink paymentProcessingEventSink;
  private final Lazy<ReaderIssueScreenRequestSink> readerIssueScreenRequestSink;
  private final StoreAndForwardPaymentService storeAndForwardPaymentService;
  private final CheckoutflowConfigFactory checkoutflowConfigFactory;
  private final CheckoutflowEventSink checkoutflowEventSink;
  private final AccountStatusSettings accountStatusSettings;
  private final CashDrawerManager cashDrawerManagement;

  /**
   * Set by every start path and cleared by the next screen-stack update; while set, and unless the
   * ticket-name screen is on top, that update is shown over the payment-flow background instead of
   * being pushed onto the history.
   */
  private boolean enteringTenderPaymentFlow;

  @Inject
  RealTenderStarter(AndroidNfcState nfcState, Lazy<Flow> flow, PrinterStations printerStations,
      CheckoutWorkflowRunner checkoutWorkflowRunner, Transaction transaction,
      TicketAutoIdentifiers ticketAutoIdentifiers,
      Lazy<TenderCompleter> tenderCompleter, BuyerFlowStarter buyerFlowStarter,
      PosContainer posContainer,
      PaymentFlowHistoryFactoryStarter paymentFlowHistoryFactoryStarter,
      MaybeX2SellerScreenRunner maybeX2SellerScreenRunner, Lazy<SwipeHandler> swipeHandler,
      PaymentProcessingEventSink paymentProcessingEventSink,
      Lazy<ReaderIssueScreenRequestSink> readerIssueScreenRequestSink,
      StoreAndForwardPaymentService storeAndForwardPaymentService,
      CheckoutflowConfigFactory checkoutflowConfigFactory,
      CheckoutflowEventSink checkoutflowEventSink,
      AccountStatusSettings accountStatusSettings,
      CashDrawerManager cashDrawerManagement) {
    this.nfcState = nfcState;
    this.paymentFlowHistoryFactoryStarter = paymentFlowHistoryFactoryStarter;
    this.flow = flow;
    this.printerStations = printerStations;
    this.checkoutWorkflowRunner = checkoutWorkflowRunner;
    this.transaction = transaction;
    this.ticketAutoIdentifiers = ticketAutoIdentifiers;
    this.buyerFlowStarter = buyerFlowStarter;
    this.posContainer = posContainer;
    this.tenderCompleter = tenderCompleter;
    this.maybeX2SellerScreenRunner = maybeX2SellerScreenRunner;
    this.swipeHandler = swipeHandler;
    this.paymentProcessingEventSink = paymentProcessingEventSink;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.storeAndForwardPaymentService = storeAndForwardPaymentService;
    this.checkoutflowConfigFactory = checkoutflowConfigFactory;
    this.checkoutflowEventSink = checkoutflowEventSink;
    this.accountStatusSettings = accountStatusSettings;
    this.cashDrawerManagement = cashDrawerManagement;
  }

  /**
   * Each subscription is disposed when the scope exits, which is why onExitScope has nothing to
   * do; a later scope entry subscribes to the streams afresh.
   */
  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope,
        checkoutWorkflowRunner.onUpdateScreens()
            .subscribe(this::showWorkflowScreenStack));

    MortarScopes.disposeOnExit(scope,
        paymentProcessingEventSink.onPaymentProcessingComplete()
            .subscribe(this::paymentProcessingComplete));

    MortarScopes.disposeOnExit(scope,
        checkoutflowEventSink.onCheckoutflowEvent()
            .subscribe(this::handleCheckoutflowEvent));
  }

  @Override public void onExitScope() {
  }

  /**
   * Runs after each payment-processing completion. The bill is always enqueued; the payment config
   * is kept only when the result is the CollectNextTender singleton (compared by identity), and
   * any other result sets it to null.
   */
  private void paymentProcessingComplete(PaymentProcessingResult paymentProcessingResult) {
    storeAndForwardPaymentService.enqueueBillInFlightAwaitingReceiptInfo();
    if (paymentProcessingResult != PaymentProcessingResult.CollectNextTender.INSTANCE) {
      transaction.setPaymentConfig(null);
    }
  }

  private void handleCheckoutflowEvent(CheckoutflowEvent event) {
    if (event instanceof CheckoutflowEvent.ProcessingTender) {
      handleProcessingTender((CheckoutflowEvent.ProcessingTender) event);
    }
  }

  /**
   * Cash opens every cash drawer; an Other tender opens them only when its matching
   * account-settings entry has tender_opens_cash_drawer set; any other payment type leaves the
   * drawers untouched.
   */
  private void handleProcessingTender(CheckoutflowEvent.ProcessingTender event) {
    CheckoutflowEvent.PaymentProcessingType paymentType = event.getPaymentType();
    if (paymentType == CheckoutflowEvent.PaymentProcessingType.Cash.INSTANCE) {
      cashDrawerManagement.openAllCashDrawers();
    } else if (paymentType instanceof CheckoutflowEvent.PaymentProcessingType.Other) {
      OtherTenderType otherTenderType =
          getOtherTenderType(((CheckoutflowEvent.PaymentProcessingType.Other) paymentType).getType());

      if (otherTenderType.tender_opens_cash_drawer) {
        cashDrawerManagement.openAllCashDrawers();
      }
    }
  }

  /**
   * Linear search of the account's configured other-tender options by integer value; the first
   * match wins, so duplicate entries resolve to the earliest one. If none matches, an
   * AssertionError is thrown up through handleProcessingTender.
   */
  private OtherTenderType getOtherTenderType(OtherTender.OtherTenderType otherType) {
    int tenderType = otherType.getValue();

    for (OtherTenderType type : accountStatusSettings.getPaymentSettings().getOtherTenderOptions()) {
      if (type.tender_type.intValue() == tenderType) {
        return type;
      }
    }

    throw new AssertionError(String.format("Cannot return OtherTenderType for %s", otherType));
  }

  @Override public boolean inTenderFlow(ContainerTreeKey treeKey) {
    return treeKey.isInScopeOf(TenderScope.class);
  }

  /**
   * Shows the PIP tender scope supplied by the X2 seller runner over the payment-flow background.
   */
  @Override public void ensurePipTenderFlowIsShowing() {
    showOverPaymentFlowBackground(maybeX2SellerScreenRunner.pipTenderScope());
  }

  @Override public void showNfcWarningScreen(ContainerTreeKey screen) {
    flow.get().set(screen);
  }

  /**
   * Returns true after requesting the NFC-enabled reader warning screen through the lazily
   * resolved sink; returns false, with no side effect, when NFC is off.
   */
  @Override public boolean warnIfNfcEnabled() {
    if (nfcState.isEnabled()) {
      ReaderIssueScreenRequest.ShowNfcWarningScreen showNfcWarningScreenRequest =
          new ReaderIssueScreenRequest.ShowNfcWarningScreen(
              new RootReaderWarningScreen(ReaderWarningType.NFC_ENABLED_WARNING));
      readerIssueScreenRequestSink.get()
          .requestReaderIssueScreen(showNfcWarningScreenRequest);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Uses the amount-due default payment config but starts the workflow at the payment prompt step.
   */
  @Override public void startOrResumeTenderFlowAtPaymentPrompt() {
    startPaymentWorkflow(TenderPaymentConfig.StartAtStep.PAYMENT_PROMPT);
  }

  /**
   * The caller's payment config replaces the amount-due default, and the workflow starts at the
   * default step.
   */
  @Override public void startTenderFlowForPaymentConfig(PaymentConfig paymentConfig) {
    startPaymentWorkflow(checkoutflowConfigFactory.createCheckoutFlowConfig(
        TenderPaymentConfig.StartAtStep.DEFAULT, paymentConfig));
  }

  /**
   * When a kitchen ticket needs a name, the ticket-name screen is shown first instead of starting
   * the workflow; otherwise the workflow starts at the default step.
   */
  @Override public void startTenderFlow() {
    if (showOrderTicketName()) {
      showOverPaymentFlowBackground(new TenderOrderTicketNameScreen());
    } else {
      startPaymentWorkflow();
    }
  }

  @Override public boolean startTenderFlowWithSwipe(SwipeEvents.SuccessfulSwipe swipe) {
    return swipeHandler.get().onSuccessfulSwipe(swipe);
  }

  /**
   * Signals the processing sink to collect the next tender, then restarts the workflow at the
   * default step with a new config built from the transaction's current amount due.
   */
  @Override public void goToSplitTender() {
    paymentProcessingEventSink.collectNextTender();
    startPaymentWorkflow();
  }

  /**
   * Completes the current tender, authorizing or not according to the flag, and routes the
   * completer's result through advanceToNextFlow.
   */
  @Override public boolean completeTenderAndAdvance(boolean authorize) {
    return advanceToNextFlow(tenderCompleter.get().completeTenderAndAuthorize(authorize));
  }

  /**
   * Returns false only for DO_NOTHING; every other handled result navigates and returns true. A
   * CompleteTenderResult value with no case here reaches the default branch and throws
   * IllegalStateException.
   */
  @Override public boolean advanceToNextFlow(TenderCompleter.CompleteTenderResult result) {
    switch (result) {
      case DO_NOTHING:
        return false;
      case START_BUYER_FLOW:
        buyerFlowStarter.startBuyerFlowRecreatingSellerFlow(false);
        return true;
      case START_BUYER_FLOW_AND_AUTHORIZE:
        buyerFlowStarter.startBuyerFlowRecreatingSellerFlow(true);
        return true;
      case SHOW_HOME_APPLET:
        posContainer.resetHistory();
        return true;
      case START_SPLIT_TENDER:
        goToSplitTender();
        return true;
      case SHOW_THIRD_PARTY:
        flow.get().set(ThirdPartyCardChargedScreen.INSTANCE);
        return true;
      case SHOW_OFFLINE_MODE_TRANSACTION_LIMIT_REACHED_WARNING_DIALOG_SCREEN:
        int offlineModeTransactionLimitHeader = R.string.offline_mode_transaction_limit_title;
        int offlineModeTransactionLimitMessage = R.string.offline_mode_transaction_limit_message;
        flow.get().set(new WarningDialogScreen(
            new WarningIds(offlineModeTransactionLimitHeader,
                offlineModeTransactionLimitMessage)));
        return true;
      default:
        throw new IllegalStateException("Unhandled value: " + result);
    }
  }

  /**
   * True only when kitchen stations are enabled, the cart can still be named, some item would
   * print on a ticket or stub station, and auto numbering is off. With auto numbering on, the same
   * conditions instead request a ticket identifier and still return false.
   */
  private boolean showOrderTicketName() {
    if (printerStations.hasEnabledKitchenPrintingStations()
        && cartCanBeNamed()
        && hasAnyItemToPrint()) {
      if (!printerStations.isTicketAutoNumberingEnabled()) {
        return true;
      }
      // Auto numbering names the ticket, so no name prompt is shown.
      ticketAutoIdentifiers.requestTicketIdentifierIfNecessary();
    }
    return false;
  }

  private void startPaymentWorkflow() {
    startPaymentWorkflow(TenderPaymentConfig.StartAtStep.DEFAULT);
  }

  private void startPaymentWorkflow(TenderPaymentConfig.StartAtStep startAtStep) {
    startPaymentWorkflow(checkoutflowConfigFactory.createCheckoutFlowConfig(startAtStep,
        defaultPaymentConfig()));
  }

  /**
   * The amount due fills the second and fourth arguments, with a zero amount in the same currency
   * between them; for example, 12.50 USD due gives (null, 12.50 USD, 0 USD, 12.50 USD, null).
   */
  private PaymentConfig defaultPaymentConfig() {
    return new PaymentConfig(null, transaction.getAmountDue(), new Money(0L,
        transaction.getAmountDue().currency_code), transaction.getAmountDue(), null);
  }

  /**
   * Every start path ends here. The flag is set and the payment config is stored before the runner
   * starts, so a screen update that start() emits already sees both.
   */
  private void startPaymentWorkflow(CheckoutWorkflow.CheckoutflowConfig checkoutflowConfig) {
    enteringTenderPaymentFlow = true;
    transaction.setPaymentConfig(checkoutflowConfig.getPaymentConfig());
    checkoutWorkflowRunner.start(checkoutflowConfig);
  }

  /**
   * A cart can be named only if it has no open ticket, no split-tender payment with a tender
   * already applied, and the transaction still allows naming.
   */
  private boolean cartCanBeNamed() {
    return !transaction.hasTicket()
        && !transaction.hasSplitTenderBillPaymentWithAtLeastOneTender()
        && transaction.canStillNameCart();
  }

  /**
   * Checks each enabled station with a TICKETS or STUBS role against every not-voided, unlocked
   * cart item, and returns true at the first item whose category the station is enabled for. An
   * empty cart, or no such station, gives false.
   */
  private boolean hasAnyItemToPrint() {
    List<CartItem> cartItems = transaction.getOrder().getNotVoidedUnlockedItems();
    for (PrinterStation printerStation : printerStations.getAllEnabledStations()) {
      if (printerStation.hasAnyRoleIn(PrinterStation.Role.TICKETS, PrinterStation.Role.STUBS)) {
        for (CartItem cartItem : cartItems) {
          if (printerStation.isEnabledForCategoryId(cartItem.categoryId())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Handles each screen update from the workflow runner. The first update after a start is shown
   * over the payment-flow background; later updates, or an update arriving while the ticket-name
   * screen is on top, are pushed onto the current history. The flag is cleared either way, so each
   * start gets at most one background placement.
   */
  private void showWorkflowScreenStack(List<WorkflowTreeKey> screenStack) {
    boolean topIsTicketName = flow.get().getHistory().top() instanceof TenderOrderTicketNameScreen;
    if (enteringTenderPaymentFlow && !topIsTicketName) {
      showOverPaymentFlowBackground(screenStack);
    } else {
      Flows.pushStack(flow.get(), screenStack);
    }
    enteringTenderPaymentFlow = false;
  }

  private void showOverPaymentFlowBackground(List<? extends ContainerTreeKey> treeList) {
    paymentFlowHistoryFactoryStarter.showOverPaymentFlowBackground(treeList);
  }

  private void showOverPaymentFlowBackground(ContainerTreeKey screen) {
    paymentFlowHistoryFactoryStarter.showOverPaymentFlowBackground(screen);
  }
}
