/*
 * Carries payment commands from the app to the reader's dispatch, and sends the reader's callbacks
 * back to whichever listener RealCardReaderListeners holds at that moment. Each payment start
 * first marks CardReaderInfo as in payment, with the authorized amount, and only then hands an
 * interaction or command to the dispatch. The inner listener fetches its target listener again for
 * every event and drops the event when that listener is null, with two exceptions: TMN events and
 * secure touch events are published on the listeners object itself. Cancelling, the four smart
 * payment outcomes, TMN completion and the NFC timeout all call onPaymentEnded, which resumes held
 * updates. The one piece of shared mutable state is merchantLoyaltyId: the two VAS starts write
 * it, onVasResponse reads it and reset clears it.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult;
import com.squareup.cardreader.lcr.CrPaymentNdefResult;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.lcr.CrPaymentVasProtocol;
import com.squareup.cardreader.lcr.CrsTmnAudio;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.cardreader.lcr.CrsTmnMessage;
import com.squareup.cardreader.lcr.TmnTransactionResult;
import com.squareup.dipper.events.AppleVasEvent;
import com.squareup.dipper.events.ReadNdefEvent;
import com.squareup.dipper.events.TmnEvent;
import com.squareup.dipper.events.WriteNdefEvent;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.securetouch.SecureTouchFeatureEvent;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.util.Secret;
import com.squareup.wavpool.swipe.SwipeEvents;

import java.util.List;

import javax.inject.Provider;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Payment side of a local card reader: turns the reader's payment calls into payment interactions
 * and commands on the reader's dispatch, and hands the reader's payment events ({@link
 * #internalListener}) to the listeners set on {@link RealCardReaderListeners}.
 */
@Deprecated
public class PaymentProcessor {
  /**
   * Listeners are read from here when each event arrives, never cached. A listener set or cleared
   * in the middle of a payment therefore takes effect from the very next reader event.
   */
  private final RealCardReaderListeners cardReaderListeners;
  /**
   * This is a Provider, so every command resolves the dispatch through get() at call time rather
   * than holding one instance from construction.
   */
  private final Provider<CardReaderDispatch> cardReaderDispatch;
  /**
   * Holds the in-payment flag and amount that the start and cancel methods set. The same object is
   * also handed to most listener callbacks.
   */
  private final CardReaderInfo cardReaderInfo;
  /**
   * Only onMagSwipeFailed consults this filter. Successful swipes, passthroughs and fallback
   * swipes are never filtered.
   */
  private final MagSwipeFailureFilter magSwipeFailureFilter;
  /**
   * Only onPaymentEnded touches this, so every path that ends a payment resumes updates through
   * that one method.
   */
  private final ResumesUpdates resumesUpdates;

  /**
   * This is a non-static inner instance, so its handlers read this processor's listeners, info,
   * filter and current merchantLoyaltyId. There is exactly one per processor.
   */
  public final InternalListener internalListener = new InternalListener();

  /** The merchant's loyalty id of the last VAS request, which the reader's VAS response answers. */
  private byte[] merchantLoyaltyId;

  public PaymentProcessor(RealCardReaderListeners cardReaderListeners,
      Provider<CardReaderDispatch> cardReaderDispatch, CardReaderInfo cardReaderInfo,
      MagSwipeFailureFilter magSwipeFailureFilter, ResumesUpdates resumesUpdates) {
    this.cardReaderListeners = cardReaderListeners;
    this.cardReaderDispatch = cardReaderDispatch;
    this.cardReaderInfo = cardReaderInfo;
    this.magSwipeFailureFilter = magSwipeFailureFilter;
    this.resumesUpdates = resumesUpdates;
  }

  /** Forgets the last VAS request; the reader's reset (by its initializer) ends a payment. */
  public void reset() {
    // After a reset, any VAS response builds its AppleVasEvent with a null loyalty id until
    // startVasPayment or startVasOnly sets a new one.
    merchantLoyaltyId = null;
  }

  /**
   * The third argument false separates a normal payment from startStoreAndForwardPayment, which
   * passes true. Example: startPayment(1500, t) builds an EMV interaction for 1500, so
   * CardReaderInfo records in-payment with 1500 before the reader is told to start.
   */
  public void startPayment(long amountAuthorized, long currentTimeMillis) {
    startPaymentInteraction(
        EmvPaymentInteraction.Companion.startPayment(currentTimeMillis, amountAuthorized, false));
  }

  public void startStoreAndForwardPayment(long amountAuthorized, long currentTimeMillis) {
    startPaymentInteraction(
        EmvPaymentInteraction.Companion.startPayment(currentTimeMillis, amountAuthorized, true));
  }

  /**
   * A refund follows the same path as a payment, so CardReaderInfo also reports in-payment while
   * the refund runs, using the refund amount.
   */
  public void startRefund(long amountAuthorized, long currentTimeMillis) {
    startPaymentInteraction(
        EmvPaymentInteraction.Companion.startRefund(currentTimeMillis, amountAuthorized));
  }

  public void startVasPayment(byte[] merchantLoyaltyId, String passUrl, long amountAuthorized,
      long currentTimeMillis) {
    // The id is stored before the interaction starts, so a VAS response arriving at any point
    // afterwards is paired with this id. The same array reference goes into the interaction,
    // unchanged.
    this.merchantLoyaltyId = merchantLoyaltyId;
    startPaymentInteraction(
        new VasPaymentInteraction(merchantLoyaltyId, passUrl, currentTimeMillis, amountAuthorized));
  }

  /**
   * The four TMN starts differ only in which TmnPaymentInteraction factory they call. All of them
   * pass brand, transaction id and amount straight through and share the in-payment marking in
   * startPaymentInteraction.
   */
  public void startTmnPayment(CrsTmnBrandId brandId, String transactionId, long amountAuthorized) {
    startPaymentInteraction(
        TmnPaymentInteraction.Companion.startPayment(brandId, transactionId, amountAuthorized));
  }

  public void startTmnRefund(CrsTmnBrandId brandId, String transactionId, long amountAuthorized) {
    startPaymentInteraction(
        TmnPaymentInteraction.Companion.startRefund(brandId, transactionId, amountAuthorized));
  }

  public void startTmnCheckBalance(CrsTmnBrandId brandId, String transactionId,
      long amountAuthorized) {
    startPaymentInteraction(
        TmnPaymentInteraction.Companion.startCheckBalance(brandId, transactionId,
            amountAuthorized));
  }

  public void startTmnTestPayment(CrsTmnBrandId brandId, String transactionId,
      long amountAuthorized) {
    startPaymentInteraction(
        TmnPaymentInteraction.Companion.startOnlineTest(brandId, transactionId, amountAuthorized));
  }

  /**
   * Order matters here: the in-payment state is set from the interaction's own amount before the
   * dispatch starts it. CardReaderInfo therefore already shows the payment if the reader reports
   * back right away.
   */
  private void startPaymentInteraction(PaymentInteraction interaction) {
    cardReaderInfo.setIsInPayment(interaction.getAmountAuthorized());
    cardReaderDispatch.get().startPaymentInteraction(interaction);
  }

  /** Stops the payment on the reader; firmware updates held back during the payment go on. */
  public void cancelPayment() {
    // The flag is cleared and updates are resumed right after the cancel is sent. This does not
    // wait for any completion callback from the reader.
    cardReaderInfo.setNotInPayment();
    cardReaderDispatch.get().cancelPayment();
    onPaymentEnded();
  }

  /**
   * This call and the TMN calls after it are plain pass-throughs. They change neither
   * CardReaderInfo nor merchantLoyaltyId.
   */
  public void sendTmnBytesToReader(byte[] data) {
    cardReaderDispatch.get().sendTmnDataToReader(data);
  }

  public void ackTmnWriteNotify() {
    cardReaderDispatch.get().ackTmnWriteNotify();
  }

  public void cancelTmnRequest() {
    cardReaderDispatch.get().cancelTmnRequest();
  }

  public void startTmnMiryo(byte[] miryoData, String transactionId) {
    cardReaderDispatch.get().startTmnMiryo(miryoData, transactionId);
  }

  /**
   * This stores the loyalty id just as startVasPayment does, but marks the reader in payment with
   * amount 0. It calls the dispatch directly instead of building a PaymentInteraction.
   */
  public void startVasOnly(byte[] merchantLoyaltyId) {
    this.merchantLoyaltyId = merchantLoyaltyId;
    cardReaderInfo.setIsInPayment(0);
    cardReaderDispatch.get().startVasOnly(merchantLoyaltyId);
  }

  /**
   * The hint is forwarded as an int, unchanged and unchecked.
   */
  public void sendPowerupHint(int powerupHint) {
    cardReaderDispatch.get().sendReaderPowerupHint(powerupHint);
  }

  /**
   * This and the selection, ARPC and PIN calls below forward straight to the dispatch with no
   * state change here. They assume a payment the reader is already running.
   */
  public void getCardInfo(long currentTimeMillis) {
    cardReaderDispatch.get().getCardInfo(currentTimeMillis);
  }

  public void selectApplication(EmvApplication application) {
    cardReaderDispatch.get().selectApplication(application);
  }

  public void selectAccountType(CrPaymentAccountType accountType) {
    cardReaderDispatch.get().selectAccountType(accountType);
  }

  public void processARPC(byte[] arpc) {
    cardReaderDispatch.get().processARPC(arpc);
  }

  public void onPinPadReset() {
    cardReaderDispatch.get().onPinPadReset();
  }

  /**
   * The digit stays wrapped in Secret all the way to the dispatch and is never unwrapped in this
   * class.
   */
  public void onPinDigitEntered(Secret<Integer> digit) {
    cardReaderDispatch.get().onPinDigitEntered(digit);
  }

  public void onPinBypass() {
    cardReaderDispatch.get().onPinBypass();
  }

  public void submitPinBlock() {
    cardReaderDispatch.get().submitPinBlock();
  }

  /**
   * The ECR public key is passed still wrapped in Secret; spanSubscript is passed as given.
   */
  public void encryptEcrPinEntry(Secret<byte[]> ecrPublicKey, byte[] spanSubscript) {
    cardReaderDispatch.get().encryptEcrPinEntry(ecrPublicKey, spanSubscript);
  }

  public void ecrExtractPan(byte[] ecrRequest) {
    cardReaderDispatch.get().ecrExtractPan(ecrRequest);
  }

  public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event) {
    cardReaderDispatch.get().onSecureTouchApplicationEvent(event);
  }

  /**
   * An NDEF read marks the reader in payment with amount 0, the same as startVasOnly, before the
   * dispatch starts it.
   */
  public void startReadNdef(NdefApplicationType type, byte[] merchantId) {
    cardReaderInfo.setIsInPayment(0);
    cardReaderDispatch.get().startReadNdef(type, merchantId);
  }

  /**
   * An NDEF write is marked in payment with amount 0 in the same way. The writeProtect flag is
   * forwarded unchanged.
   */
  public void startWriteNdef(NdefCard card, boolean writeProtect) {
    cardReaderInfo.setIsInPayment(0);
    cardReaderDispatch.get().startWriteNdef(card, writeProtect);
  }

  /** A payment ended on the reader: firmware updates held back during it go on. */
  private void onPaymentEnded() {
    // The cancel path and several reader callbacks all reach this method, so one payment can
    // resume updates more than once, for example after a cancel.
    resumesUpdates.resumeUpdates();
  }

  /** The reader's payment events, from the reader's dispatch, on the main thread. */
  public class InternalListener implements CardReaderDispatch.PaymentListener,
      CardReaderDispatch.NfcPaymentListener, CardReaderDispatch.CompletedPaymentListener {

    /**
     * Every handler in this class follows one pattern: fetch the current listener, skip it if
     * null, forward. An event that arrives with no listener set is dropped, not queued.
     */
    @Override public void onCardError() {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onCardError();
    }

    @Override public void onMagSwipeFailed(SwipeEvents.FailedSwipe failedSwipe) {
      MagSwipeListener magSwipe = cardReaderListeners.getMagSwipeListener();
      // Because the null check comes first and short-circuits, shouldFilter is consulted only when
      // a mag swipe listener exists. A failure reaches the listener only when the filter also says
      // not to filter it.
      if (magSwipe != null && !magSwipeFailureFilter.shouldFilter()) {
        magSwipe.onMagSwipeFailed(cardReaderInfo, failedSwipe);
      }
    }

    @Override public void onMagSwipeSuccess(SwipeEvents.SuccessfulSwipe successfulSwipe) {
      MagSwipeListener magSwipe = cardReaderListeners.getMagSwipeListener();
      if (magSwipe != null) magSwipe.onMagSwipeSuccess(cardReaderInfo, successfulSwipe);
    }

    @Override public void onSwipeForFallback(
        CardTender.Card.ChipCardFallbackIndicator fallbackIndicator) {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onSwipeForFallback(fallbackIndicator);
    }

    /**
     * partialResult is accepted but not forwarded. The EMV listener receives only the fallback
     * type and the swipe.
     */
    @Override public void onMagswipeFallbackSuccess(
        CardTender.Card.ChipCardFallbackIndicator fallbackTypeForTransaction,
        SwipeEvents.SuccessfulSwipe swipe, CrPaymentStandardMessage partialResult) {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onMagFallbackSwipeSuccess(fallbackTypeForTransaction, swipe);
    }

    @Override public void onMagSwipePassthrough(SwipeEvents.SuccessfulSwipe successfulSwipe) {
      MagSwipeListener magSwipe = cardReaderListeners.getMagSwipeListener();
      if (magSwipe != null) magSwipe.onMagSwipePassthrough(cardReaderInfo, successfulSwipe);
    }

    /** No listener takes this: the payment goes on, with the swipe, on the reader. */
    @Override public void onPaymentContinuingDueToSwipe() {
      // This event only produces a debug log line and changes no state.
      LogcatKt.logcat(this, LogPriority.DEBUG, "PaymentProcessor",
          () -> "Payment continuing due to swipe");
    }

    @Override public void onCardRemovedDuringPayment() {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onCardRemovedDuringPayment();
    }

    @Override public void onSigRequested() {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onSigRequested();
    }

    @Override public void onSoftwarePinRequested(PinRequestData pinRequestData) {
      PinRequestListener pin = cardReaderListeners.getPinRequestListener();
      if (pin != null) pin.onSoftwarePinRequested(cardReaderInfo, pinRequestData);
    }

    @Override public void onHardwarePinRequested(SecureTouchPinRequestData pinRequestData) {
      PinRequestListener pin = cardReaderListeners.getPinRequestListener();
      if (pin != null) pin.onHardwarePinRequested(cardReaderInfo, pinRequestData);
    }

    @Override public void onAudioVisualRequest(CrAudioVisualId audioVisualId) {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onAudioVisualRequest(audioVisualId);
    }

    @Override public void onAccountSelectionRequired(List<CrPaymentAccountType> paymentAccountTypes,
        List<String> accountList, String data) {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onAccountSelectionRequired(paymentAccountTypes, accountList, data);
    }

    @Override public void sendAuthorization(byte[] authorizationData,
        boolean isPayloadEnoughToContinue, CardInfo cardInfo) {
      // Contact authorization goes to the EMV listener without CardReaderInfo. Contactless
      // authorization goes to the NFC listener, which does receive it.
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.sendAuthorization(authorizationData, isPayloadEnoughToContinue, cardInfo);
    }

    @Override public void sendContactlessAuthorization(byte[] authorizationData,
        CardInfo cardInfo) {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) {
        nfc.onNfcAuthorizationRequestReceived(cardReaderInfo, authorizationData, cardInfo);
      }
    }

    @Override public void onVasResponse(byte[] responseApdu, byte[] rawResponse,
        CrPaymentVasProtocol usedVasOption, CrPaymentLoyaltyResult loyaltyInfo,
        boolean completed) {
      // The event pairs the response with the loyalty id from the most recent VAS start, or null
      // after reset. rawResponse is not included in the event.
      AppleVasListener appleVas = cardReaderListeners.getAppleVasListener();
      if (appleVas != null) {
        appleVas.onAppleVasResponse(AppleVasEvent.Companion.makeEvent(merchantLoyaltyId,
            responseApdu, usedVasOption, loyaltyInfo, completed));
      }
    }

    @Override public void onListApplications(EmvApplication[] applications) {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onListApplications(applications);
    }

    @Override public void onCardholderNameReceived(CardInfo cardInfo) {
      EmvListener emv = cardReaderListeners.getEmvListener();
      if (emv != null) emv.onCardholderNameReceived(cardInfo);
    }

    @Override public void onUseChipCard() {
      MagSwipeListener magSwipe = cardReaderListeners.getMagSwipeListener();
      if (magSwipe != null) magSwipe.onUseChipCard(cardReaderInfo);
    }

    @Override public void onDisplayRequest(CrsTmnMessage displayMessage, String line1,
        String line2) {
      // TMN events are not null-checked here. They are always published on the listeners object,
      // which decides who receives them.
      cardReaderListeners.publishTmnEvent(
          new TmnEvent.OnTmnDisplayRequestEvent(displayMessage, line1, line2));
    }

    @Override public void onAudioRequest(CrsTmnAudio tmnAudio) {
      cardReaderListeners.publishTmnEvent(new TmnEvent.OnTmnAudioRequestEvent(tmnAudio));
    }

    @Override public void sendTmnAuthorization(byte[] data) {
      cardReaderListeners.publishTmnEvent(new TmnEvent.OnTmnAuthRequest(data));
    }

    /**
     * NDEF results are wrapped in event objects before they are forwarded to the NDEF listener.
     */
    @Override public void onReadNdefComplete(NdefCard card, CrPaymentNdefResult readNdefResult) {
      NdefListener ndef = cardReaderListeners.getNdefListener();
      if (ndef != null) ndef.onReadNdefComplete(new ReadNdefEvent(card, readNdefResult));
    }

    @Override public void onWriteNdefComplete(CrPaymentNdefResult result) {
      NdefListener ndef = cardReaderListeners.getNdefListener();
      if (ndef != null) ndef.onWriteNdefComplete(new WriteNdefEvent(result));
    }

    @Override public void onTmnTransactionComplete(TmnTransactionResult tmnTransactionResult,
        PaymentTimings timings) {
      // The TMN completion is published first and updates are resumed second, so subscribers see
      // the result before any update resumes.
      cardReaderListeners.publishTmnEvent(
          new TmnEvent.OnTmnCompletionEvent(tmnTransactionResult, timings));
      onPaymentEnded();
    }

    @Override public void onTmnDataToTmn(String transactionId, byte[] data) {
      cardReaderListeners.publishTmnEvent(new TmnEvent.OnTmnDataToTmnEvent(transactionId, data));
    }

    @Override public void onSecureTouchEnabled() {
      // The secure touch enabled or disabled state is stored on the listeners object, not on this
      // processor or on CardReaderInfo.
      cardReaderListeners.setSecureTouchEnabled(true);
    }

    @Override public void onSecureTouchDisabled() {
      cardReaderListeners.setSecureTouchEnabled(false);
    }

    @Override public void onSecureTouchPinPadEvent(SecureTouchFeatureEvent event) {
      cardReaderListeners.publishSecureTouchEvent(event);
    }

    @Override public void onTmnWriteNotify(int balanceBefore, int amount, byte[] data) {
      // The balance and amount ints and the data bytes go into the event unchanged, with no range
      // check made here.
      cardReaderListeners.publishTmnEvent(new TmnEvent.OnTmnWriteNotify(balanceBefore, amount, data));
    }

    @Override public void onCollectPinUponArqc() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      // This is one of the few NFC callbacks that does not receive CardReaderInfo.
      if (nfc != null) nfc.onCollectPinUponArqc();
    }

    @Override public void onIssuerRequestedPresentCardAgain() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onIssuerRequestedPresentCardAgain(cardReaderInfo);
    }

    @Override public void onNfcActionRequired() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcActionRequired(cardReaderInfo);
    }

    @Override public void onNfcCollision() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcCollisionDetected(cardReaderInfo);
    }

    @Override public void onNfcInterfaceUnavailable() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcInterfaceUnavailable(cardReaderInfo);
    }

    @Override public void onNfcLimitExceededInsertCard() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcLimitExceededInsertCard(cardReaderInfo);
    }

    @Override public void onNfcLimitExceededTryAnotherCard() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcLimitExceededTryAnotherCard(cardReaderInfo);
    }

    @Override public void onNfcPresentCardAgain() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcPresentCardAgain(cardReaderInfo);
    }

    /** The buyer must act on their own device (the phone or watch tapped): an action required. */
    @Override public void onNfcSeePaymentDeviceForInstructions() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      // This case reuses the same listener callback as onNfcActionRequired, so the listener cannot
      // tell the two reader events apart.
      if (nfc != null) nfc.onNfcActionRequired(cardReaderInfo);
    }

    @Override public void onNfcTryAnotherCard() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcTryAnotherCard(cardReaderInfo);
    }

    @Override public void onNfcUnlockPaymentDevice() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcUnlockDevice(cardReaderInfo);
    }

    /** No listener takes this: the inserted card goes on as a contact payment on the reader. */
    @Override public void onPaymentTerminatedForInsertFromContactless() {
      // This event only produces a debug log line, with no listener call and no state change.
      LogcatKt.logcat(this, LogPriority.DEBUG, "PaymentProcessor",
          () -> "Contactless payment terminated for an inserted card");
    }

    @Override public void onPaymentNfcTimedOut(PaymentTimings paymentTimings) {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onNfcTimedOut(cardReaderInfo, paymentTimings);
      // An NFC timeout ends the payment and resumes updates even when no NFC listener is set.
      onPaymentEnded();
    }

    @Override public void onEcrPinEncrypted(byte[] encryptedPinBlock, byte[] ecrKeySerial,
        byte[] keyCheckValue) {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      // The three ECR byte arrays are forwarded as received, without being copied or checked here.
      if (nfc != null) nfc.onEcrPinEncrypted(encryptedPinBlock, ecrKeySerial, keyCheckValue);
    }

    @Override public void onEcrKeyValidationFailed() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onEcrKeyValidationFailed();
    }

    @Override public void onEcrPanEncrypted(byte[] data, byte[] subscript, byte[] serial,
        byte[] results, long reserved, byte[] unused) {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      // All six arguments, including reserved and unused, are forwarded unchanged in the same
      // order.
      if (nfc != null) nfc.onEcrPanEncrypted(data, subscript, serial, results, reserved, unused);
    }

    @Override public void onRequestTapCard() {
      NfcListener nfc = cardReaderListeners.getNfcListener();
      if (nfc != null) nfc.onRequestTapCard(cardReaderInfo);
    }

    @Override public void onSmartPaymentApproved(CardReaderInfo cardReaderInfo,
        byte[] authResponsePayload, CrPaymentStandardMessage partialResult,
        boolean isPayloadEnoughToContinue, PaymentTimings timings, CardInfo cardInfo) {
      // This method's cardReaderInfo parameter shadows the field, so the completion listener gets
      // the info the dispatch supplied, not this processor's own field. The same holds for the
      // declined, reversed and terminated handlers.
      PaymentCompletionListener completion = cardReaderListeners.getPaymentCompletionListener();
      if (completion != null) {
        completion.onPaymentApproved(cardReaderInfo, authResponsePayload, partialResult,
            isPayloadEnoughToContinue, timings, cardInfo);
      }
      // Updates resume after the listener has been told the outcome, and they resume even when no
      // completion listener is registered.
      onPaymentEnded();
    }

    @Override public void onSmartPaymentDeclined(CardReaderInfo cardReaderInfo,
        byte[] authResponsePayload, CrPaymentStandardMessage partialResult,
        PaymentTimings timings) {
      PaymentCompletionListener completion = cardReaderListeners.getPaymentCompletionListener();
      if (completion != null) {
        completion.onPaymentDeclined(cardReaderInfo, authResponsePayload, partialResult, timings);
      }
      // A declined payment ends the payment just as an approval does, after the listener call.
      onPaymentEnded();
    }

    @Override public void onSmartPaymentReversed(CardReaderInfo cardReaderInfo,
        byte[] authResponsePayload, CrPaymentStandardMessage partialResult,
        PaymentTimings timings) {
      PaymentCompletionListener completion = cardReaderListeners.getPaymentCompletionListener();
      if (completion != null) {
        completion.onPaymentReversed(cardReaderInfo, authResponsePayload, partialResult, timings);
      }
      // A reversal is also treated as the end of the payment.
      onPaymentEnded();
    }

    @Override public void onSmartPaymentTerminated(CardReaderInfo cardReaderInfo,
        CrPaymentStandardMessage result, PaymentTimings timings) {
      PaymentCompletionListener completion = cardReaderListeners.getPaymentCompletionListener();
      if (completion != null) completion.onPaymentTerminated(cardReaderInfo, result, timings);
      // A terminated payment resumes updates as well, the same as the other three smart payment
      // outcomes.
      onPaymentEnded();
    }
  }
}
