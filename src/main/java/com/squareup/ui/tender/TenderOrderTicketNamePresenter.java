/*
 * Runs the screen where the seller names the order ticket before tendering, and tries to fill that
 * name from a card: a swipe, an EMV dip that starts a payment, an NFC tap handled by the
 * cardholder-name processor, or a result pushed by the x2 screen runner. onEnterScope wires the
 * presenter into swipe, dip, reader-attach and NFC sources for the life of the Mortar scope, and
 * onLoad configures the action bar and fills the field. State is shared through the Transaction
 * (ticket name, card, bill payment), the nameFetchInfo result, and the cardReaderId and
 * cardholderName fields set by swipe and name callbacks. Submitting or skipping then routes on
 * that state: authorize the swiped card, start the buyer flow after an NFC read, complete the
 * tender for a bill payment already begun, or commit the name.
 */
package com.squareup.ui.tender;

import android.os.Bundle;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.PaymentCounter;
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
import com.squareup.container.ContainerTreeKey;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.sdk.reader.api.R;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Cards;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.EmvPaymentStarter;
import com.squareup.ui.cardreader.HudToasts;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.ui.seller.SwipedCardHandler;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.x2.MaybeX2SellerScreenRunner;
import com.squareup.x2.tender.X2OrderTicketNameResult;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

public class TenderOrderTicketNamePresenter
    extends ViewPresenter<TenderOrderTicketNameView>
    implements SwipedCardHandler, EmvCardInsertRemoveProcessor, CardReaderHub.CardReaderAttachListener {

  private final Device device;
  private final Res res;
  private final Transaction transaction;
  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
  private final MaybeX2SellerScreenRunner x2ScreenRunner;
  private final SwipeHandler swipeHandler;
  private final PaymentCounter paymentCounter;
  /**
   * Reader that delivered the last swipe, set only in processSwipedCard; together with a card on
   * the transaction it makes advanceFromNameSubmission authorize that swipe instead of moving on.
   */
  private CardReaderId cardReaderId;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final CardReaderHubScoper hubScoper;
  private final CardholderNameProcessor cardholderNameProcessor;
  private final SmartPaymentFlowStarter smartPaymentFlowStarter;
  private final EmvPaymentStarter emvPaymentStarter;
  /**
   * Shared record of how the cardholder name is being fetched; any result other than NONE counts
   * as a started fetch, which blocks swipes and changes how submission and reader removal behave.
   */
  private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;
  private final ActiveCardReader activeCardReader;
  private final TipDeterminerFactory tipDeterminerFactory;
  private final NfcProcessor nfcProcessor;
  private final CardReaderHubUtils cardReaderHubUtils;
  private final HudToaster hudToaster;
  private final BuyerFlowStarter buyerFlowStarter;
  /**
   * Formatted name from the last successful fetch; null until then, and onCardholderStatusClicked
   * requires it to be set.
   */
  private String cardholderName;
  private final TenderScopeRunner tenderScopeRunner;

  @Inject TenderOrderTicketNamePresenter(Device device, Res res, Transaction transaction,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      MaybeX2SellerScreenRunner x2ScreenRunner, SwipeHandler swipeHandler,
      PaymentCounter paymentCounter, EmvDipScreenHandler emvDipScreenHandler,
      CardReaderHubScoper hubScoper, CardholderNameProcessor cardholderNameProcessor,
      SmartPaymentFlowStarter smartPaymentFlowStarter, EmvPaymentStarter emvPaymentStarter,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo, ActiveCardReader activeCardReader,
      TipDeterminerFactory tipDeterminerFactory, NfcProcessor nfcProcessor,
      CardReaderHubUtils cardReaderHubUtils, HudToaster hudToaster,
      BuyerFlowStarter buyerFlowStarter, TenderScopeRunner tenderScopeRunner) {
    this.device = device;
    this.res = res;
    this.transaction = transaction;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.x2ScreenRunner = x2ScreenRunner;

    this.swipeHandler = swipeHandler;
    this.paymentCounter = paymentCounter;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.hubScoper = hubScoper;
    this.cardholderNameProcessor = cardholderNameProcessor;
    this.smartPaymentFlowStarter = smartPaymentFlowStarter;
    this.emvPaymentStarter = emvPaymentStarter;
    this.nameFetchInfo = nameFetchInfo;
    this.activeCardReader = activeCardReader;
    this.tipDeterminerFactory = tipDeterminerFactory;
    this.nfcProcessor = nfcProcessor;
    this.cardReaderHubUtils = cardReaderHubUtils;
    this.hudToaster = hudToaster;
    this.buyerFlowStarter = buyerFlowStarter;
    this.tenderScopeRunner = tenderScopeRunner;
  }

  /**
   * Every registration takes the scope so it ends when the scope exits. The processor is
   * registered with the scope before its listener is set, and NFC monitoring starts only when the
   * swipe-or-insert prompt would show.
   */
  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);

    nfcProcessor.continueMonitoring(ContainerTreeKey.get(scope).toString());
    nfcProcessor.registerNfcAuthDelegate(scope, cardholderNameProcessor);
    nfcProcessor.registerNfcListener(scope, cardholderNameProcessor);
    swipeHandler.setSwipeHandler(scope, this);
    emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, this);
    hubScoper.scopeAttachListener(scope, this);
    scope.register(cardholderNameProcessor);
    cardholderNameProcessor.setListener(new CardholderNameListener());

    if (shouldStartNfcMonitoring()) {
      nfcProcessor.startMonitoring(new NfcTenderDisplay());
    }

    // Subscribing before calling enteringOrderTicketName puts the subscription in place before the
    // runner is told the screen is entering; it is disposed when the scope exits.
    MortarScopes.disposeOnExit(scope, x2ScreenRunner.onOrderTicketNameResult()
        .subscribe((result) -> handleX2OrderTicketNameResult(result)));
    x2ScreenRunner.enteringOrderTicketName();
  }

  /**
   * Fails fast when the cart has an open ticket. The tender action bar cancels through onCanceled,
   * and its secondary Skip button calls onSkipOrderName.
   */
  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    if (transaction.hasTicket()) {
      throw new IllegalStateException("Should never see an order ticket name screen with an  open "
          + "ticket active for a cart!");
    }

    TenderOrderTicketNameView view = getView();

    final MarinActionBar.Config actionBarConfig = tenderScopeRunner
        .buildTenderActionBarConfig(device.isTablet(), this::onCanceled)
        .buildUpon()
        .setSecondaryButtonEnabled(true)
        .setSecondaryButtonTextNoGlyph(res.getString(R.string.skip))
        .setSecondaryButtonTextColors(R.color.marin_text_selector_blue)
        .showSecondaryButton(this::onSkipOrderName)
        .build();

    view.getActionBar().setConfig(actionBarConfig);

    setUpView();
    // Initial focus is requested only on a fresh load; after a restore (non-null bundle) it is not
    // requested again.
    if (savedInstanceState == null) {
      getView().requestInitialFocus();
    }
  }

  /**
   * Picks the name by priority: a ticket name already on the transaction, then the customer
   * contact's full name, then the swiped card's owner name; otherwise, when a card can still
   * supply a name, shows a prompt. Example: no ticket name, no contact, no card, dip-capable
   * reader connected gives the swipe-or-insert status and leaves the field untouched. Runs again
   * after each swipe, so the card branch fills the field once a card is set.
   */
  private void setUpView() {
    TenderOrderTicketNameView view = getView();

    String fullName =
        RolodexContactHelper.getFullNameOrNull(transaction.getCustomerContact(), res);

    String nameToDisplay;

    if (transaction.hasOrderTicketName()) {
      nameToDisplay = transaction.getOrderTicketName();
    } else if (fullName != null) {
      nameToDisplay = fullName;
    } else if (transaction.hasCard()) {
      nameToDisplay = Cards.formattedCardOwnerName(res, transaction.getCard().getName());
    } else if (shouldDisplaySwipeOrInsertText()) {
      int stringId = cardReaderHubUtils.isDipSupportedOnConnectedReader()
          ? R.string.kitchen_printing_cardholder_name_swipe_or_insert
          : R.string.kitchen_printing_cardholder_name_swipe;
      // The prompt is not clickable because there is no cardholder name yet to copy into the
      // field.
      view.setCardholderClickable(false);
      view.setCardholderNameStatus(res.getString(stringId));
      nameToDisplay = null;
    } else {
      nameToDisplay = null;
    }

    // A null name leaves whatever the user already typed in place.
    if (nameToDisplay != null) {
      view.setOrderTicketName(nameToDisplay);
      if (fullName != null) {
        // select all text for quick edit
        view.selectAllText();
      }
    }
  }

  /**
   * Skipping stores an empty name rather than leaving none set, then follows the same routing as a
   * typed name.
   */
  void onSkipOrderName() {
    transaction.setOrderTicketName("");
    advanceFromNameSubmission();
  }

  void onInputOrderName() {
    // Leading and trailing whitespace is trimmed before storing.
    String newName = Strings.trim(getView().getOrderTicketName());
    transaction.setOrderTicketName(newName);

    advanceFromNameSubmission();
  }

  /**
   * Disables cart renaming first, then routes by priority: a swiped card from a known reader is
   * counted and authorized; a successful NFC name read starts the buyer flow; any other started
   * fetch with a bill payment completes the tender; otherwise the name is committed through the
   * tender scope runner.
   */
  private void advanceFromNameSubmission() {
    transaction.setCanRenameCart(false);

    // Continue with the swiped card payment
    if (transaction.hasCard() && cardReaderId != null) {
      // Counts the payment against the reader that swiped before authorizing it.
      paymentCounter.onPaymentStarted(cardReaderId);
      swipeHandler.authorize();
      return;
    }

    if (nameFetchInfo.getResult().equals(CardholderNameProcessor.Result.NFC_SUCCESS)) {
      buyerFlowStarter.startBuyerFlow();
      return;
    }

    // Example: a dip fetch (DIP_FETCHING) created a bill payment, so the submitted name finishes
    // that tender; with result NONE this branch is skipped even if a bill payment exists.
    boolean billPaymentWithReceipt =
        !nameFetchInfo.getResult().equals(CardholderNameProcessor.Result.NONE)
            && transaction.hasBillPayment();

    if (billPaymentWithReceipt) {
      tenderScopeRunner.completeTenderAndAdvance(false);
      return;
    }

    tenderScopeRunner.onOrderNameCommitted();
  }

  /**
   * On phones the typed name is saved to the transaction first. The card is cleared, any running
   * reader payment and droppable bill payment are cancelled as human-initiated, and the fetch
   * state is reset before leaving the first tender screen.
   */
  void onCanceled() {
    TenderOrderTicketNameView view = getView();
    if (device.isPhone()) {
      transaction.setOrderTicketName(view.getOrderTicketName());
    }
    transaction.setCard(null);
    resetTransaction(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
    nameFetchInfo.reset();
    tenderScopeRunner.onCanceledOnFirstTenderScreen();
  }

  /**
   * Any result other than NONE counts, including ABORTED_PRE_AUTH.
   */
  @Override public boolean ignoreSwipeFor(Card card) {
    // ignore swipes if we are fetching a name
    return !nameFetchInfo.getResult().equals(CardholderNameProcessor.Result.NONE);
  }

  /**
   * Records the reader and card, then refreshes the view so the owner's name appears; without a
   * view it returns false, though the card and reader stay stored.
   */
  @Override public boolean processSwipedCard(CardReaderId cardReaderId, Card card) {
    this.cardReaderId = cardReaderId;

    transaction.setCard(card);

    if (hasView()) {
      setUpView();
      return true;
    }
    return false;
  }

  /**
   * Hides progress and formats the name. A blank field is filled directly; otherwise the name is
   * offered as a clickable status so typed text is not overwritten. Without a view the name is
   * dropped and cardholderName is not set.
   */
  protected void processNameReceived(String name) {
    if (!hasView()) {
      return;
    }

    TenderOrderTicketNameView view = getView();

    view.setProgressVisible(false);
    cardholderName = Cards.formattedCardOwnerName(res, name);

    if (Strings.isBlank(view.getOrderTicketName())) {
      setNameOnTextField(cardholderName);
    } else {
      view.setCardholderNameStatus(res.phrase(R.string.kitchen_printing_cardholder_name_name_order)
          .put("name", cardholderName)
          .format()
          .toString());
      view.setCardholderClickable(true);
    }
  }

  /**
   * Shows the unavailable status with progress hidden and clicking disabled; without a view the
   * failure is dropped.
   */
  protected void handleCardholderError() {
    if (!hasView()) {
      return;
    }

    getView().setProgressVisible(false);
    getView().setCardholderNameStatus(
        res.getString(R.string.kitchen_printing_cardholder_name_unavailable));
    getView().setCardholderClickable(false);
  }

  /**
   * A dip starts a payment only when a name is still wanted and a single-tender EMV flow can
   * start. If a pre-auth tip screen is required, the payment is set up but not started and
   * ABORTED_PRE_AUTH is recorded, which still counts as a started fetch for ignoreSwipeFor and
   * advanceFromNameSubmission. Requires an attached view.
   */
  @Override public void processEmvCardInserted(CardReaderInfo cardInserted) {
    if (shouldStartPaymentForCardholderName()) {

      emvPaymentStarter.setUpEmvPayment(false);

      if (tipDeterminerFactory.createForCurrentTender().showPreAuthTipScreen()) {
        nameFetchInfo.setResult(CardholderNameProcessor.Result.ABORTED_PRE_AUTH);
        getView().setCardholderNameStatus(
            res.getString(R.string.kitchen_printing_cardholder_name_unavailable));
        getView().setProgressVisible(false);
      } else {
        // The payment is started before the result becomes DIP_FETCHING and the retrieving status
        // with progress is shown.
        emvPaymentStarter.startPaymentOnActiveReader();
        nameFetchInfo.setResult(CardholderNameProcessor.Result.DIP_FETCHING);
        getView().setCardholderNameStatus(
            res.getString(R.string.kitchen_printing_cardholder_name_retrieving));
        getView().setProgressVisible(true);
      }
    }
  }

  /**
   * Removal is ignored for readers that do not require the card present; otherwise the reader
   * payment and bill are cancelled, the fetch state is reset, and a card-removed warning screen is
   * requested.
   */
  @Override public void processEmvCardRemoved(CardReaderInfo cardRemoved) {
    if (!cardRemoved.isCardPresenceRequired()) {
      return;
    }

    resetTransaction(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
    nameFetchInfo.reset();

    ReaderWarningParameters params = new ReaderWarningParameters.Builder() //
        .warningType(ReaderWarningType.GENERIC_ERROR)
        .titleId(R.string.emv_card_removed_title)
        .messageId(R.string.emv_card_removed_msg)
        .build();

    readerIssueScreenRequestSink.requestReaderIssueScreen(
        new ReaderIssueScreenRequest.ShowWarningScreen(params));
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    // The active reader is unset only when it is the one that was removed.
    activeCardReader.unsetActiveCardReader(cardReader.getId());

    // A removed reader that still reports a card present is treated as the one in use: its payment
    // or tender is dropped as reader-initiated, and a disconnect warning appears only if a name
    // fetch had begun, with the contactless title for wireless readers.
    boolean isActiveReader = cardReader.getCardReaderInfo().isCardPresent();
    if (isActiveReader) {
      transaction.dropPaymentOrTender(false,
          CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED);
      if (!nameFetchInfo.getResult().equals(CardholderNameProcessor.Result.NONE)) {
        nameFetchInfo.reset();

        ReaderWarningParameters params = new ReaderWarningParameters.Builder() //
            .warningType(ReaderWarningType.GENERIC_ERROR)
            .titleId(cardReader.getCardReaderInfo().isWireless()
                ? R.string.contactless_reader_disconnected_title
                : R.string.emv_reader_disconnected_title)
            .messageId(R.string.emv_reader_disconnected_msg)
            .build();

        readerIssueScreenRequestSink.requestReaderIssueScreen(
            new ReaderIssueScreenRequest.ShowWarningScreen(params));
      }
    }
  }

  /**
   * Copies the fetched name into the field; the status is clickable only after processNameReceived
   * stored a name.
   */
  void onCardholderStatusClicked() {
    if (cardholderName == null) {
      throw new IllegalStateException("cardholderName must not be null in order to click.");
    }
    setNameOnTextField(cardholderName);
  }

  /**
   * Does nothing without an active reader. Cancels the reader's payment if one is running, then
   * drops the bill payment unless it holds a smart-card tender with capture args, which is kept.
   */
  private void resetTransaction(CancelBillRequest.CancelBillType cancelBillType) {
    if (!activeCardReader.hasActiveCardReader()) {
      return;
    }

    CardReader activeCardReader = this.activeCardReader.getActiveCardReader();

    if (activeCardReader.getCardReaderInfo().isInPayment()) {
      activeCardReader.cancelPayment();
    }

    if (transaction.hasBillPayment() && !transaction.requireBillPayment()
        .hasSmartCardTenderWithCaptureArgs()) {
      transaction.dropPaymentOrTender(false, cancelBillType);
    }
  }

  /**
   * Also requires that no contactless reader already holds an inserted card and that the hub
   * allows NFC monitoring on this screen.
   */
  private boolean shouldStartNfcMonitoring() {
    return shouldDisplaySwipeOrInsertText()
        && !cardReaderHubUtils.isCardInsertedOnAnyContactlessReader()
        && cardReaderHubUtils.canStartNfcMonitoringInOrderTicket();
  }

  /**
   * Same condition setUpView uses for the prompt; a pre-auth tip screen rules out fetching the
   * name from a card.
   */
  private boolean shouldDisplaySwipeOrInsertText() {
    return supportsCardholderName()
        && !tipDeterminerFactory.createForCurrentTender().showPreAuthTipScreen();
  }

  /**
   * Gates dip handling on a name still being wanted and the smart payment flow starter reporting
   * SUCCESS for a single-tender EMV flow.
   */
  private boolean shouldStartPaymentForCardholderName() {
    return supportsCardholderName()
        && smartPaymentFlowStarter.checkCanStartSingleTenderEmvInBuyerFlow() ==
        SmartPaymentFlowStarter.TransitionResult.SUCCESS;
  }

  /**
   * A name is wanted only while the transaction has no ticket name and no card, and
   * badIsHodorCheck returns false.
   */
  private boolean supportsCardholderName() {
    return !transaction.hasOrderTicketName() &&
        !transaction.hasCard() &&
        !x2ScreenRunner.badIsHodorCheck();
  }

  /**
   * Filling the field also clears and disables the status, since its offered name has now been
   * used.
   */
  private void setNameOnTextField(String username) {
    getView().setOrderTicketName(username);
    getView().selectAllText();
    getView().setCardholderClickable(false);
    getView().setCardholderNameStatus(null);
  }

  /**
   * Forwards processor callbacks; a termination shows a payment-canceled warning whose texts,
   * title and glyph come from the standard message's resources.
   */
  private class CardholderNameListener implements CardholderNameProcessor.Listener {
    @Override public void onNameReceived(String name) {
      processNameReceived(name);
    }

    @Override public void onFailure() {
      handleCardholderError();
    }

    @Override public void onTerminated(CrPaymentStandardMessage standardMessage) {
      ReaderWarningParameters params = new ReaderWarningParameters.Builder() //
          .warningType(ReaderWarningType.PAYMENT_CANCELED)
          .messageId(StandardMessageResources.forMessage(standardMessage).messageId)
          .localizedMessage(StandardMessageResources.forMessage(standardMessage).localizedMessage)
          .titleId(StandardMessageResources.forMessage(standardMessage).titleId)
          .localizedTitle(StandardMessageResources.forMessage(standardMessage).localizedTitle)
          .glyph(StandardMessageResources.forMessage(standardMessage).glyph)
          .build();

      readerIssueScreenRequestSink.requestReaderIssueScreen(
          new ReaderIssueScreenRequest.ShowWarningScreen(params));
    }
  }

  /**
   * While LOADING the Skip and next buttons are disabled so the name cannot be submitted
   * mid-fetch; every other state re-enables them. Example: LOADING then SUCCESS disables the
   * buttons and shows retrieving with progress, then enables them and hands the name to
   * processNameReceived. Unknown states throw. Requires an attached view.
   */
  private void handleX2OrderTicketNameResult(X2OrderTicketNameResult result) {
    final X2OrderTicketNameResult.State state = result.getState();
    final boolean enabled = (state != X2OrderTicketNameResult.State.LOADING);

    getView().getActionBar().setSecondaryButtonEnabled(enabled);
    getView().enableNextButton(enabled);

    switch (state) {
      case SUCCESS:
        processNameReceived(result.getName());
        break;

      case LOADING:
        getView().setCardholderNameStatus(
            res.getString(R.string.kitchen_printing_cardholder_name_retrieving));
        getView().setProgressVisible(true);
        break;

      case FAILURE:
        hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_TRY_AGAIN);
        getView().setCardholderNameStatus(
            res.getString(R.string.kitchen_printing_cardholder_name_unavailable));
        getView().setProgressVisible(false);
        break;

      // Chip-card and crooked swipes both toast and mark the name unavailable, while a removed
      // chip shows the removal title instead.
      case CHIP_CARD_SWIPED:
        hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_CHIP_CARD_NOT_USABLE,
            R.string.open_tickets_unable_to_read, 0);
        getView().setCardholderNameStatus(
            res.getString(R.string.kitchen_printing_cardholder_name_unavailable));
        getView().setProgressVisible(false);
        break;

      case CHIP_CARD_REMOVED:
        getView().setCardholderNameStatus(res.getString(R.string.emv_card_removed_title));
        getView().setProgressVisible(false);
        break;

      case SWIPE_STRAIGHT:
        hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_SWIPE_STRAIGHT);
        getView().setCardholderNameStatus(
            res.getString(R.string.kitchen_printing_cardholder_name_unavailable));
        getView().setProgressVisible(false);
        break;

      default:
        throw new IllegalArgumentException("Unknown X2 card state.");
    }
  }

  /**
   * Empty status display handed to startMonitoring; this screen shows no per-reader contactless
   * status.
   */
  private static class NfcTenderDisplay implements NfcProcessor.NfcStatusDisplay {

    @Override public void contactlessReaderAdded(CardReaderId cardReaderId) {
    }

    @Override public void contactlessReaderRemoved(CardReaderId cardReaderId) {
    }

    @Override public void contactlessReaderReadyForPayment(CardReaderId cardReaderId) {
    }

    @Override public void contactlessReaderTimedOut(CardReaderId cardReaderId) {
    }
  }
}
