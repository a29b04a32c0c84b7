/*
 * Runs the tender (payment) scope of checkout around one shared Transaction and Flow. On scope
 * entry it starts checkout logging, holds the passcode timer, and subscribes to taps and
 * tender-scope screen changes. Each of those subscriptions is tied to the scope, so it ends when
 * the scope ends. Action bar configs are built by one chain of overloads whose default title is
 * derived from the transaction's totals or order ticket name. Cancel paths first ask
 * TenderCompleter to cancel the payment, then navigate or reset based on the CancelPaymentResult
 * it returns. Card-entry and gift-card choices are turned into Flow navigation.
 */
package com.squareup.ui.tender;

import android.app.Application;
import android.content.Context;

import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardScreen;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardScreen;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.container.Flows;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.orderentry.OrderEntryAppletGateway;
import com.squareup.payment.SwedishRounding;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.tenderpayment.ManualCardEntryScreenDataHelper;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Formatter;
import com.squareup.text.Spannables;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.PosContainers;
import com.squareup.util.Res;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.workflow.legacy.Screen;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class RealTenderScopeRunner implements Scoped, TenderScopeRunner {
  private final CheckoutInformationEventLogger checkoutInformationEventLogger;
  private final NfcProcessor nfcProcessor;
  private final Res res;
  private final PosContainer mainContainer;
  private final Transaction transaction;
  private final UserInteraction userInteraction;
  private final PermissionGatekeeper gatekeeper;
  private final Context context;
  private final PasscodeEmployeeManagement passcodeEmployeeManagement;
  private final CheckoutWorkflowRunner checkoutWorkflowRunner;
  private final Flow flow;
  private final TenderStarter tenderStarter;
  private final OrderEntryAppletGateway orderEntryApplet;
  private final InvoicesAppletRunner invoicesAppletRunner;
  private final TenderCompleter tenderCompleter;
  private final Formatter<Money> formatter;
  private final ManualCardEntryScreenDataHelper manualCardEntryScreenDataHelper;

  @Inject RealTenderScopeRunner(
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      NfcProcessor nfcProcessor,
      Res res,
      PosContainer mainContainer,
      Transaction transaction,
      UserInteraction userInteraction,
      PermissionGatekeeper gatekeeper,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      CheckoutWorkflowRunner checkoutWorkflowRunner,
      Flow flow,
      TenderStarter tenderStarter,
      OrderEntryAppletGateway orderEntryApplet,
      InvoicesAppletRunner invoicesAppletRunner,
      TenderCompleter tenderCompleter,
      Formatter<Money> formatter,
      Application context,
      ManualCardEntryScreenDataHelper manualCardEntryScreenDataHelper) {
    this.checkoutInformationEventLogger = checkoutInformationEventLogger;
    this.nfcProcessor = nfcProcessor;
    this.res = res;
    this.mainContainer = mainContainer;
    this.transaction = transaction;
    this.userInteraction = userInteraction;
    this.gatekeeper = gatekeeper;
    this.context = context;
    this.passcodeEmployeeManagement = passcodeEmployeeManagement;
    this.checkoutWorkflowRunner = checkoutWorkflowRunner;
    this.flow = flow;
    this.tenderStarter = tenderStarter;
    this.orderEntryApplet = orderEntryApplet;
    this.invoicesAppletRunner = invoicesAppletRunner;
    this.tenderCompleter = tenderCompleter;
    this.formatter = formatter;
    this.manualCardEntryScreenDataHelper = manualCardEntryScreenDataHelper;
  }

  /**
   * Every subscription registered here goes through MortarScopes.disposeOnExit or completeOnExit,
   * so nothing needs undoing in onExitScope.
   */
  @Override public void onEnterScope(MortarScope scope) {
    checkoutInformationEventLogger.startCheckoutIfHasNot();

    // Hold the timer in TenderScope.
    passcodeEmployeeManagement.disableTimer(MortarScopes.completeOnExit(scope));

    // Always record any tap.
    MortarScopes.disposeOnExit(scope, userInteraction.getUserInteractions().subscribe(unit -> {
      // Called once per emission of the user-interaction stream, for as long as the scope lives.
      checkoutInformationEventLogger.tap();
    }));

    // Stop NFC monitoring on tender screens once the checkout workflow has produced a result.
    MortarScopes.disposeOnExit(scope, PosContainers.nextScreen(mainContainer)
        .filter(key -> key.isInScopeOf(TenderScope.class))
        .skipUntil(checkoutWorkflowRunner.onResult())
        .subscribe(key -> nfcProcessor.stopMonitoringSoon("TenderScopeRunner " + key)));

    // Unlike the NFC subscription above, this one has no skipUntil, so every tender-scope screen
    // is logged from the moment the scope is entered.
    MortarScopes.disposeOnExit(scope, PosContainers.nextScreen(mainContainer)
        .filter(key -> key.isInScopeOf(TenderScope.class))
        .subscribe(key -> checkoutInformationEventLogger.showScreen()));
  }

  /**
   * Left empty because all cleanup was registered against the scope in onEnterScope.
   */
  @Override public void onExitScope() {
  }

  /**
   * With useX false the up button shows the back arrow. The title falls through to
   * getTenderActionBarTitle.
   */
  @Override public MarinActionBar.Config buildTenderActionBarConfig(Runnable upAction) {
    return buildTenderActionBarConfig(/* useX */ false, upAction);
  }

  @Override
  public MarinActionBar.Config buildTenderActionBarConfig(boolean useX, Runnable upAction) {
    // The title is computed on each call, so it reflects the transaction as it is at that moment.
    return buildTenderActionBarConfig(getTenderActionBarTitle(), useX, upAction);
  }

  @Override
  public MarinActionBar.Config buildTenderActionBarConfig(CharSequence title, boolean useX, Runnable upAction) {
    return buildTenderActionBarConfigBuilder(title, useX, upAction).build();
  }

  /**
   * The split button's enabled state follows the Swedish-rounded amount due. A rounded amount of 0
   * disables it, and any positive amount enables it. The builder is taken unbuilt so the secondary
   * button can be added before build().
   */
  @Override public MarinActionBar.Config buildActionBarConfigSplittable(boolean useX, Runnable upAction) {
    Money amountDue = SwedishRounding.apply(transaction.getAmountDue());

    return buildTenderActionBarConfigBuilder(getTenderActionBarTitle(), useX, upAction)
        .setSecondaryButtonEnabled(true)
        .setSecondaryButtonTextNoGlyph(res.getString(R.string.split_tender_secondary_button))
        .setSecondaryButtonEnabled(amountDue.amount > 0L)
        .build();
  }

  /**
   * Once a split-tender bill has at least one tender, this shows only what is still due on the
   * current tender. Otherwise it shows the full grand total.
   */
  @Override public CharSequence getFormattedTotal() {
    if (transaction.hasSplitTenderBillPaymentWithAtLeastOneTender()) {
      return formatter.format(transaction.getTenderAmountDue());
    }

    return getFormattedGrandTotal();
  }

  /**
   * Only the confirm event acts. Any other event from the dialog falls to the default case and is
   * ignored.
   */
  @Override
  public Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event> asCancelSplitTenderDialogScreen() {
    return CancelSplitTenderTransactionDialog.forJava(cancelSplitTenderScreenData(),
        WorkflowInputs.forJava(event -> {
          switch (event) {
            case CONFIRM_CANCEL_SPLIT_TENDER_TRANSACTION:
              // The cancel does not run directly. It first passes the CANCEL_BUYER_FLOW permission
              // gate.
              gatedCancelSplitTender();
              break;
            default:
              break;
          }
        }));
  }

  /**
   * Called when the buyer cancels from the first tender screen. Cancels the payment flow and
   * navigates according to how the payment ended.
   */
  @Override
  public void onCanceledOnFirstTenderScreen() {
    TenderCompleter.CancelPaymentResult result =
        tenderCompleter.cancelPaymentFlow(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
    // Appointment payments and plain ENDED results both just pop the Flow history.
    switch (result) {
      case ENDED_APPOINTMENT_PAYMENT:
        goBack();
        return;
      case ENDED_INVOICE_PAYMENT:
        // Return to the invoice that was being paid.
        resetTransactionAndGoToInvoiceDetail();
        return;
      case ENDED_API_TRANSACTION:
        // Nothing more to do for an API transaction.
        return;
      case ENDED:
        goBack();
        return;
    }

    // Reached only for a result that none of the cases above matched.
    throw new IllegalStateException("Unknown cancel result :" + result);
  }

  @Override public void goBack() {
    flow.goBack();
  }

  /**
   * Delegates to TenderStarter and returns its result unchanged. The same holds for
   * advanceToNextFlow below.
   */
  @Override public boolean completeTenderAndAdvance(boolean waitForServerResponse) {
    return tenderStarter.completeTenderAndAdvance(waitForServerResponse);
  }

  @Override public boolean advanceToNextFlow(TenderCompleter.CompleteTenderResult result) {
    return tenderStarter.advanceToNextFlow(result);
  }

  /**
   * Committing an order name is what starts the tender flow here.
   */
  @Override public void onOrderNameCommitted() {
    tenderStarter.startTenderFlow();
  }

  @Override public void onGiftCardOnFileSelected() {
    flow.set(ChooseCardOnFileCustomerScreenV2.create(ChooseCardOnFileScreen.CardType.GIFT_CARD));
  }

  @Override public void onScanOrEnterGiftCardClicked() {
    flow.set(new PayGiftCardScreen(TenderScope.INSTANCE));
  }

  /**
   * Hands Flows.goBackPastAndAdd a manual-entry screen built from the helper's current screen
   * data, along with both swipe-only screen classes. availabilityOffline uses the same call with
   * the roles reversed.
   */
  @Override public void availabilityOnline() {
    Flows.goBackPastAndAdd(flow,
        new PayCreditCardScreen(TenderScope.INSTANCE, manualCardEntryScreenDataHelper.getScreenData()),
        PayCardSwipeOnlyScreen.class,
        SplitTenderPayCardSwipeOnlyScreen.class);
  }

  @Override public void availabilityOffline() {
    // A transaction that already has a bill payment gets the split-tender swipe-only screen. Any
    // other transaction gets the plain one.
    InTenderScope scope = transaction.hasBillPayment() ? SplitTenderPayCardSwipeOnlyScreen.INSTANCE
        : PayCardSwipeOnlyScreen.INSTANCE;
    Flows.goBackPastAndAdd(flow,
        scope,
        PayCreditCardScreen.class);
  }

  /**
   * Every result except ENDED_API_TRANSACTION activates the order entry applet after the cancel.
   */
  void cancelPaymentAndExit(CancelBillRequest.CancelBillType cancelBillType) {
    TenderCompleter.CancelPaymentResult result = tenderCompleter.cancelPaymentFlow(cancelBillType);

    switch (result) {
      // An API transaction does not return to order entry.
      case ENDED_API_TRANSACTION:
        return;
      default:
        orderEntryApplet.activateApplet();
    }
  }

  /**
   * cancelPaymentAndExit runs only from the success callback, so nothing is cancelled unless
   * access is explicitly granted.
   */
  private void gatedCancelSplitTender() {
    gatekeeper.runWhenAccessExplicitlyGranted(Permission.CANCEL_BUYER_FLOW, new PermissionGatekeeper.When() {
      @Override public void success() {
        cancelPaymentAndExit(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
      }
    });
  }

  /**
   * Resets the current transaction, then returns to the invoice detail screen of the invoice
   * that was being paid. The transaction must have an invoice id when reaching this method.
   */
  private void resetTransactionAndGoToInvoiceDetail() {
    // The id is read before reset(), so it is still in hand when the invoices runner is told which
    // invoice payment was canceled.
    String invoiceId = transaction.requireInvoiceId();
    transaction.reset();
    invoicesAppletRunner.invoicePaymentCanceled(invoiceId);
  }

  /**
   * Returns the builder rather than a built config, so callers can add buttons before calling
   * build().
   */
  private MarinActionBar.Config.Builder buildTenderActionBarConfigBuilder(CharSequence title, boolean useX,
      Runnable upAction) {
    GlyphTypeface.Glyph upButtonGlyph = useX ? GlyphTypeface.Glyph.X : GlyphTypeface.Glyph.BACK_ARROW;
    return new MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(upButtonGlyph, title)
        .showUpButton(upAction);
  }

  private CharSequence getFormattedGrandTotal() {
    return formatter.format(transaction.getGrandTotal());
  }

  /**
   * There are three possible titles. With no ticket name on an invoice payment, the total is
   * wrapped in the invoice_amount phrase. With no ticket name otherwise, the formatted total is
   * used alone. With a ticket name, the grand total (not the split amount due) is combined with
   * the name, which is set in medium weight.
   */
  private CharSequence getTenderActionBarTitle() {
    if (!transaction.hasOrderTicketName()) {
      CharSequence formattedTotal = getFormattedTotal();

      return transaction.isTakingPaymentFromInvoice() //
          ? res.phrase(R.string.invoice_amount)
          .put("amount", formattedTotal)
          .format()
          : formattedTotal;
    } else {
      // The name is styled through the Application context injected in the constructor.
      return res.phrase(R.string.kitchen_printing_price_name_pattern)
          .put("price", getFormattedGrandTotal())
          .put("name", Spannables.span(transaction.getOrderTicketName(),
              MarketSpanKt.marketSpanFor(context, MarketFont.Weight.MEDIUM)))
          .format();
    }
  }

  /**
   * Passes string resource ids for the confirm, cancel, title and message texts, with null as the
   * last argument.
   */
  private static CancelSplitTenderTransactionDialog.ScreenData cancelSplitTenderScreenData() {
    return new CancelSplitTenderTransactionDialog.ScreenData(
        R.string.discard_payment_prompt_confirm,
        R.string.discard_payment_prompt_cancel,
        R.string.discard_payment_prompt_title,
        R.string.discard_payment_prompt_message_split_tender, null);
  }
}
