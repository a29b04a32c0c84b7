/*
 * Reads a dipped chip card by running a one-cent payment on the active reader and turning the
 * reader's callbacks into DipResult values on onDipResult. register binds it to a Mortar scope:
 * entering the scope hooks up card insert/remove and NFC handling, and exiting it cancels. An
 * insert only emits onCardInserted, and the caller then calls processDip, which installs a
 * Listener and starts the payment. sendAuthorization gives a success and terminating callbacks
 * give a failure. Every outcome passes through cancel, which clears the shared hasStartedPayment
 * flag, removes this class's listeners, cancels the reader payment and unsets the active reader.
 */
package com.squareup.ui.crm.emv;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.EmvListener;
import com.squareup.cardreader.PaymentCompletionListener;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.PinRequestListener;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.log.ReaderSessionIds;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.ui.NfcAuthData;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.util.Clock;
import com.squareup.wavpool.swipe.SwipeEvents;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * Reads the card data of a dipped card by starting a payment for a fake amount on the active
 * card reader and reporting the result through {@link #onDipResult()}.
 */
public class PosCofDippedCardInfoProcessor
    implements EmvCardInsertRemoveProcessor, NfcProcessor.NfcAuthDelegate, CofDippedCardInfoProcessor {
  /**
   * PublishRelay emits only to current subscribers, so an insert or result that happens before
   * anyone subscribes is not kept.
   */
  private final PublishRelay<Unit> onCardInserted = PublishRelay.create();
  private final PublishRelay<DipResult> onDipResult = PublishRelay.create();

  /**
   * Supplies the reader that the payment runs on. startPayment requires one, and every cancel
   * unsets it.
   */
  private final ActiveCardReader activeCardReader;
  /**
   * Marked when a dip payment starts and reset on every cancel.
   */
  private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;
  private final ReaderSessionIds readerSessionIds;
  private final PaymentCounter paymentCounter;
  private final Clock clock;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final CardReaderListeners cardReaderListeners;
  private final NfcProcessor nfcProcessor;
  private final DippedCardTracker dippedCardTracker;
  private final CardReaderHub cardReaderHub;

  // Whether a payment was started on the reader, so that it can be reported as terminated on cancel
  // and so that removing the card reports a failure.
  private boolean hasStartedPayment = false;

  /**
   * Passed to CardReader.startPayment along with the current clock time. The payment is canceled
   * as soon as authorization data arrives.
   */
  private static final int FAKE_CHARGE_AMOUNT_IN_CENTS = 1; // 1 cent

  @Inject public PosCofDippedCardInfoProcessor(
      ActiveCardReader activeCardReader,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      ReaderSessionIds readerSessionIds,
      PaymentCounter paymentCounter,
      Clock clock,
      EmvDipScreenHandler emvDipScreenHandler,
      CardReaderListeners cardReaderListeners,
      NfcProcessor nfcProcessor,
      DippedCardTracker dippedCardTracker,
      CardReaderHub cardReaderHub) {
    this.activeCardReader = activeCardReader;
    this.nameFetchInfo = nameFetchInfo;
    this.readerSessionIds = readerSessionIds;
    this.paymentCounter = paymentCounter;
    this.clock = clock;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.cardReaderListeners = cardReaderListeners;
    this.nfcProcessor = nfcProcessor;
    this.dippedCardTracker = dippedCardTracker;
    this.cardReaderHub = cardReaderHub;
  }

  /**
   * Returns the relay itself, typed as Observable so callers can subscribe but not emit.
   */
  @Override public Observable<DipResult> onDipResult() {
    return onDipResult;
  }

  @Override public Observable<Unit> onCardInserted() {
    return onCardInserted;
  }

  @Override
  public void processDip() {
    // Listeners go in before the payment starts, so no early reader callback is missed. If
    // startPayment then throws, the listeners stay installed until the next cancel.
    setCardReaderListeners();
    startPayment();

    // Let the dipped card tracker know about the EMV transaction on this reader.
    final CardReaderInfo cardReaderInfo = activeCardReader.getActiveCardReader().getCardReaderInfo();
    dippedCardTracker.onEmvTransactionCompleted(cardReaderInfo.getCardReaderId());
  }

  @Override public void cancel() {
    // Passing null makes the currently active reader the one canceled. A canceled result is
    // emitted even when there is no reader.
    cancel(null);
  }

  /**
   * Lets card removal target the reader that reported it, looked up by id in CardReaderHub.
   */
  void cancel(final CardReader cardReader) {
    cancelPaymentOnActiveCardReader(cardReader);
    onDipResult.accept(DipResult.canceled());
  }

  private void setCardReaderListeners() {
    // A single Listener serves all three roles, so unsetCardReaderListeners can recognise it by
    // type.
    final Listener listener = new Listener();
    cardReaderListeners.setEmvListener(listener);
    cardReaderListeners.setPaymentCompletionListener(listener);
    cardReaderListeners.setPinRequestListener(listener);
  }

  /**
   * Removes each listener only if it is one of this class's Listener instances, leaving listeners
   * installed by other code in place.
   */
  private void unsetCardReaderListeners() {
    if (cardReaderListeners.getEmvListener() instanceof Listener) {
      cardReaderListeners.unsetEmvListener();
    }
    if (cardReaderListeners.getPaymentCompletionListener() instanceof Listener) {
      cardReaderListeners.unsetPaymentCompletionListener();
    }
    if (cardReaderListeners.getPinRequestListener() instanceof Listener) {
      cardReaderListeners.unsetPinRequestListener();
    }
  }

  /**
   * Both guards throw before any state changes. Example: a reader with no card present throws, and
   * nameFetchInfo and hasStartedPayment stay untouched.
   */
  private void startPayment() {
    if (!activeCardReader.hasActiveCardReader()) {
      throw new IllegalStateException("Tried to start payment without an active card reader");
    }

    final CardReader cardReader = activeCardReader.getActiveCardReader();
    final CardReaderInfo cardReaderInfo = cardReader.getCardReaderInfo();
    if (!cardReaderInfo.isCardPresent()) {
      throw new IllegalStateException("Tried to start payment without an active card reader");
    }

    nameFetchInfo.setDipPaymentStarted();
    // The flag is set before the reader call, so later cancels and card removals see a started
    // payment and log its termination.
    hasStartedPayment = true;

    final CardReaderId cardReaderId = cardReader.getId();
    readerSessionIds.onEmvPaymentStarted(cardReaderId);
    paymentCounter.onPaymentStarted(cardReaderId);
    cardReader.startPayment(FAKE_CHARGE_AMOUNT_IN_CENTS, clock.getCurrentTimeMillis());
  }

  /**
   * The name-fetch reset and listener removal happen even when no reader is found. In that case
   * the method returns early and hasStartedPayment keeps its value.
   */
  private void cancelPaymentOnActiveCardReader(final CardReader cardReader) {
    nameFetchInfo.reset();
    unsetCardReaderListeners();
    CardReader readerToCancel = cardReader;
    if (readerToCancel == null) {
      readerToCancel = activeCardReader.getActiveCardReader();
    }
    if (readerToCancel == null) {
      return;
    }

    // Termination is logged once per started payment, because the flag is cleared here.
    if (hasStartedPayment) {
      readerSessionIds.onEmvPaymentTerminated(
          readerToCancel.getId());
      hasStartedPayment = false;
    }
    // Only a reader still in a payment is told to cancel.
    if (readerToCancel.getCardReaderInfo().isInPayment()) {
      readerToCancel.cancelPayment();
    }
    activeCardReader.unsetActiveCardReader(readerToCancel.getId());
  }

  /**
   * Maps reader callbacks to dip results. Authorization is a success. Termination, card errors,
   * removal, swipes, PIN requests and application lists are failures. Some events are only logged
   * or ignored, and callbacks this setup is not expected to produce throw IllegalStateException.
   */
  final class Listener
      implements EmvListener, PaymentCompletionListener, PinRequestListener {

    @Override public void onAudioVisualRequest(CrAudioVisualId crAudioVisualId) {
      Timber.d("onAudioVisualRequest in PosCofDippedCardInfoProcessor");
    }

    @Override public void onPostAuthEvent() {
      Timber.d("onPostAuthEvent in PosCofDippedCardInfoProcessor");
    }

    @Override public void onPaymentApproved(CardReaderInfo cardReaderInfo, byte[] unused,
        CrPaymentStandardMessage crPaymentStandardMessage, boolean b, PaymentTimings paymentTimings,
        CardInfo cardInfo) {
      // Not used
    }

    @Override public void onPaymentReversed(CardReaderInfo cardReaderInfo, byte[] unused,
        CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings paymentTimings) {
      throw new IllegalStateException("onPaymentReversed should not be called.");
    }

    @Override public void onPaymentDeclined(CardReaderInfo cardReaderInfo, byte[] unused,
        CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings paymentTimings) {
      throw new IllegalStateException("onPaymentDeclined should not be called.");
    }

    @Override public void onPaymentTerminated(CardReaderInfo cardReaderInfo,
        CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings paymentTimings) {
      notifyDipFailure();
    }

    @Override public void onCardError() {
      notifyDipFailure();
    }

    /**
     * A PIN request, hardware or software, ends the dip as a failure instead of collecting a PIN.
     */
    @Override public void onHardwarePinRequested(CardReaderInfo cardReaderInfo,
        SecureTouchPinRequestData secureTouchPinRequestData) {
      notifyDipFailure();
    }

    @Override public void onSoftwarePinRequested(CardReaderInfo cardReaderInfo,
        PinRequestData pinRequestData) {
      notifyDipFailure();
    }

    @Override public void onCardRemovedDuringPayment() {
      notifyDipFailure();
    }

    @Override public void onPaymentTerminatedDueToSwipe(CardReaderInfo cardReaderInfo,
        SwipeEvents.SuccessfulSwipe swipe) {
      notifyDipFailure();
    }

    @Override public void onAccountSelectionRequired(List<CrPaymentAccountType> crPaymentAccountTypes,
        List<String> list, String s) {
      // Not used
    }

    @Override public void onCardholderNameReceived(CardInfo cardInfo) {
      // Not used
    }

    @Override public void onUseChipCardDuringFallback() {
      throw new IllegalStateException("We should not be configured such that "
          + "onUseChipCardDuringFallback will be called.");
    }

    @Override public void onSwipeForFallback(CardTender.Card.ChipCardFallbackIndicator chipCardFallbackIndicator) {
      throw new IllegalStateException("We should not be configured such that "
          + "onSwipeForFallback will be called.");
    }

    /**
     * Several EMV applications to choose from counts as a failure, and no choice is offered.
     */
    @Override public void onListApplications(EmvApplication[] emvApplications) {
      notifyDipFailure();
    }

    @Override public void onSigRequested() {
      throw new IllegalStateException("onSigRequested should not be called.");
    }

    @Override public void sendAuthorization(byte[] encryptedCardData, boolean abort, CardInfo cardInfo) {
      // The reader type is read before notifyDipSuccess, because that calls cancel, which unsets
      // the active card reader. The abort flag is not consulted.
      final CardData.ReaderType readerType =
          activeCardReader.getActiveCardReader().getCardReaderInfo().getReaderType();

      notifyDipSuccess(cardInfo, encryptedCardData, readerType);
    }

    @Override
    public void onMagFallbackSwipeSuccess(CardTender.Card.ChipCardFallbackIndicator fallbackReason,
        SwipeEvents.SuccessfulSwipe unused) {
      throw new IllegalStateException(
          "We should not be configured such that onMagFallbackSwipeSuccess will be called.");
    }

    @Override public void onMagFallbackSwipeFailed(SwipeEvents.FailedSwipe failedSwipe) {
      throw new IllegalStateException(
          "We should not be configured such that onMagFallbackSwipeFailed will be called.");
    }
  }

  /**
   * Only signals the insert. Reading starts when the caller calls processDip.
   */
  @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
    onCardInserted.accept(Unit.INSTANCE);
  }

  @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
    // With a payment running, notifyDipFailure cancels first, and the cancel below runs again on
    // the reader found by id. Subscribers see canceled, failure, then canceled again. Without a
    // running payment, only one canceled result is emitted.
    if (hasStartedPayment) {
      notifyDipFailure();
    }
    cancel(cardReaderHub.getCardReader(cardReaderInfo.getCardReaderId()));
    dippedCardTracker.onCardRemoved(cardReaderInfo.getCardReaderId());
  }

  /**
   * Insert/remove and NFC handling are hooked up only when the scope is entered. Leaving the scope
   * calls cancel, which emits a canceled result.
   */
  @Override public void register(MortarScope scope) {
    scope.register(new Scoped() {
      @Override
      public void onEnterScope(MortarScope scope) {
        registerScopedListeners(scope);
      }

      @Override
      public void onExitScope() {
        cancel();
      }
    });
  }

  private void registerScopedListeners(MortarScope scope) {
    // Each registration is bound to the given scope, so its lifetime follows the scope's.
    emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, this);
    nfcProcessor.registerNfcAuthDelegate(scope, this);

    // Overrides the NFC payment completion listener handling with a no-op for this scope.
    nfcProcessor.registerNfcListener(scope, new EmptyNfcListenerOverrider());
  }

  /**
   * Contactless taps are not handled here, so this should never be called.
   */
  @Override public void onNfcAuthorizationRequestReceived(NfcAuthData unused) {
    throw new IllegalStateException("We should not be configured such that "
        + "onNfcAuthorizationRequestReceived will be called.");
  }

  /**
   * cancel() runs first, tearing down the payment and emitting DipResult.canceled(), so
   * subscribers receive canceled before the success result.
   */
  void notifyDipSuccess(CardInfo cardInfo, byte[] encryptedCardData, CardData.ReaderType readerType) {
    cancel();

    onDipResult.accept(DipResult.success(cardInfo, encryptedCardData, readerType));
  }

  void notifyDipFailure() {
    // Same order as notifyDipSuccess: a canceled result is emitted, then the failure.
    cancel();

    onDipResult.accept(DipResult.failure());
  }

  /**
   * Both methods do nothing, so while the scope is active the NFC payment completion listener is
   * neither set nor unset.
   */
  private static class EmptyNfcListenerOverrider implements NfcProcessor.NfcListenerOverrider {

    @Override public void setPaymentCompletionListener() {
      //no-op
    }

    @Override public void unsetPaymentCompletionListener() {
      //no-op
    }
  }
}
