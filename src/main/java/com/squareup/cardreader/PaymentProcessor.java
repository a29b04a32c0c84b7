package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;

import javax.inject.Provider;

/**
 * Payment side of a local card reader: turns the reader's payment calls into payment interactions
 * and commands on the reader's dispatch.
 */
@Deprecated
public class PaymentProcessor {
  private final Provider<CardReaderDispatch> cardReaderDispatch;
  private final ResumesUpdates resumesUpdates;

  public PaymentProcessor(RealCardReaderListeners cardReaderListeners,
      Provider<CardReaderDispatch> cardReaderDispatch, CardReaderInfo cardReaderInfo,
      MagSwipeFailureFilter magSwipeFailureFilter, ResumesUpdates resumesUpdates) {
    // The module's factory fixes this constructor; the reader's commands need only these two.
    this.cardReaderDispatch = cardReaderDispatch;
    this.resumesUpdates = resumesUpdates;
  }

  /** Keeps no payment state of its own: the reader's reset (by its initializer) ends a payment. */
  public void reset() {
  }

  public void startPayment(long amountAuthorized, long currentTimeMillis) {
    startPaymentInteraction(
        EmvPaymentInteraction.Companion.startPayment(currentTimeMillis, amountAuthorized, false));
  }

  public void startStoreAndForwardPayment(long amountAuthorized, long currentTimeMillis) {
    startPaymentInteraction(
        EmvPaymentInteraction.Companion.startPayment(currentTimeMillis, amountAuthorized, true));
  }

  public void startRefund(long amountAuthorized, long currentTimeMillis) {
    startPaymentInteraction(
        EmvPaymentInteraction.Companion.startRefund(currentTimeMillis, amountAuthorized));
  }

  public void startVasPayment(byte[] merchantLoyaltyId, String passUrl, long amountAuthorized,
      long currentTimeMillis) {
    startPaymentInteraction(
        new VasPaymentInteraction(merchantLoyaltyId, passUrl, currentTimeMillis, amountAuthorized));
  }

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

  private void startPaymentInteraction(PaymentInteraction interaction) {
    cardReaderDispatch.get().startPaymentInteraction(interaction);
  }

  /** Stops the payment on the reader; firmware updates held back during the payment go on. */
  public void cancelPayment() {
    cardReaderDispatch.get().cancelPayment();
    resumesUpdates.resumeUpdates();
  }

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

  public void startVasOnly(byte[] merchantLoyaltyId) {
    cardReaderDispatch.get().startVasOnly(merchantLoyaltyId);
  }

  public void sendPowerupHint(int powerupHint) {
    cardReaderDispatch.get().sendReaderPowerupHint(powerupHint);
  }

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

  public void onPinDigitEntered(Secret<Integer> digit) {
    cardReaderDispatch.get().onPinDigitEntered(digit);
  }

  public void onPinBypass() {
    cardReaderDispatch.get().onPinBypass();
  }

  public void submitPinBlock() {
    cardReaderDispatch.get().submitPinBlock();
  }

  public void encryptEcrPinEntry(Secret<byte[]> ecrPublicKey, byte[] spanSubscript) {
    cardReaderDispatch.get().encryptEcrPinEntry(ecrPublicKey, spanSubscript);
  }

  public void ecrExtractPan(byte[] ecrRequest) {
    cardReaderDispatch.get().ecrExtractPan(ecrRequest);
  }

  public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event) {
    cardReaderDispatch.get().onSecureTouchApplicationEvent(event);
  }

  public void startReadNdef(NdefApplicationType type, byte[] merchantId) {
    cardReaderDispatch.get().startReadNdef(type, merchantId);
  }

  public void startWriteNdef(NdefCard card, boolean writeProtect) {
    cardReaderDispatch.get().startWriteNdef(card, writeProtect);
  }
}
