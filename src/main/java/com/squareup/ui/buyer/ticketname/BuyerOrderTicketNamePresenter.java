/*
 * Drives the buyer screen where an order ticket name is entered. When no name is already known, it
 * starts an EMV payment on the active reader so the cardholder name can be read from a dipped
 * card. onEnterScope wires the reader hooks and starts that fetch, and onLoad fills the view from
 * the transaction, customer contact, card or fetch status. CardholderNameListener callbacks then
 * update the view asynchronously. nameFetchInfo holds the shared fetch outcome and is reset on
 * every cancel, termination, card removal or reader loss. Skipping or submitting stores the name
 * on the transaction and moves the buyer flow on.
 */
package com.squareup.ui.buyer.ticketname;

import android.os.Bundle;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.StandardMessageResources;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Cards;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.EmvPaymentStarter;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Also acts as the reader attach listener, registered per scope in onEnterScope. If a reader
 * holding a card is removed, the payment is cancelled.
 */
public class BuyerOrderTicketNamePresenter extends ViewPresenter<BuyerOrderTicketNameView>
    implements CardReaderHub.CardReaderAttachListener {

  private static final String CARDHOLDER_NAME_KEY = "cardholder_name_key";

  private final BuyerScopeRunner buyerScopeRunner;
  private final Transaction transaction;
  private final Res res;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
  private final CardReaderHubScoper readerHubScoper;
  private final ActiveCardReader activeCardReader;
  private final SmartPaymentFlowStarter smartPaymentFlowStarter;
  private final EmvPaymentStarter emvPaymentStarter;
  private final CardholderNameProcessor cardholderNameProcessor;
  /**
   * Shared fetch result: onLoad reads it to choose the status text, and each cancellation path
   * resets it.
   */
  private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;
  private final BadMaybeSquareDeviceCheck x2ScreenRunner;
  private final TipDeterminerFactory tipDeterminerFactory;
  private final BuyerAmountTextProvider buyerAmountTextProvider;

  /**
   * Formatted cardholder name, set by processNameReceived or restored from the Bundle. It is null
   * until then, and onCardholderStatusClicked requires it to be non-null.
   */
  private String cardholderName;

  @Inject
  public BuyerOrderTicketNamePresenter(BuyerScopeRunner buyerScopeRunner, Transaction transaction,
      Res res,
      EmvDipScreenHandler emvDipScreenHandler,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      CardholderNameProcessor cardholderNameProcessor,
      SmartPaymentFlowStarter smartPaymentFlowStarter,
      EmvPaymentStarter emvPaymentStarter,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      CardReaderHubScoper readerHubScoper,
      ActiveCardReader activeCardReader,
      BadMaybeSquareDeviceCheck x2ScreenRunner,
      TipDeterminerFactory tipDeterminerFactory,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    this.buyerScopeRunner = buyerScopeRunner;
    this.transaction = transaction;
    this.res = res;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.readerHubScoper = readerHubScoper;
    this.activeCardReader = activeCardReader;
    this.smartPaymentFlowStarter = smartPaymentFlowStarter;
    this.emvPaymentStarter = emvPaymentStarter;
    this.cardholderNameProcessor = cardholderNameProcessor;
    this.nameFetchInfo = nameFetchInfo;
    this.x2ScreenRunner = x2ScreenRunner;
    this.tipDeterminerFactory = tipDeterminerFactory;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override
  protected void onEnterScope(MortarScope scope) {
    // Both reader hooks and the name processor are registered against this scope before the fetch
    // starts. A card removal or reader loss during the fetch is therefore observed.
    emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(
        scope, new WarningOnRemoveEmvInsertRemoveProcessor());
    readerHubScoper.scopeAttachListener(scope, this);
    scope.register(cardholderNameProcessor);
    // The listener is set before startCardholderNameFetchIfNeeded runs, so a name, failure or
    // termination from the payment it starts reaches this presenter.
    cardholderNameProcessor.setListener(new CardholderNameListener());
    startCardholderNameFetchIfNeeded();
  }

  @Override
  protected void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      cardholderName = savedInstanceState.getString(CARDHOLDER_NAME_KEY);
    }
    // Order naming applies only to carts without an open ticket. Arriving here with one is a flow
    // error, so the screen fails fast.
    if (transaction.hasTicket()) {
      throw new IllegalStateException(
          "Should never see an order ticket name screen with an open ticket active for a cart!");
    }

    BuyerOrderTicketNameView view = getView();
    view.setTotal(buyerAmountTextProvider.getFormattedTotalAmount());
    view.setSubtitle(buyerAmountTextProvider.getFormattedAmountDueAutoGratuityAndTip());
    view.setSkipButton();
    view.setCardholderClickable(false);
    view.setProgressVisible(false);

    // Name precedence is: an existing order ticket name, then the customer contact's full name,
    // then the name on an already captured card. Without any of these, the fetch result drives the
    // status line. ABORTED_PRE_AUTH shows the unavailable message, DIP_FETCHING shows the
    // retrieving message with a spinner, and any other result leaves both the field and the status
    // empty. For example, with no ticket name, no contact, no card and a fetch underway, the field
    // is empty and the spinner is visible.
    String ticketName = null;
    String buyerName = RolodexContactHelper.getFullNameOrNull(
        transaction.getCustomerContact(), res);
    if (transaction.hasOrderTicketName()) {
      ticketName = transaction.getOrderTicketName();
    } else if (buyerName != null) {
      ticketName = buyerName;
    } else if (transaction.hasCard()) {
      ticketName = Cards.formattedCardOwnerName(res, transaction.getCard().getName());
    } else if (nameFetchInfo.getResult().equals(
              CardholderNameProcessor.Result.ABORTED_PRE_AUTH)) {
      view.setCardholderNameStatus(
              res.getString(R.string.kitchen_printing_cardholder_name_unavailable));
    } else if (nameFetchInfo.getResult().equals(
              CardholderNameProcessor.Result.DIP_FETCHING)) {
      view.setCardholderNameStatus(
              res.getString(R.string.kitchen_printing_cardholder_name_retrieving));
      view.setProgressVisible(true);
    }
    if (ticketName != null) {
      view.setOrderTicketName(ticketName);
      // Only a contact-derived name is pre-selected. A stored ticket name or a card name is shown
      // unselected.
      if (buyerName != null) {
        view.selectAllText();
      }
    }

    if (savedInstanceState == null) {
      // Request initial focus only on a fresh start, not when restoring state.
      view.requestInitialFocus();
    }
  }

  @Override
  protected void onSave(Bundle outState) {
    super.onSave(outState);
    outState.putString(CARDHOLDER_NAME_KEY, cardholderName);
  }

  /**
   * Called through CardholderNameListener when the dip yields a name. If the text field is blank,
   * the name goes straight into it. Otherwise the typed text is kept, and the name is offered in a
   * clickable status line that onCardholderStatusClicked uses to swap it in.
   */
  protected void processNameReceived(String name) {
    if (!hasView()) {
      // Ignore callback if we have left the ticket name screen.
      return;
    }
    BuyerOrderTicketNameView view = getView();
    view.setProgressVisible(false);
    cardholderName = Cards.formattedCardOwnerName(res, name);
    if (Strings.isBlank(view.getOrderTicketName())) {
      setNameOnTextField(cardholderName);
    } else {
      view.setCardholderNameStatus(
          res.phrase(R.string.kitchen_printing_cardholder_name_name_order)
              .put("name", cardholderName)
              .format()
              .toString());
      view.setCardholderClickable(true);
    }
  }

  /**
   * The read failed: the spinner stops and the status shows the unavailable message, not
   * clickable. Any typed text stays as it is.
   */
  protected void handleCardholderError() {
    if (!hasView()) {
      // Ignore callback if we have left the ticket name screen.
      return;
    }
    getView().setProgressVisible(false);
    getView().setCardholderNameStatus(
        res.getString(R.string.kitchen_printing_cardholder_name_unavailable));
    getView().setCardholderClickable(false);
  }

  /**
   * The reader ended the payment. The fetch state is cleared and a payment-cancelled warning is
   * shown, with title, message and glyph all taken from the standard resources for that reader
   * message.
   */
  private void handlePaymentTerminated(CrPaymentStandardMessage message) {
    nameFetchInfo.reset();
    ReaderWarningParameters warningParameters = new ReaderWarningParameters.Builder()
        .warningType(ReaderWarningType.PAYMENT_CANCELED)
        .messageId(StandardMessageResources.forMessage(message)
            .messageId)
        .localizedMessage(StandardMessageResources.forMessage(message)
            .localizedMessage)
        .titleId(StandardMessageResources.forMessage(message)
            .titleId)
        .localizedTitle(StandardMessageResources.forMessage(message)
            .localizedTitle)
        .glyph(StandardMessageResources.forMessage(message)
            .glyph)
        .build();
    readerIssueScreenRequestSink.requestReaderIssueScreen(
        new ReaderIssueScreenRequest.ShowWarningScreen(warningParameters));
  }

  /**
   * Skipping stores an empty name rather than leaving it unset, then leaves by the same path as
   * submitting.
   */
  void onSkipOrderName() {
    transaction.setOrderTicketName("");
    advanceFromNameSubmission();
  }

  void onInputOrderName() {
    transaction.setOrderTicketName(Strings.trim(getView().getOrderTicketName()));
    advanceFromNameSubmission();
  }

  /**
   * Shared exit for skip and submit. It hides the keyboard, locks cart renaming off, and only then
   * moves the buyer flow on.
   */
  private void advanceFromNameSubmission() {
    getView().hideKeyboard();
    transaction.setCanRenameCart(false);
    buyerScopeRunner.goToFirstScreenAfterTicketName();
  }

  /**
   * Back never pops this screen directly. It asks for cancel confirmation and returns true to mark
   * the press as consumed.
   */
  boolean onBackPressed() {
    getView().hideKeyboard();
    buyerScopeRunner.confirmCancelPayment(false);
    return true;
  }

  @Override
  public void onCardReaderAdded(CardReader cardReader) {
    // noop
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    // The active reader is unset only when it is the one that was removed.
    activeCardReader.unsetActiveCardReader(cardReader.getId());

    // Cancel the payment if a card was present in the removed reader.
    if (cardReader.getCardReaderInfo().isCardPresent()) {
      // The drop is marked reader-initiated, unlike the human-initiated drop on card removal. The
      // fetch state is cleared so the stale result is not kept.
      transaction.dropPaymentOrTender(false,
          CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED);
      nameFetchInfo.reset();
      // Wireless readers get the contactless title and other readers the EMV title. The message is
      // the same for both.
      final int titleId = cardReader.getCardReaderInfo().isWireless()
          ? R.string.contactless_reader_disconnected_title
          : R.string.emv_reader_disconnected_title;
      final ReaderWarningParameters parameters = new ReaderWarningParameters.Builder()
          .warningType(ReaderWarningType.GENERIC_ERROR)
          .titleId(titleId)
          .messageId(R.string.emv_reader_disconnected_msg)
          .build();
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ReaderIssueScreenRequest.ShowWarningScreen(parameters));
    }
  }

  /**
   * Reachable only after processNameReceived has made the status clickable, which is also when
   * cardholderName is set. The precondition enforces that order.
   */
  void onCardholderStatusClicked() {
    Preconditions.nonNull(cardholderName, "cardholderName");
    setNameOnTextField(cardholderName);
  }

  /**
   * When a fetch is needed, the EMV payment is always set up first. If a pre-auth tip screen
   * applies, the reader is never started and the result is ABORTED_PRE_AUTH. Otherwise the payment
   * starts on the active reader and the result is DIP_FETCHING, which onLoad turns into a
   * retrieving status.
   */
  private void startCardholderNameFetchIfNeeded() {
    if (shouldStartPaymentForCardholderName()) {
      emvPaymentStarter.setUpEmvPayment(false);
      if (tipDeterminerFactory.createForCurrentTender().showPreAuthTipScreen()) {
        nameFetchInfo.setResult(CardholderNameProcessor.Result.ABORTED_PRE_AUTH);
      } else {
        emvPaymentStarter.startPaymentOnActiveReader();
        nameFetchInfo.setResult(CardholderNameProcessor.Result.DIP_FETCHING);
      }
    }
  }

  /**
   * Puts a name into the text field and selects it. It then clears the status line and disables
   * its click, since the offer has been used.
   */
  private void setNameOnTextField(String cardholderName) {
    getView().setOrderTicketName(cardholderName);
    getView().selectAllText();
    getView().setCardholderClickable(false);
    getView().setCardholderNameStatus(null);
  }

  /**
   * A fetch is needed only when there is no ticket name and no card, badIsHodorCheck returns
   * false, and a single-tender EMV payment can start in the buyer flow. Because of short-circuit
   * evaluation, that last check runs only if the first three pass.
   */
  private boolean shouldStartPaymentForCardholderName() {
    return !transaction.hasOrderTicketName()
        && !transaction.hasCard()
        && !x2ScreenRunner.badIsHodorCheck()
        && smartPaymentFlowStarter.checkCanStartSingleTenderEmvInBuyerFlow()
        == SmartPaymentFlowStarter.TransitionResult.SUCCESS;
  }
  /**
   * Forwards processor callbacks to the presenter. The name and failure handlers check hasView
   * themselves, but the termination handler does not.
   */
  private class CardholderNameListener implements CardholderNameProcessor.Listener {
    @Override public void onNameReceived(String cardholderName) {
      processNameReceived(cardholderName);
    }

    @Override public void onFailure() {
      handleCardholderError();
    }

    @Override public void onTerminated(CrPaymentStandardMessage message) {
      handlePaymentTerminated(message);
    }
  }

  /**
   * Handles a card pulled out of a reader while this screen's scope is active.
   */
  private class WarningOnRemoveEmvInsertRemoveProcessor implements EmvCardInsertRemoveProcessor {

    @Override
    public void processEmvCardRemoved(CardReaderInfo readerInfo) {
      if (!readerInfo.isCardPresenceRequired()) {
        // Ignore readers that don't require the card to stay present.
        return;
      }
      // Cancel the payment if the EMV card is removed from any reader.
      if (activeCardReader.hasActiveCardReader()) {
        CardReader cardReader = activeCardReader.getActiveCardReader();
        if (cardReader.getCardReaderInfo().isInPayment()) {
          cardReader.cancelPayment();
        }
      }
      // A bill payment is dropped as human-initiated only when it has no smart card tender with
      // capture args. A tender that already has capture args is left in place.
      if (transaction.hasBillPayment() && !transaction.requireBillPayment()
          .hasSmartCardTenderWithCaptureArgs()) {
           transaction.dropPaymentOrTender(false,
               CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
      }
      // The fetch state is reset and the removal warning is shown whether or not anything was
      // cancelled.
      nameFetchInfo.reset();

      ReaderWarningParameters warningParameters = new ReaderWarningParameters.Builder()
          .warningType(ReaderWarningType.GENERIC_ERROR)
          .titleId(R.string.emv_card_removed_title)
          .messageId(R.string.emv_card_removed_msg)
          .build();
      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ReaderIssueScreenRequest.ShowWarningScreen(warningParameters));
    }

    /**
     * Insertions need no handling here, because the fetch is started from onEnterScope.
     */
    @Override
    public void processEmvCardInserted(CardReaderInfo readerInfo) {
      // noop
    }
  }
}
