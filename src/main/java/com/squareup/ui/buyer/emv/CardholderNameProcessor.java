/*
 * Watches card reader callbacks while the name on a dipped or tapped card is fetched, records what
 * happened in the shared NameFetchInfo, and notifies a registered Listener. On scope entry, one
 * private NameListener is installed as the EMV, payment completion and PIN request listener. Its
 * callbacks delegate to the protected handle methods, which log a cardholder-name event, set the
 * result and update the tender or transaction. Most outcomes other than the name reach the
 * Listener through onFailure, and the Listener reads NameFetchInfo.getResult to tell them apart.
 * The name itself goes to onNameReceived, and a terminated payment goes to onTerminated.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.EmvListener;
import com.squareup.cardreader.PaymentCompletionListener;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.PinRequestListener;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.log.ReaderEventLogger;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.ui.NfcAuthData;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.util.Preconditions;
import com.squareup.wavpool.swipe.SwipeEvents;

import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * Listens for reader events while fetching the cardholder name of a dipped or tapped card and
 * reports the outcome to the registered {@link Listener}.
 */
public class CardholderNameProcessor implements Scoped, NfcProcessor.NfcAuthDelegate,
    NfcProcessor.NfcListenerOverrider {

  /**
   * One instance fills all three listener roles. onExitScope compares against this exact object,
   * so it must not be replaced.
   */
  private final NameListener emvListener = new NameListener();

  private final CardReaderListeners cardReaderListeners;
  private final TenderInEdit tenderInEdit;
  private final ActiveCardReader activeCardReader;
  private final Transaction transaction;
  private final NameFetchInfo nameFetchInfo;
  private final DippedCardTracker dippedCardTracker;
  private final SmartPaymentFlowStarter smartPaymentFlowStarter;
  private final ReaderEventLogger readerEventLogger;

  /**
   * Null until setListener is called and again after onExitScope. The handlers call it without
   * checking, so it must be set before reader events arrive.
   */
  private Listener listener;

  public enum Result {
    DIP_SUCCESS, // Signifies a successfully completed dip payment
    DIP_APPLICATION, // Signifies an updated list of dip applications is ready
    CARD_ERROR, // Indicates that a card error has occured
    DIP_FETCHING, // Indicates an in process dip payment
    PIN_REQUESTED, // Signifies that a software pin request needs to be handled
    HARDWARE_PIN_REQUESTED, // Signifies that a hardware pin request needs to be handled
    ABORTED_PRE_AUTH, // Indicates the pre auth was aborted
    NFC_SUCCESS, // Signifies a successfully authorized nfc pre-auth
    NONE // Default Result
  }

  // Holds info about the in process emv dip payment.
  public static class NameFetchInfo {
    /**
     * Starts at NONE. handleOnPaymentTerminated only calls onTerminated once some other result has
     * been recorded.
     */
    private Result result = Result.NONE;
    private boolean dipPaymentHasStarted;

    /**
     * Filled only by setApplications and cleared by reset, which lets a new list be accepted.
     */
    private EmvApplication[] applications;
    private CardInfo cardInfo;
    private boolean canSkipPin;
    private boolean isFinalPinAttempt;
    private SecureTouchPinRequestData secureTouchPinRequestData;

    @Inject public NameFetchInfo() {
    }

    public Result getResult() {
      return result;
    }

    public boolean hasDipPaymentStarted() {
      return dipPaymentHasStarted;
    }

    /**
     * Clears the result, the started flag, the application list and the secure-touch PIN data.
     * cardInfo, canSkipPin and isFinalPinAttempt keep their last values.
     */
    public void reset() {
      result = Result.NONE;
      dipPaymentHasStarted = false;
      applications = null;
      secureTouchPinRequestData = null;
    }

    public void setResult(Result result) {
      // DIP_APPLICATION may only be set through setApplications, so the result and the application
      // list always change together.
      Preconditions.checkState(result != Result.DIP_APPLICATION,
          "CardholderNameProcessor::setResult result is dip application");
      this.result = result;
    }

    public void setDipPaymentStarted() {
      dipPaymentHasStarted = true;
    }

    public EmvApplication[] getApplications() {
      return applications;
    }

    public void setApplications(EmvApplication[] applications) {
      // Accepts one list per reset. A second call without reset in between fails this check.
      Preconditions.checkState(this.applications == null,
          "CardholderNameProcessor::setApplications applications is not null");
      Preconditions.nonNull(applications, "EmvApplication[] cannot be null");

      // The result is set before the list is stored, so a listener reading after onFailure sees
      // both.
      result = Result.DIP_APPLICATION;
      this.applications = applications;
    }

    public CardInfo getCardInfo() {
      return cardInfo;
    }

    public boolean getCanSkipPin() {
      return canSkipPin;
    }

    public boolean getFinalPinAttempt() {
      return isFinalPinAttempt;
    }

    /**
     * Copies the three fields out of the request. getPinRequestInfo builds a fresh PinRequestData
     * from them on each call.
     */
    public void setPinRequestInfo(PinRequestData data) {
      cardInfo = data.getCardInfo();
      canSkipPin = data.getCanSkip();
      isFinalPinAttempt = data.getFinalPinAttempt();
    }

    public PinRequestData getPinRequestInfo() {
      return new PinRequestData(cardInfo, canSkipPin, isFinalPinAttempt);
    }

    public void setSecureTouchPinRequestData(SecureTouchPinRequestData pinRequestData) {
      this.secureTouchPinRequestData = pinRequestData;
    }

    public SecureTouchPinRequestData getSecureTouchPinRequestData() {
      // Returns the data stored by handleHardwarePinRequested. reset sets it back to null, and the
      // nonNull check guards a read made after that.
      return Preconditions.nonNull(secureTouchPinRequestData, "secureTouchPinRequestData");
    }
  }

  @Inject public CardholderNameProcessor(CardReaderListeners cardReaderListeners,
      TenderInEdit tenderInEdit,
      ActiveCardReader activeCardReader,
      Transaction transaction,
      NameFetchInfo nameFetchInfo,
      DippedCardTracker dippedCardTracker,
      SmartPaymentFlowStarter smartPaymentFlowStarter,
      ReaderEventLogger readerEventLogger) {
    this.cardReaderListeners = cardReaderListeners;
    this.tenderInEdit = tenderInEdit;
    this.activeCardReader = activeCardReader;
    this.transaction = transaction;
    this.nameFetchInfo = nameFetchInfo;
    this.dippedCardTracker = dippedCardTracker;
    this.smartPaymentFlowStarter = smartPaymentFlowStarter;
    this.readerEventLogger = readerEventLogger;
  }

  /**
   * Replaces whatever EMV, completion and PIN listeners were installed before, so reader events
   * reach this processor while its scope is live.
   */
  @Override public void onEnterScope(MortarScope scope) {
    cardReaderListeners.setEmvListener(emvListener);
    cardReaderListeners.setPaymentCompletionListener(emvListener);
    cardReaderListeners.setPinRequestListener(emvListener);
  }

  @Override public void onExitScope() {
    // Only unset listeners that are still ours.
    if (cardReaderListeners.getEmvListener() == emvListener) {
      cardReaderListeners.unsetEmvListener();
    }
    if (cardReaderListeners.getPaymentCompletionListener() == emvListener) {
      cardReaderListeners.unsetPaymentCompletionListener();
    }
    if (cardReaderListeners.getPinRequestListener() == emvListener) {
      cardReaderListeners.unsetPinRequestListener();
    }
    setListener(null);
  }

  /** Register the listener that will handle events triggered by the listener. */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * No-op, because onEnterScope and onExitScope already install and remove the completion
   * listener.
   */
  @Override public void setPaymentCompletionListener() {

  }

  @Override public void unsetPaymentCompletionListener() {

  }

  /**
   * The result is set before onFailure so the Listener sees CARD_ERROR. resetTransaction then
   * cancels the reader payment only if one is running.
   */
  protected void handleOnCardError() {
    logFailedCardholderFetch();
    nameFetchInfo.setResult(Result.CARD_ERROR);
    listener.onFailure();
    resetTransaction();
  }

  protected void handleOnCardRemovedDuringPayment() {
    // The flag read here is set in sendAuthorization. For example, if the reader reported that
    // card presence is not required, pulling the card out has no effect.
    if (!activeCardReader.getActiveCardReader().getCardReaderInfo().isCardPresenceRequired()) {
      // Card removal is ignored when the payment doesn't require card presence.
      return;
    }

    logFailedCardholderFetch();
    nameFetchInfo.setResult(Result.CARD_ERROR);
    listener.onFailure();
    resetTransaction();

    // The active reader is unset last, because logFailedCardholderFetch and resetTransaction both
    // read it and would throw once it is gone.
    activeCardReader.unsetActiveCardReader(activeCardReader.getActiveCardReaderId());
  }

  /**
   * The reader wants an application chosen. This is reported as a failure with DIP_APPLICATION and
   * the list kept, and the reader payment is not cancelled.
   */
  protected void handleOnListApplications(EmvApplication[] applications) {
    logFailedCardholderFetch();
    nameFetchInfo.setApplications(applications);
    listener.onFailure();
  }

  /**
   * The PIN details are kept so the Listener can rebuild the request with getPinRequestInfo.
   */
  protected void handleSoftwarePinRequested(PinRequestData data) {
    logFailedCardholderFetch();
    nameFetchInfo.setResult(Result.PIN_REQUESTED);
    nameFetchInfo.setPinRequestInfo(data);
    listener.onFailure();
  }

  /**
   * Stores the secure-touch data that getSecureTouchPinRequestData later returns.
   */
  protected void handleHardwarePinRequested(SecureTouchPinRequestData data) {
    logFailedCardholderFetch();
    nameFetchInfo.setResult(Result.HARDWARE_PIN_REQUESTED);
    nameFetchInfo.setSecureTouchPinRequestData(data);
    listener.onFailure();
  }

  protected void handleOnCardholderNameReceived(CardInfo cardInfo) {
    // A name is accepted only while a dip is fetching or has authorized. In any other state it is
    // logged as a failed fetch, or ignored when no reader is active.
    if (nameFetchInfo.getResult().equals(Result.DIP_FETCHING)
        || nameFetchInfo.getResult().equals(Result.DIP_SUCCESS)) {
      listener.onNameReceived(cardInfo.getName());

      // The Listener is told about the name before this check runs, so it sees the name even if
      // the check then throws.
      Preconditions.checkState(activeCardReader.hasActiveCardReader(),
          "CardholderNameProcessor::handleOnCardholderNameReceived no active card reader");
      CardReaderInfo cardReaderInfo = activeCardReader.getActiveCardReader().getCardReaderInfo();
      readerEventLogger.logPaymentEvent(cardReaderInfo, ReaderEventName.CARDHOLDER_NAME_SUCCESS,
          PaymentTimings.EMPTY, transaction.getTenderIdPair());
      // Records the name on the smart card tender, which must already exist for
      // requireSmartCardTender.
      tenderInEdit.requireSmartCardTender().setCardholderName(cardInfo.getName());
    } else if (activeCardReader.hasActiveCardReader()) {
      logFailedCardholderFetch();
    }
  }

  /**
   * Marks the dip as authorized and stores the authorization bytes as an EMV entry. The Listener
   * is not notified here.
   */
  protected void handleSendAuthorization(byte[] data) {
    nameFetchInfo.setResult(Result.DIP_SUCCESS);
    tenderInEdit.requireSmartCardTender()
        .setSmartCardAuthRequestData(CardTender.Card.EntryMethod.EMV, data);
  }

  /**
   * Unlike a card error, a decline leaves the reader payment and the transaction as they are.
   */
  protected void handleOnPaymentDeclined() {
    logFailedCardholderFetch();
    nameFetchInfo.setResult(Result.CARD_ERROR);
    listener.onFailure();
  }

  /**
   * Logs with the reader info passed in by the callback, which works even when no active reader
   * remains.
   */
  protected void handleOnPaymentTerminated(CardReaderInfo info, CrPaymentStandardMessage message) {
    logFailedCardholderFetch(info);
    // The payment or tender is dropped whether or not a result was recorded.
    transaction.dropPaymentOrTender(false,
        CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED);

    if (activeCardReader.hasActiveCardReader()) {
      activeCardReader.unsetActiveCardReader(activeCardReader.getActiveCardReaderId());
    }

    dippedCardTracker.onEmvTransactionCompleted(info.getCardReaderId());

    // The state is reset before the Listener is called, so the Listener sees fresh state. If the
    // result was still NONE, the Listener hears nothing.
    if (nameFetchInfo.getResult() != Result.NONE) {
      nameFetchInfo.reset();
      listener.onTerminated(message);
    }
  }

  /**
   * Tap path: the auth data goes onto the transaction only if a contactless single tender can
   * start, otherwise this throws. The Listener is then sent onFailure with NFC_SUCCESS so it moves
   * on.
   */
  @Override public void onNfcAuthorizationRequestReceived(NfcAuthData data) {
    SmartPaymentFlowStarter.TransitionResult result =
        smartPaymentFlowStarter.checkCanStartContactlessSingleTenderInBuyerFlow();
    if (result != SmartPaymentFlowStarter.TransitionResult.SUCCESS) {
      throw new IllegalStateException("Can't start contactless single tender. Result = " + result);
    }
    smartPaymentFlowStarter.setContactlessSingleTenderAuthDataOnTransaction(data.authorizationData);
    nameFetchInfo.setResult(Result.NFC_SUCCESS);
    listener.onFailure();
  }

  public EmvListener getEmvListener() {
    return emvListener;
  }

  public PinRequestListener getPinRequestListener() {
    return emvListener;
  }

  public PaymentCompletionListener getPaymentCompletionListener() {
    return emvListener;
  }



  /**
   * Throws IllegalStateException when no reader is active, so any handler using this overload
   * needs one.
   */
  private void logFailedCardholderFetch() {
    if (!activeCardReader.hasActiveCardReader()) {
      throw new IllegalStateException("No active card reader");
    }
    logFailedCardholderFetch(activeCardReader.getActiveCardReader().getCardReaderInfo());
  }

  private void logFailedCardholderFetch(CardReaderInfo cardReaderInfo) {
    readerEventLogger.logPaymentEvent(cardReaderInfo, ReaderEventName.CARDHOLDER_NAME_FAIL,
        PaymentTimings.EMPTY, transaction.getTenderIdPair());
  }

  /**
   * Cancels the active reader's payment, if one is in progress, and drops it from the
   * transaction.
   */
  private void resetTransaction() {
    // The active reader is read without a check, so callers need a reader to be active.
    CardReader cardReader = activeCardReader.getActiveCardReader();
    if (cardReader.getCardReaderInfo().isInPayment()) {
      cardReader.cancelPayment();
      transaction.dropPaymentOrTender(false,
          CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED);
    }
  }

  public interface Listener {
    void onFailure();

    void onNameReceived(String cardholderName);

    void onTerminated(CrPaymentStandardMessage message);
  }

  /**
   * Callbacks not expected during a name fetch throw. Some others only log, and account selection
   * is ignored.
   */
  private class NameListener implements EmvListener, PaymentCompletionListener, PinRequestListener {
    @Override public void onCardError() {
      handleOnCardError();
    }

    @Override public void onCardRemovedDuringPayment() {
      handleOnCardRemovedDuringPayment();
    }

    @Override public void onUseChipCardDuringFallback() {
      throw new RuntimeException("onUseChipCardDuringFallback should not be called here.");
    }

    @Override public void onSwipeForFallback(
        CardTender.Card.ChipCardFallbackIndicator fallbackIndicator) {
      throw new RuntimeException("onSwipeForFallback should not be called here.");
    }

    @Override public void onListApplications(EmvApplication[] applications) {
      handleOnListApplications(applications);
    }

    @Override public void onCardholderNameReceived(CardInfo cardInfo) {
      handleOnCardholderNameReceived(cardInfo);
    }

    @Override public void onSigRequested() {
      throw new RuntimeException("onSigRequested should not be called here.");
    }

    @Override public void sendAuthorization(byte[] data, boolean cardPresenceRequired,
        CardInfo cardInfo) {
      // Stores whether the card must stay inserted. handleOnCardRemovedDuringPayment later reads
      // this to decide whether a removal counts.
      CardReaderInfo readerInfo = activeCardReader.getActiveCardReader().getCardReaderInfo();
      readerInfo.setCardPresenceRequired(cardPresenceRequired);

      handleSendAuthorization(data);
    }

    @Override public void onMagFallbackSwipeSuccess(
        CardTender.Card.ChipCardFallbackIndicator fallbackIndicator,
        SwipeEvents.SuccessfulSwipe magStripeTender) {
      throw new RuntimeException("onMagSwipeFallbackSuccess should not be called here.");
    }

    @Override public void onMagFallbackSwipeFailed(SwipeEvents.FailedSwipe magStripeFailure) {
      Timber.d("onMagFallbackSwipeFailed in CardholdernameProcessor");
    }

    @Override public void onAudioVisualRequest(CrAudioVisualId audioVisualId) {
      Timber.d("onAudioVisualRequest in CardholdernameProcessor");
    }

    @Override public void onPostAuthEvent() {
      Timber.d("onPostAuthEvent in CardholdernameProcessor");
    }

    @Override public void onPaymentApproved(CardReaderInfo cardReaderInfo, byte[] data,
        CrPaymentStandardMessage standardMessage, boolean permitSignatureless,
        PaymentTimings paymentTimings, CardInfo cardInfo) {
      // An approval is handled like an authorization only when it allows no signature. Otherwise
      // it throws.
      if (!permitSignatureless) {
        throw new IllegalStateException("How can you get payment approval before auth?");
      }
      handleSendAuthorization(data);
    }

    @Override
    public void onPaymentReversed(CardReaderInfo cardReaderInfo, byte[] data, CrPaymentStandardMessage
        paymentStandardMessage, PaymentTimings paymentTimings) {
      throw new IllegalStateException("How can you get payment approval before auth?");
    }

    @Override public void onPaymentDeclined(CardReaderInfo readerInfo, byte[] data,
        CrPaymentStandardMessage message, PaymentTimings paymentTimings) {
      handleOnPaymentDeclined();
    }

    @Override
    public void onPaymentTerminated(CardReaderInfo readerInfo, CrPaymentStandardMessage paymentStandardMessage,
        PaymentTimings paymentTimings) {
      handleOnPaymentTerminated(readerInfo, paymentStandardMessage);
    }

    @Override
    public void onPaymentTerminatedDueToSwipe(CardReaderInfo readerInfo,
        SwipeEvents.SuccessfulSwipe magSwipe) {
      Timber.d("Payment terminated due to swipe");
    }

    @Override public void onHardwarePinRequested(CardReaderInfo readerInfo,
        SecureTouchPinRequestData pinRequestData) {
      handleHardwarePinRequested(pinRequestData);
    }

    @Override public void onSoftwarePinRequested(CardReaderInfo readerInfo,
        PinRequestData pinRequestData) {
      handleSoftwarePinRequested(pinRequestData);
    }

    /**
     * Account selection needs no handling during a name fetch, so the body is empty.
     */
    @Override public void onAccountSelectionRequired(List<CrPaymentAccountType> accountTypes,
        List<String> accountIds, String message) {
    }
  }
}
