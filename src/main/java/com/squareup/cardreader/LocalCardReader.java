/*
 * Implements CardReader for a reader handled in-process by forwarding each call to one of three
 * collaborators. Setup, identify, forget, power, secure-session and swipe-passthrough calls go to
 * the CardReaderInitializer, and firmware responses go to the FirmwareUpdater. Payment, TMN, VAS,
 * NDEF, ECR, PIN-pad, EMV selection and secure-touch calls go to the PaymentProcessor. The
 * CardReaderInfo supplies both the reader's id and its info object. Besides these four references
 * the class keeps no state, checks no arguments and enforces no call order, so such rules live in
 * the collaborators.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.cardreader.protos.ReaderProtos;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;

/**
 * Represents a card reader for which communications is entirely local.
 */
public class LocalCardReader implements CardReader {
  /**
   * Source of the value getId returns, so the id always follows whatever this info object reports.
   */
  private final CardReaderInfo cardReaderInfo;
  /**
   * Receives the setup, identify, forget, power, tamper and core-dump acknowledgement,
   * secure-session and swipe-passthrough calls, and is reset last.
   */
  private final CardReaderInitializer cardReaderInitializer;
  /**
   * Used only by reset and processFirmwareUpdateResponse.
   */
  private final FirmwareUpdater firmwareUpdater;
  /**
   * Target of every payment-related call, including TMN, VAS, NDEF, ECR, PIN-pad and secure-touch
   * events.
   */
  private final PaymentProcessor paymentProcessor;

  /**
   * Stores the collaborators as given with no null checks, so a null one fails only when a
   * forwarding method first reaches it.
   */
  public LocalCardReader(CardReaderInfo cardReaderInfo, CardReaderInitializer cardReaderInitializer,
      FirmwareUpdater firmwareUpdater, PaymentProcessor paymentProcessor) {
    this.cardReaderInfo = cardReaderInfo;
    this.cardReaderInitializer = cardReaderInitializer;
    this.firmwareUpdater = firmwareUpdater;
    this.paymentProcessor = paymentProcessor;
  }

  @Override public CardReaderId getId() {
    return cardReaderInfo.getCardReaderId();
  }

  @Override public CardReaderInfo getCardReaderInfo() {
    return cardReaderInfo;
  }

  @Override public void initializeFeatures(int primaryFirmwareVersion, int secureSessionFirmwareVersion,
      ReaderProtos.ReaderFeatureFlags readerFeatureFlags) {
    cardReaderInitializer.initializeFeatures(primaryFirmwareVersion, secureSessionFirmwareVersion, readerFeatureFlags);
  }

  /**
   * Resets the firmware updater, then the payment processor, then the initializer; if an earlier
   * reset throws, the later ones do not run.
   */
  @Override public void reset() {
    firmwareUpdater.reset();
    paymentProcessor.reset();
    cardReaderInitializer.reset();
  }

  @Override public void identify() {
    cardReaderInitializer.identify();
  }

  /**
   * Forgetting maps to the initializer's forgetReader and does not touch the payment processor.
   */
  @Override public void forget() {
    cardReaderInitializer.forgetReader();
  }

  @Override public void requestPowerStatus() {
    cardReaderInitializer.requestPowerStatus();
  }

  @Override public void onTamperDataSent() {
    cardReaderInitializer.onTamperDataSent();
  }

  @Override public void onCoreDumpDataSent() {
    cardReaderInitializer.onCoreDumpDataSent();
  }

  @Override public void processFirmwareUpdateResponse(AssetUpdateResponse assetUpdateResponse) {
    firmwareUpdater.processFirmwareResponse(assetUpdateResponse);
  }

  @Override public void reinitializeSecureSession() {
    cardReaderInitializer.reinitializeSecureSession();
  }

  @Override public void processSecureSessionMessageFromServer(byte[] serverMessage) {
    cardReaderInitializer.processSecureSessionMessageFromServer(serverMessage);
  }

  @Override public void abortSecureSession(AbortSecureSessionReason reason) {
    cardReaderInitializer.abortSecureSession(reason);
  }

  @Override public void enableSwipePassthrough(boolean enabled) {
    cardReaderInitializer.enableSwipePassthrough(enabled);
  }

  /**
   * Amounts pass through unchanged as longs; units and limits are left to the payment processor.
   */
  @Override public void startPayment(long amount, long autoVoidAmount) {
    paymentProcessor.startPayment(amount, autoVoidAmount);
  }

  @Override public void startVasPayment(byte[] vasRequest, String merchantName, long amount,
      long collectCardTimeout) {
    paymentProcessor.startVasPayment(vasRequest, merchantName, amount, collectCardTimeout);
  }

  @Override public void startTmnPayment(CrsTmnBrandId tmnBrandId, String merchantId, long amount) {
    paymentProcessor.startTmnPayment(tmnBrandId, merchantId, amount);
  }

  @Override public void startTmnRefund(CrsTmnBrandId tmnBrandId, String merchantId, long amount) {
    paymentProcessor.startTmnRefund(tmnBrandId, merchantId, amount);
  }

  @Override
  public void startTmnCheckBalance(CrsTmnBrandId tmnBrandId, String merchantId, long amount) {
    paymentProcessor.startTmnCheckBalance(tmnBrandId, merchantId, amount);
  }

  @Override
  public void startTmnTestPayment(CrsTmnBrandId tmnBrandId, String merchantId, long amount) {
    paymentProcessor.startTmnTestPayment(tmnBrandId, merchantId, amount);
  }

  /**
   * The processor method has a different name, sendTmnBytesToReader; the same array reference is
   * handed on.
   */
  @Override public void sendTmnDataToReader(byte[] data) {
    paymentProcessor.sendTmnBytesToReader(data);
  }

  @Override public void ackTmnWriteNotify() {
    paymentProcessor.ackTmnWriteNotify();
  }

  @Override public void cancelTmnRequest() {
    paymentProcessor.cancelTmnRequest();
  }

  @Override public void startTmnMiryo(byte[] vasRequest, String merchantName) {
    paymentProcessor.startTmnMiryo(vasRequest, merchantName);
  }

  @Override public void startVasOnly(byte[] vasRequest) {
    paymentProcessor.startVasOnly(vasRequest);
  }

  @Override public void sendPowerupHint(int powerupHint) {
    paymentProcessor.sendPowerupHint(powerupHint);
  }

  @Override public void startRefund(long amount, long collectCardTimeout) {
    paymentProcessor.startRefund(amount, collectCardTimeout);
  }

  /**
   * The current time comes from the caller rather than being read here, so the processor sees
   * whatever clock value the caller chooses; getCardInfo works the same way.
   */
  @Override public void startStoreAndForwardPayment(long amount, long currentTimeMillis) {
    paymentProcessor.startStoreAndForwardPayment(amount, currentTimeMillis);
  }

  @Override public void getCardInfo(long currentTimeMillis) {
    paymentProcessor.getCardInfo(currentTimeMillis);
  }

  /**
   * The KSN stays wrapped in Secret while handed on, while the PIN entry bytes travel as a plain
   * array.
   */
  @Override public void encryptEcrPinEntry(Secret<byte[]> ksn, byte[] pinEntry) {
    paymentProcessor.encryptEcrPinEntry(ksn, pinEntry);
  }

  @Override public void ecrExtractPan(byte[] ecrRequest) {
    paymentProcessor.ecrExtractPan(ecrRequest);
  }

  @Override public void startReadNdef(NdefApplicationType type, byte[] merchantId) {
    paymentProcessor.startReadNdef(type, merchantId);
  }

  @Override public void startWriteNdef(NdefCard card, boolean writeProtect) {
    paymentProcessor.startWriteNdef(card, writeProtect);
  }

  @Override public void cancelPayment() {
    paymentProcessor.cancelPayment();
  }

  @Override public void selectApplication(EmvApplication emvApplication) {
    paymentProcessor.selectApplication(emvApplication);
  }

  @Override public void selectAccountType(CrPaymentAccountType paymentAccountType) {
    paymentProcessor.selectAccountType(paymentAccountType);
  }

  @Override public void processARPC(byte[] arpc) {
    paymentProcessor.processARPC(arpc);
  }

  @Override public void onPinPadReset() {
    paymentProcessor.onPinPadReset();
  }

  /**
   * Each digit is forwarded still wrapped in Secret and is never unwrapped in this class.
   */
  @Override public void onPinDigitEntered(Secret<Integer> digit) {
    paymentProcessor.onPinDigitEntered(digit);
  }

  @Override public void onPinBypass() {
    paymentProcessor.onPinBypass();
  }

  @Override public void submitPinBlock() {
    paymentProcessor.submitPinBlock();
  }

  @Override public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event) {
    paymentProcessor.onSecureTouchApplicationEvent(event);
  }

  /**
   * Power-off goes through the initializer only; this method does not call cancelPayment first.
   */
  @Override public void powerOff() {
    cardReaderInitializer.powerOff();
  }
}
