package com.squareup.ui.main;

import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.container.GlassConfirmController;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.log.ReaderEventLogger;
import com.squareup.payment.BillPayment;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.SmartCardTenderBuilder;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.sdk.reader.api.R;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.ContactlessPinRequest;
import com.squareup.util.Preconditions;

import javax.inject.Inject;

/**
 * Decides whether a smart card payment may start, prepares the bill and tender in edit, and maps
 * each case to a SmartPaymentResult for navigation.
 */
public class SmartPaymentFlowStarter {
  /**
   * SUCCESS means a payment may start; every other value names the first check that failed.
   */
  public enum TransitionResult {
    SUCCESS,
    BATTERY_DEAD,
    BLOCKING_FIRMWARE_UPDATE,
    NO_ACTIVE_CARD_READER,
    NO_SECURE_SESSION,
    NO_VALID_TMS,
    NOT_ONLINE,
    NOT_SINGLE_TENDER,
    NOT_SPLIT_TENDER,
    REINSERT_CHIP
  }

  private final ActiveCardReader activeCardReader;
  private final BuyerFlowStarter buyerFlowStarter;
  private final ConnectivityMonitor connectivityMonitor;
  private final DippedCardTracker dippedCardTracker;
  private final GlassConfirmController glassConfirmController;
  private final HudToaster hudToaster;
  private final OfflineModeMonitor offlineModeMonitor;
  private final PaymentCounter paymentCounter;
  private final ReaderEventLogger readerEventLogger;
  private final ReaderHudManager readerHudManager;
  private final TenderFactory tenderFactory;
  private final TenderInEdit tenderInEdit;
  private final Transaction transaction;

  @Inject SmartPaymentFlowStarter(ActiveCardReader activeCardReader,
      DippedCardTracker dippedCardTracker,
      Transaction transaction, GlassConfirmController glassConfirmController,
      HudToaster hudToaster, ReaderHudManager readerHudManager,
      ConnectivityMonitor connectivityMonitor, OfflineModeMonitor offlineModeMonitor,
      ReaderEventLogger readerEventLogger,
      TenderFactory tenderFactory, PaymentCounter paymentCounter, TenderInEdit tenderInEdit,
      BuyerFlowStarter buyerFlowStarter) {
    this.activeCardReader = activeCardReader;
    this.dippedCardTracker = dippedCardTracker;
    this.transaction = transaction;
    this.glassConfirmController = glassConfirmController;
    this.hudToaster = hudToaster;
    this.readerHudManager = readerHudManager;
    this.connectivityMonitor = connectivityMonitor;
    this.offlineModeMonitor = offlineModeMonitor;
    this.readerEventLogger = readerEventLogger;
    this.tenderFactory = tenderFactory;
    this.paymentCounter = paymentCounter;
    this.tenderInEdit = tenderInEdit;
    this.buyerFlowStarter = buyerFlowStarter;
  }

  /**
   * Returns true if the firmware update does not block payments, after displaying a message
   * if it does.
   */
  public boolean checkFirmwareUpdateNotBlocking(CardReaderInfo cardReaderInfo,
      ReaderEventName readerEventName) {
    // Shows the firmware toast and logs the payment event with empty timings before refusing the
    // payment.
    if (cardReaderInfo.isFirmwareUpdateBlocking()) {
      readerHudManager.toastCrucialFirmwareUpdate(cardReaderInfo);
      readerEventLogger.logPaymentEvent(cardReaderInfo, readerEventName, PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
      return false;
    }
    return true;
  }

  /**
   * Returns SUCCESS if a single tender EMV payment can start for the current bill: the active
   * card reader is usable, the payment is single tender and the register is online.
   *
   * If an EMV payment cannot start, the return value is an enumeration explaining why not
   * and, if appropriate, a toast has been shown for that reason.
   */
  public TransitionResult checkCanStartSingleTenderEmvInBuyerFlow() {
    // Reader checks run before the tender and register checks, so a reader problem is reported
    // even when offline.
    TransitionResult result = checkCardReader();
    if (result != TransitionResult.SUCCESS) {
      return result;
    }

    if (!checkSingleTenderPayment()) {
      return TransitionResult.NOT_SINGLE_TENDER;
    }

    return checkRegister();
  }

  /**
   * Get the buyer flow result for starting from the charge screen without hitting the charge
   * button. Will either be navigate to the next screen or do nothing depending on whether that
   * is allowed.
   */
  public SmartPaymentResult getSingleTenderDipWithoutChargeButtonResult() {
    // A failed check ends as DoNothing here, with whatever toast the check showed as the only
    // feedback.
    if (checkCanStartSingleTenderEmvInBuyerFlow() == TransitionResult.SUCCESS) {
      return getSingleTenderInBuyerFlowResult(false);
    }
    return SmartPaymentResult.DoNothing.INSTANCE;
  }

  /**
   * Use the result of a SmartPaymentFlowStarter method to navigate to the right
   * buyer flow screen.
   */
  public void navigateForSmartPaymentResult(SmartPaymentResult smartPaymentResult) {
    smartPaymentResult.dispatch(new SmartPaymentResult.SmartPaymentResultHandler() {
      @Override public void onResult(SmartPaymentResult.BuyerFlowNavigate buyerFlowNavigate) {
        buyerFlowStarter.startBuyerFlow();
      }

      @Override public void onResult(
          SmartPaymentResult.PreparePaymentNavigate preparePaymentNavigate) {
        buyerFlowStarter.goToPreparingPaymentScreen(
            preparePaymentNavigate.cardReaderInfo.getCardReaderId());
      }

      @Override public void onResult(
          SmartPaymentResult.EmvNavigateAndAuthorize emvNavigateAndAuthorize) {
        buyerFlowStarter.goToEmvAuthorizingScreen(
            emvNavigateAndAuthorize.cardReaderInfo.getCardReaderId());
      }

      @Override public void onResult(SmartPaymentResult.BuyerFlowPinRequested pinRequest) {
        buyerFlowStarter.startBuyerFlow(pinRequest.pinRequest);
      }

      @Override public void onResult(
          SmartPaymentResult.BuyerFlowHardwarePinRequested hardwarePinRequest) {
        buyerFlowStarter.startBuyerFlowForHardwarePinRequest(hardwarePinRequest.cardReaderId,
            hardwarePinRequest.secureTouchPinRequestData);
      }

      @Override public void onResult(SmartPaymentResult.DoNothing doNothing) {
        // Do nothing.
      }
    });
  }

  /**
   * Get the buyer flow result for single tender buyer facing DIP after pressing the charge button.
   */
  public SmartPaymentResult getSingleTenderDipWithChargeButtonResult() {
    TransitionResult result = checkCanStartSingleTenderEmvInBuyerFlow();

    // Callers must have seen SUCCESS from the check first; otherwise this throws, and the checks
    // may toast again.
    Preconditions.checkState(result == TransitionResult.SUCCESS,
        "Single tender dip charge cannot start. Result = " + result);
    return getSingleTenderInBuyerFlowResult(true);
  }

  private SmartPaymentResult getSingleTenderInBuyerFlowResult(boolean chargeButton) {
    // Closes any open glass confirmation before the tender is set up, so the buyer flow is not
    // covered by it.
    glassConfirmController.maybeCancelAndRemoveGlass(); // If it's open, close it

    BillPayment billPayment = transaction.startSingleTenderBillPayment();

    SmartCardTenderBuilder smartCardTenderBuilder = tenderFactory.createSmartCard();
    // The tender is sized from the bill's remaining amount due, so it covers what is still owed.
    smartCardTenderBuilder.setAmount(billPayment.getRemainingAmountDue());
    transaction.setStartedWithChargeButton(chargeButton);
    tenderInEdit.editTender(smartCardTenderBuilder);
    // Payments on other readers are cancelled so only the active reader takes this tender.
    activeCardReader.cancelPaymentsOnNonActiveCardReaders();

    return SmartPaymentResult.BuyerFlowNavigate.INSTANCE;
  }

  /**
   * Prepare for single tender contactless payment in buyer flow.
   */
  public SmartPaymentResult getPreAuthContactlessSingleTenderInBuyerFlowResult() {
    TransitionResult result = checkCanStartContactlessSingleTenderInBuyerFlow();

    Preconditions.checkState(result == TransitionResult.SUCCESS,
        "Single tender contactless payment cannot start. Result = " + result);

    // The tender is prepared before the glass is removed, the reverse of the dip path.
    prepareSingleTenderInBuyerFlow();
    glassConfirmController.maybeCancelAndRemoveGlass(); // If it's open, close it
    return SmartPaymentResult.BuyerFlowNavigate.INSTANCE;
  }

  /**
   * Prepare for a contactless single tender payment after the reader approved it offline.
   */
  public SmartPaymentResult getBuyerFlowWithOfflineApprovalResult(CardReaderInfo cardReaderInfo,
      byte[] cardTransactionData) {
    TransitionResult result = checkRegister();

    Preconditions.checkState(result == TransitionResult.SUCCESS,
        "Register cannot start a smart card payment. Result = " + result);

    // Offline approval arrives after the reader finished, so no reader may still be active in a
    // payment.
    Preconditions.checkState(!activeCardReader.hasActiveCardReader(),
        "We have TC from the reader, there shouldn't "
            + "be any readers in the middle of a payment");

    Preconditions.checkState(tenderInEdit.isSmartCardTender(),
        "Should already have a tenderInEdit by the time we get auth bytes");

    // The card reader info is written only once; a second write fails here instead of overwriting
    // it.
    Preconditions.checkState(tenderInEdit.requireSmartCardTender().getCardReaderInfo() == null,
        "Can only set cardReaderInfo if it was not previously set.");

    SmartCardTenderBuilder smartCardTenderBuilder = tenderInEdit.requireSmartCardTender();
    smartCardTenderBuilder.setCardReaderInfo(cardReaderInfo);
    smartCardTenderBuilder.setSmartCardAuthRequestData(CardTender.Card.EntryMethod.CONTACTLESS,
        cardTransactionData);
    smartCardTenderBuilder.setTenderApprovedOffline();
    // The reader start is recorded on the tender before the payment counter is bumped for this
    // reader.
    tenderInEdit.requireSmartCardTender().paymentStartedOnReader();
    paymentCounter.onPaymentStarted(cardReaderInfo.getCardReaderId());
    return new SmartPaymentResult.EmvNavigateAndAuthorize(cardReaderInfo);
  }

  /**
   * Prepare for contactless single or split tender after receiving cardTransactionData.
   */
  public SmartPaymentResult getContactlessTenderInBuyerFlowResult(CardReaderInfo cardReaderInfo,
      byte[] cardTransactionData) {
    // The split tender case is tried first; the single tender case applies only when no split
    // tender smart card tender is in edit.
    if (checkCanStartContactlessSplitTenderInBuyerFlow() == TransitionResult.SUCCESS) {
      // smartCardTenderBuilder required to be present given check for split tender
      tenderInEdit.requireSmartCardTender().setCardReaderInfo(cardReaderInfo);
      tenderInEdit.requireSmartCardTender().setSmartCardAuthRequestData(
          CardTender.Card.EntryMethod.CONTACTLESS, cardTransactionData);
      tenderInEdit.requireSmartCardTender().paymentStartedOnReader();
      // The counter uses the active reader id, not the id from cardReaderInfo.
      paymentCounter.onPaymentStarted(activeCardReader.getActiveCardReaderId());

      return SmartPaymentResult.BuyerFlowNavigate.INSTANCE;
    }

    if (checkCanStartContactlessSingleTenderInBuyerFlow() == TransitionResult.SUCCESS) {
      setContactlessSingleTenderAuthDataOnTransaction(cardTransactionData);
      return SmartPaymentResult.BuyerFlowNavigate.INSTANCE;
    }

    // DoNothing means neither check passed; any toast from the checks has already been shown.
    return SmartPaymentResult.DoNothing.INSTANCE;
  }

  /**
   * Set authorization data when finalizing a contactless single tender.
   */
  public void setContactlessSingleTenderAuthDataOnTransaction(byte[] cardTransactionData) {
    // Creates the bill and the smart card tender only if missing, so repeat calls reuse them.
    if (!transaction.hasBillPayment()) {
      transaction.startSingleTenderBillPayment();
    }
    if (!tenderInEdit.isSmartCardTender()) {
      tenderInEdit.editTender(tenderFactory.createSmartCard());
    }
    BillPayment bill = transaction.asBillPayment();
    SmartCardTenderBuilder smartCardTenderBuilder = tenderInEdit.requireSmartCardTender();
    // The amount is reset to the current remaining due even when the tender already existed.
    smartCardTenderBuilder.setAmount(bill.getRemainingAmountDue());
    smartCardTenderBuilder.setSmartCardAuthRequestData(CardTender.Card.EntryMethod.CONTACTLESS,
        cardTransactionData);
    smartCardTenderBuilder.paymentStartedOnReader();
    paymentCounter.onPaymentStarted(activeCardReader.getActiveCardReaderId());
  }

  /**
   * Make sure the tender in edit has card reader info and return the pin request result.
   */
  public SmartPaymentResult getPreAuthContactlessSingleTenderPinRequest(PinRequestData pinRequest) {
    // Reader info is filled in from the active reader only if unset, so an earlier value is kept.
    if (tenderInEdit.requireSmartCardTender().getCardReaderInfo() == null) {
      tenderInEdit.requireSmartCardTender()
          .setCardReaderInfo(activeCardReader.getActiveCardReader().getCardReaderInfo());
    }

    return new SmartPaymentResult.BuyerFlowPinRequested(ContactlessPinRequest.create(pinRequest));
  }

  /**
   * Starts a single tender dip payment if no tender is in edit, otherwise continues the tender
   * in edit on the given card reader.
   */
  public SmartPaymentResult getOrContinueEmvTenderMaybeAfterErrorResult(
      CardReaderInfo cardReaderInfo) {
    // With no tender in edit this falls back to a new dip payment with no charge button.
    if (!tenderInEdit.isEditingTender()) {
      // No tender in progress, so start a new one.
      return getSingleTenderDipWithoutChargeButtonResult();
    }

    // If this reader cannot become the active one, nothing changes and DoNothing is returned.
    if (!activeCardReader.setActiveCardReader(cardReaderInfo.getCardReaderId())) {
      return SmartPaymentResult.DoNothing.INSTANCE;
    }

    SmartCardTenderBuilder smartCardTenderBuilder = tenderInEdit.requireSmartCardTender();
    smartCardTenderBuilder.setCardReaderInfo(cardReaderInfo);
    smartCardTenderBuilder.paymentStartedOnReader();
    paymentCounter.onPaymentStarted(cardReaderInfo.getCardReaderId());
    return new SmartPaymentResult.PreparePaymentNavigate(cardReaderInfo);
  }

  /**
   * Starts a contactless tender if no tender is in edit, otherwise sets the auth data on the
   * tender in edit if this card reader can become the active one.
   */
  public SmartPaymentResult getContinueContactlessTenderMaybeAfterErrorResult(
      CardReaderInfo cardReaderInfo, byte[] cardTransactionData) {
    if (!tenderInEdit.isEditingTender()) {
      return getContactlessTenderInBuyerFlowResult(cardReaderInfo, cardTransactionData);
    }

    if (!activeCardReader.setActiveCardReader(cardReaderInfo.getCardReaderId())) {
      return SmartPaymentResult.DoNothing.INSTANCE;
    }

    SmartCardTenderBuilder smartCardTenderBuilder = tenderInEdit.requireSmartCardTender();
    // Each tender gets auth data only once; a second contactless read for it throws here.
    Preconditions.checkState(!smartCardTenderBuilder.hasAuthData(),
        "We already have auth data for this tender, we should not be re-authing");
    smartCardTenderBuilder.setSmartCardAuthRequestData(CardTender.Card.EntryMethod.CONTACTLESS,
        cardTransactionData);
    smartCardTenderBuilder.setCardReaderInfo(cardReaderInfo);
    smartCardTenderBuilder.paymentStartedOnReader();
    paymentCounter.onPaymentStarted(cardReaderInfo.getCardReaderId());
    return new SmartPaymentResult.EmvNavigateAndAuthorize(cardReaderInfo);
  }

  /**
   * The reader requested pin entry, so prepare the split or single contactless tender and
   * return the pin request result.
   */
  public SmartPaymentResult.BuyerFlowPinRequested getContactlessTenderPinRequest(
      PinRequestData data) {
    ContactlessPinRequest pinRequest = ContactlessPinRequest.create(data);

    // Split tender is preferred; any other state goes to the single tender path, which throws if
    // that check fails too.
    if (checkCanStartContactlessSplitTenderInBuyerFlow() == TransitionResult.SUCCESS) {
      prepareContactlessSplitTenderInBuyerFlow();
    } else {
      prepareContactlessSingleTenderInBuyerFlow();
    }

    return new SmartPaymentResult.BuyerFlowPinRequested(pinRequest);
  }

  /**
   * Same split or single preparation as the software PIN request, but returns a hardware PIN
   * result for the given reader.
   */
  public SmartPaymentResult.BuyerFlowHardwarePinRequested getContactlessTenderHardwarePinRequest(
      CardReaderId cardReaderId, SecureTouchPinRequestData secureTouchPinRequestData) {
    if (checkCanStartContactlessSplitTenderInBuyerFlow() == TransitionResult.SUCCESS) {
      prepareContactlessSplitTenderInBuyerFlow();
    } else {
      prepareContactlessSingleTenderInBuyerFlow();
    }
    return new SmartPaymentResult.BuyerFlowHardwarePinRequested(cardReaderId,
        secureTouchPinRequestData);
  }

  /**
   * Writes the active card reader's info onto the split tender in edit and records that the
   * contactless payment started. See the class comment on {@link PaymentCounter}.
   */
  private void prepareContactlessSplitTenderInBuyerFlow() {
    updateTenderInEditAndStartPaymentOnReader(CardTender.Card.EntryMethod.CONTACTLESS);
  }

  /**
   * Starts the single tender bill payment. If no tender is in edit, a contactless smart card
   * tender for the remaining amount owed on the bill is put in edit.
   */
  private void prepareSingleTenderInBuyerFlow() {
    // Always starts the single tender bill payment, whether or not a tender is in edit.
    BillPayment pending = transaction.startSingleTenderBillPayment();
    if (!tenderInEdit.isEditingTender()) {
      SmartCardTenderBuilder smartCardTenderBuilder = tenderFactory.createSmartCard();
      smartCardTenderBuilder.setAmount(pending.getRemainingAmountDue());
      smartCardTenderBuilder.setSmartCardEntryMethod(CardTender.Card.EntryMethod.CONTACTLESS);
      tenderInEdit.editTender(smartCardTenderBuilder);
    } else {
      // A tender is already in edit, so update it instead.
      updateTenderInEdit(CardTender.Card.EntryMethod.CONTACTLESS);
    }
  }

  /**
   * Prepares the single tender payment and records that it started on the most recent active
   * card reader. See the class comments on {@link PaymentCounter} for details.
   */
  private void prepareContactlessSingleTenderInBuyerFlow() {
    TransitionResult result = checkCanStartContactlessSingleTenderInBuyerFlow();
    Preconditions.checkState(result == TransitionResult.SUCCESS,
        "Cannot start contactless single. Result = " + result);

    prepareSingleTenderInBuyerFlow();
    // The counter uses the most recent active reader id, which may differ from the current active
    // reader.
    tenderInEdit.requireSmartCardTender().paymentStartedOnReader();
    paymentCounter.onPaymentStarted(activeCardReader.getMostRecentActiveCardReaderId());
  }

  private void updateTenderInEditAndStartPaymentOnReader(CardTender.Card.EntryMethod entryMethod) {
    updateTenderInEdit(entryMethod).paymentStartedOnReader();
    paymentCounter.onPaymentStarted(activeCardReader.getActiveCardReaderId());
  }

  private SmartCardTenderBuilder updateTenderInEdit(CardTender.Card.EntryMethod entryMethod) {
    SmartCardTenderBuilder smartCardTenderBuilder = tenderInEdit.requireSmartCardTender();
    // The active reader must exist here; its info is written onto the tender in edit.
    smartCardTenderBuilder.setCardReaderInfo(activeCardReader.getActiveCardReader()
        .getCardReaderInfo());
    smartCardTenderBuilder.setSmartCardEntryMethod(entryMethod);
    return smartCardTenderBuilder;
  }

  /**
   * If a contactless single tender payment can start, returns SUCCESS.  Otherwise,
   * returns a reason.
   */
  public TransitionResult checkCanStartContactlessSingleTenderInBuyerFlow() {
    if (!checkSingleTenderPayment()) {
      return TransitionResult.NOT_SINGLE_TENDER;
    }
    return checkRegister();
  }

  /**
   * If a contactless split tender war payment can start returns SUCCESS.  Otherwise,
   * returns a reason.
   */
  private TransitionResult checkCanStartContactlessSplitTenderInBuyerFlow() {
    if (!checkSplitTenderPayment()) {
      return TransitionResult.NOT_SPLIT_TENDER;
    }
    return checkRegister();
  }

  /**
   * Returns SUCCESS if the register is online and cards do not need to be reinserted.
   */
  private TransitionResult checkRegister() {
    // Offline mode and lost connectivity both refuse chip payments with the same toast.
    if (offlineModeMonitor.isInOfflineMode() || !ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor)) {
      hudToaster.toastLongHud(GlyphTypeface.Glyph.CIRCLE_WARNING,
          R.string.unable_to_process_chip_cards,
          R.string.please_restore_internet_connectivity);
      return TransitionResult.NOT_ONLINE;
    }

    // Runs after the online check, so an offline register never asks for a reinserted chip.
    if (dippedCardTracker.mustReinsertDippedCard()) {
      readerHudManager.toastReinsertChipCardToCharge();
      return TransitionResult.REINSERT_CHIP;
    }

    return TransitionResult.SUCCESS;
  }

  /**
   * Returns true if we already have a split tender payment in edit that is
   * a SmartCardTender.
   */
  private boolean checkSplitTenderPayment() {
    return transaction.hasSplitTenderBillPayment() && tenderInEdit.isSmartCardTender();
  }

  /**
   * Returns true if there is no current payment or the current payment is a bill payment with
   * a single tender.
   */
  private boolean checkSingleTenderPayment() {
    // No payment yet counts as single tender, so a new bill can start.
    if (transaction.getPayment() == null) {
      return true;
    }
    // Any non null payment is cast to BillPayment; another payment type throws ClassCastException.
    return ((BillPayment) transaction.getPayment()).isSingleTender();
  }

  /**
   * Returns SUCCESS if the active card reader can take an EMV payment. Otherwise, returns a
   * reason.
   */
  private TransitionResult checkCardReader() {
    if (!activeCardReader.hasActiveCardReader()) {
      return TransitionResult.NO_ACTIVE_CARD_READER;
    }
    CardReaderInfo cardReaderInfo = activeCardReader.getActiveCardReader().getCardReaderInfo();
    // Secure session and TMS failures return without a toast, unlike the battery and firmware
    // cases.
    if (!cardReaderInfo.hasSecureSession()) {
      return TransitionResult.NO_SECURE_SESSION;
    }
    if (!cardReaderInfo.hasValidTmsCountryCode()) {
      return TransitionResult.NO_VALID_TMS;
    }
    if (cardReaderInfo.isBatteryDead()) {
      readerHudManager.toastIfBatteryDead(cardReaderInfo);
      return TransitionResult.BATTERY_DEAD;
    }
    if (!checkFirmwareUpdateNotBlocking(cardReaderInfo,
        ReaderEventName.PAYMENT_CARD_INSERTED_AWAITING_FW_UPDATE)) {
      return TransitionResult.BLOCKING_FIRMWARE_UPDATE;
    }
    return TransitionResult.SUCCESS;
  }
}
