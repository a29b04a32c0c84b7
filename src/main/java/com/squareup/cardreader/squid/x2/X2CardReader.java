/*
 * Adapts a LocalCardReader to the CardReader interface for X2 hardware. Almost every call is
 * forwarded unchanged to the wrapped reader, and a few are refused with an exception. The one
 * addition is setDocked, which goes to X2SystemFeatureLegacy instead of the reader; it is not part
 * of CardReader, so callers need the X2CardReader type to reach it. Both collaborators are
 * supplied once through the constructor and never replaced.
 */
package com.squareup.cardreader.squid.x2;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.LocalCardReader;
import com.squareup.cardreader.NdefApplicationType;
import com.squareup.cardreader.NdefCard;
import com.squareup.cardreader.X2SystemFeatureLegacy;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.cardreader.protos.ReaderProtos;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;

/**
 * Light wrapper on LocalCardReader with X2 specific modifications.
 */
public class X2CardReader implements CardReader {

  /**
   * Receives every supported CardReader call; this class adds no state or checks of its own before
   * delegating.
   */
  private final LocalCardReader localCardReader;
  /**
   * Used only by setDocked; none of the CardReader methods touch it.
   */
  private final X2SystemFeatureLegacy x2SystemFeature;

  /**
   * When this is built by X2LocalCardReaderModule, localCardReader comes from a factory whose
   * result is checked for null; this constructor itself performs no checks.
   */
  public X2CardReader(LocalCardReader localCardReader, X2SystemFeatureLegacy x2SystemFeature) {
    this.localCardReader = localCardReader;
    this.x2SystemFeature = x2SystemFeature;
  }

  public void setDocked(boolean isDocked) {
    this.x2SystemFeature.setDocked(isDocked);
  }

  @Override public CardReaderId getId() {
    return localCardReader.getId();
  }

  @Override public CardReaderInfo getCardReaderInfo() {
    return localCardReader.getCardReaderInfo();
  }

  @Override public void initializeFeatures(int systemFeature,
      int paymentFeatureOut,
      ReaderProtos.ReaderFeatureFlags newFlags) {
    localCardReader.initializeFeatures(systemFeature, paymentFeatureOut, newFlags);
  }

  @Override public void reset() {
    localCardReader.reset();
  }

  @Override public void identify() {
    localCardReader.identify();
  }

  @Override public void forget() {
    localCardReader.forget();
  }

  @Override public void requestPowerStatus() {
    localCardReader.requestPowerStatus();
  }

  /**
   * Powering off is refused outright: the call throws UnsupportedOperationException instead of
   * reaching localCardReader, so callers holding a generic CardReader must avoid it for X2.
   */
  @Override public void powerOff() {
    throw new UnsupportedOperationException("powerOff not supported.");
  }

  @Override public void onTamperDataSent() {
    localCardReader.onTamperDataSent();
  }

  @Override public void onCoreDumpDataSent() {
    localCardReader.onCoreDumpDataSent();
  }

  @Override public void processFirmwareUpdateResponse(AssetUpdateResponse response) {
    localCardReader.processFirmwareUpdateResponse(response);
  }

  @Override public void reinitializeSecureSession() {
    localCardReader.reinitializeSecureSession();
  }

  @Override public void processSecureSessionMessageFromServer(byte[] message) {
    localCardReader.processSecureSessionMessageFromServer(message);
  }

  @Override public void abortSecureSession(AbortSecureSessionReason abortReason) {
    localCardReader.abortSecureSession(abortReason);
  }

  @Override public void enableSwipePassthrough(boolean shouldBePassthrough) {
    localCardReader.enableSwipePassthrough(shouldBePassthrough);
  }

  @Override public void startPayment(long totalAmount, long tipAmount) {
    // Amounts pass through unchanged as longs; no currency or sign handling happens at this layer.
    localCardReader.startPayment(totalAmount, tipAmount);
  }

  @Override public void startVasPayment(byte[] vasData, String vasMerchantId,
      long baseAmount, long amountAuthorizedCollected) {
    localCardReader.startVasPayment(vasData, vasMerchantId, baseAmount, amountAuthorizedCollected);
  }

  @Override
  public void startTmnPayment(CrsTmnBrandId brandId, String applicationId, long amount) {
    // Each TMN entry point from here through startTmnMiryo throws UnsupportedOperationException
    // before doing any work, so TMN payments, refunds, balance checks and data exchange are
    // unavailable on this reader.
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void startTmnRefund(CrsTmnBrandId brandId, String applicationId, long amount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void startTmnCheckBalance(CrsTmnBrandId brandId, String applicationId, long amount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void startTmnTestPayment(CrsTmnBrandId tmnBrandId, String tmnInfo, long amount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void sendTmnDataToReader(byte[] tmnData) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void ackTmnWriteNotify() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void cancelTmnRequest() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void startTmnMiryo(byte[] tmnData, String applicationId) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void startVasOnly(byte[] vasData) {
    // VAS-only reads are supported, unlike the TMN calls above, and go straight to
    // localCardReader.
    localCardReader.startVasOnly(vasData);
  }

  @Override public void sendPowerupHint(int powerupHint) {
    localCardReader.sendPowerupHint(powerupHint);
  }

  @Override public void startRefund(long refundAmount, long amountAuthorizedCollected) {
    localCardReader.startRefund(refundAmount, amountAuthorizedCollected);
  }

  @Override public void cancelPayment() {
    localCardReader.cancelPayment();
  }

  @Override public void selectApplication(EmvApplication application) {
    localCardReader.selectApplication(application);
  }

  @Override public void selectAccountType(CrPaymentAccountType accountType) {
    // Account type selection throws IllegalStateException, not the UnsupportedOperationException
    // used for powerOff and TMN, so a caller that catches only the latter will not catch this one.
    throw new IllegalStateException("Not implemented");
  }

  @Override public void processARPC(byte[] arpc) {
    localCardReader.processARPC(arpc);
  }

  @Override public void onPinPadReset() {
    localCardReader.onPinPadReset();
  }

  @Override public void onPinDigitEntered(Secret<Integer> digit) {
    // The digit stays wrapped in Secret while it passes through, so this layer never reads the
    // value.
    localCardReader.onPinDigitEntered(digit);
  }

  @Override public void ecrExtractPan(byte[] ecrRequest) {
    localCardReader.ecrExtractPan(ecrRequest);
  }

  @Override public void encryptEcrPinEntry(Secret<byte[]> ksn, byte[] pinEntry) {
    // The KSN stays wrapped in Secret, and the pin entry bytes are forwarded alongside it
    // untouched.
    localCardReader.encryptEcrPinEntry(ksn, pinEntry);
  }

  @Override public void startReadNdef(NdefApplicationType ndefApplicationType, byte[] merchantId) {
    localCardReader.startReadNdef(ndefApplicationType, merchantId);
  }

  @Override public void startWriteNdef(NdefCard ndefCardData, boolean override) {
    localCardReader.startWriteNdef(ndefCardData, override);
  }

  @Override public void startStoreAndForwardPayment(long amountAuthorized,
      long currentTimeMillis) {
    // The caller supplies the timestamp, so this class never reads the clock itself.
    localCardReader.startStoreAndForwardPayment(amountAuthorized, currentTimeMillis);
  }

  @Override public void getCardInfo(long currentTimeMillis) {
    localCardReader.getCardInfo(currentTimeMillis);
  }

  @Override public void onPinBypass() {
    localCardReader.onPinBypass();
  }

  @Override public void submitPinBlock() {
    localCardReader.submitPinBlock();
  }

  @Override public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event) {
    localCardReader.onSecureTouchApplicationEvent(event);
  }
}
