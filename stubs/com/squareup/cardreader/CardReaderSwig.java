// Stand-in for the card reader's native library facade: the reader's driver library is a device and is not
// rebuilt here. No library runs behind it, so no reader is ever found and no command reaches one.
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.lcr.CrPaymentVasProtocol;
import com.squareup.cardreader.lcr.CrsTmnAudio;
import com.squareup.cardreader.lcr.CrsTmnMessage;
import com.squareup.cardreader.lcr.TmnTransactionResult;
import com.squareup.protos.client.bills.CardTender.Card.ChipCardFallbackIndicator;
import com.squareup.protos.client.tarkin.Asset;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;
import com.squareup.wavpool.swipe.SwipeEvents.FailedSwipe;
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe;

import java.util.List;
import java.util.Map;

/** The reader's dispatch: every command would go to the native library, which is absent. */
public class CardReaderSwig implements CardReaderDispatch {
  @Override public void requestTamperStatus() {}
  @Override public void requestTamperData() {}
  @Override public void requestCoreDump() {}
  @Override public void retrieveCoreDump() {}
  @Override public void eraseCoreDump() {}
  @Override public void triggerCoreDump() {}
  @Override public void clearFlaggedTamperStatus() {}
  @Override public void powerOn() {}
  @Override public void powerOff() {}
  @Override public void requestPowerStatus() {}
  @Override public void reinitializeSecureSession() {}
  @Override public void processSecureSessionMessageFromServer(byte[] serverMessage) {}
  @Override public void notifySecureSessionServerError() {}
  @Override public void reset() {}
  @Override public void initializeCardReader() {}
  @Override public void forgetReader() {}
  @Override public void identify() {}
  @Override public void requestFirmwareManifest() {}
  @Override public void updateFirmware(Asset firmwareData) {}
  @Override public void pauseFirmwareUpdate() {}
  @Override public void initializeFeatures(int nfcVersion, int contactlessVersion) {}
  @Override public void requestSystemInfo() {}
  @Override public void setReaderFeatureFlags(Map<String, Boolean> featureFlags) {}
  @Override public void setLcrFeatureFlags(Map<String, Boolean> flags) {}
  @Override public void sendReaderPowerupHint(int hint) {}
  @Override public void cancelPayment() {}
  @Override public void selectAccountType(CrPaymentAccountType accountType) {}
  @Override public void startPaymentInteraction(PaymentInteraction paymentInteraction) {}
  @Override public void startVasOnly(byte[] chAuthorizedPublicKeys) {}
  @Override public void startReadNdef(NdefApplicationType type, byte[] data) {}
  @Override public void startWriteNdef(NdefCard card, boolean writeProtect) {}
  @Override public void startTmnMiryo(byte[] miryoKey, String stuff) {}
  @Override public void ackTmnWriteNotify() {}
  @Override public void cancelTmnRequest() {}
  @Override public void checkCardPresence() {}
  @Override public void processARPC(byte[] data) {}
  @Override public void selectApplication(EmvApplication application) {}
  @Override public void getCardInfo(long amount) {}
  @Override public void enableSwipePassthrough(boolean skimDetectEnabled) {}
  @Override public void encryptEcrPinEntry(Secret<byte[]> ecrPublicKey, byte[] spanSubscript) {}
  @Override public void ecrExtractPan(byte[] data) {}
  @Override public void onPinPadReset() {}
  @Override public void onPinDigitEntered(Secret<Integer> pinDigit) {}
  @Override public void onPinBypass() {}
  @Override public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event) {}
  @Override public void submitPinBlock() {}
  @Override public void sendTmnDataToReader(byte[] data) {}

  /** Runs a library callback where the hint says. */
  public interface LcrCallbackExecutor {
    void execute(Runnable runnable, ProcessLcrCallbackThread processLcrCallbackThread);
  }

  /** Where a library callback is handled: the dispatch listeners run on the main thread. */
  public enum ProcessLcrCallbackThread {
    MAIN_THREAD
  }

  /**
   * Hands the payment feature's callbacks to the dispatch listeners, each through the executor:
   * card presence to the reader listener, the contactless prompts to the NFC listener, the chip
   * payment's outcome to the completion listener, the rest to the payment listener.
   */
  public static class InternalPaymentListener implements PaymentFeatureLegacy.PaymentFeatureListener {
    private final LcrCallbackExecutor executor;
    private final PaymentListener payment;
    private final CardReaderListener reader;
    private final NfcPaymentListener nfc;
    private final CompletedPaymentListener completed;

    public InternalPaymentListener(LcrCallbackExecutor executor, PaymentListener payment,
        CardReaderListener reader, NfcPaymentListener nfc, CompletedPaymentListener completed) {
      this.executor = executor;
      this.payment = payment;
      this.reader = reader;
      this.nfc = nfc;
      this.completed = completed;
    }

    private void post(Runnable runnable) {
      executor.execute(runnable, ProcessLcrCallbackThread.MAIN_THREAD);
    }

    @Override public void onCardPresenceChange(boolean present) {
      post(() -> reader.onCardPresenceChange(present));
    }

    @Override public void onCardholderNameReceived(CardInfo info) {
      post(() -> payment.onCardholderNameReceived(info));
    }

    @Override public void onCardError() {
      post(payment::onCardError);
    }

    @Override public void onUseChipCard() {
      post(payment::onUseChipCard);
    }

    @Override public void onCardRemovedDuringPayment() {
      post(payment::onCardRemovedDuringPayment);
    }

    @Override public void onListApplications(EmvApplication[] applications) {
      post(() -> payment.onListApplications(applications));
    }

    @Override public void onAccountSelectionRequired(List<CrPaymentAccountType> accountTypes,
        List<String> languagePrefs, String cardholderName) {
      post(() -> payment.onAccountSelectionRequired(accountTypes, languagePrefs, cardholderName));
    }

    @Override public void onSendAuthorization(byte[] data, boolean isAccepted, CardInfo cardInfo) {
      post(() -> payment.sendAuthorization(data, isAccepted, cardInfo));
    }

    @Override public void onSendContactlessAuthorization(byte[] data, CardInfo cardInfo) {
      post(() -> payment.sendContactlessAuthorization(data, cardInfo));
    }

    /** Approved offline: the card's own approval is enough to go on without the server. */
    @Override public void onICCApproved(CardReaderInfo cardReaderInfo, byte[] data,
        CrPaymentStandardMessage message, boolean approvedOffline, PaymentTimings timings) {
      post(() -> completed.onSmartPaymentApproved(cardReaderInfo, data, message, approvedOffline,
          timings, null));
    }

    @Override public void onICCReversed(CardReaderInfo cardReaderInfo, byte[] data,
        CrPaymentStandardMessage message, PaymentTimings timings) {
      post(() -> completed.onSmartPaymentReversed(cardReaderInfo, data, message, timings));
    }

    @Override public void onICCDeclined(CardReaderInfo cardReaderInfo, byte[] data,
        CrPaymentStandardMessage message, PaymentTimings timings) {
      post(() -> completed.onSmartPaymentDeclined(cardReaderInfo, data, message, timings));
    }

    @Override public void onPaymentTerminated(CardReaderInfo cardReaderInfo,
        CrPaymentStandardMessage message, PaymentTimings paymentTimings) {
      post(() -> completed.onSmartPaymentTerminated(cardReaderInfo, message, paymentTimings));
    }

    @Override public void onSigRequested() {
      post(payment::onSigRequested);
    }

    @Override public void onMagswipeSuccess(SuccessfulSwipe swipe) {
      post(() -> payment.onMagSwipeSuccess(swipe));
    }

    @Override public void onMagswipeFailure(FailedSwipe failedSwipe) {
      post(() -> payment.onMagSwipeFailed(failedSwipe));
    }

    @Override public void onMagswipeFallbackSuccess(ChipCardFallbackIndicator fallbackIndicator,
        SuccessfulSwipe swipe, CrPaymentStandardMessage message) {
      post(() -> payment.onMagswipeFallbackSuccess(fallbackIndicator, swipe, message));
    }

    @Override public void onSwipeForFallback(ChipCardFallbackIndicator fallbackIndicator) {
      post(() -> payment.onSwipeForFallback(fallbackIndicator));
    }

    @Override public void onSendTmnAuthorization(byte[] data) {
      post(() -> payment.sendTmnAuthorization(data));
    }

    @Override public void onMagSwipePassthrough(SuccessfulSwipe swipe) {
      post(() -> payment.onMagSwipePassthrough(swipe));
    }

    @Override public void onTmnTransactionComplete(TmnTransactionResult resultCode,
        PaymentTimings timings) {
      post(() -> payment.onTmnTransactionComplete(resultCode, timings));
    }

    @Override public void onTmnDataToTmn(String r6EncodingVersion, byte[] data) {
      post(() -> payment.onTmnDataToTmn(r6EncodingVersion, data));
    }

    @Override public void onTmnWriteNotify(int struckCount, int totalCount, byte[] message) {
      post(() -> payment.onTmnWriteNotify(struckCount, totalCount, message));
    }

    @Override public void onDisplayRequest(CrsTmnMessage message, String additionalInfo,
        String cardBalance) {
      post(() -> payment.onDisplayRequest(message, additionalInfo, cardBalance));
    }

    @Override public void onAudioRequest(CrsTmnAudio audio) {
      post(() -> payment.onAudioRequest(audio));
    }

    @Override public void onAudioVisualRequest(CrAudioVisualId audioVisual) {
      post(() -> payment.onAudioVisualRequest(audioVisual));
    }

    @Override public void onPaymentNfcTimedOut(PaymentTimings paymentTimings) {
      post(() -> nfc.onPaymentNfcTimedOut(paymentTimings));
    }

    @Override public void onNfcInterfaceUnavailable() {
      post(nfc::onNfcInterfaceUnavailable);
    }

    @Override public void onNfcTryAnotherCard() {
      post(nfc::onNfcTryAnotherCard);
    }

    /** A contactless read to try again: the card is presented again. */
    @Override public void onNfcTryAgain() {
      post(nfc::onNfcPresentCardAgain);
    }

    @Override public void onNfcSeePaymentDeviceForInstructions() {
      post(nfc::onNfcSeePaymentDeviceForInstructions);
    }

    @Override public void onNfcUnlockPaymentDevice() {
      post(nfc::onNfcUnlockPaymentDevice);
    }

    @Override public void onNfcCollision() {
      post(nfc::onNfcCollision);
    }

    @Override public void onNfcLimitExceededTryAnotherCard() {
      post(nfc::onNfcLimitExceededTryAnotherCard);
    }

    @Override public void onNfcLimitExceededInsertCard() {
      post(nfc::onNfcLimitExceededInsertCard);
    }

    @Override public void onRequestTapCard() {
      post(nfc::onRequestTapCard);
    }

    @Override public void onVasResponse(byte[] merchantLoyaltyId, byte[] buyerLoyaltyData,
        CrPaymentVasProtocol vasProtocol, CrPaymentLoyaltyResult loyaltyResult, boolean finished) {
      post(() -> payment.onVasResponse(merchantLoyaltyId, buyerLoyaltyData, vasProtocol,
          loyaltyResult, finished));
    }
  }
}
