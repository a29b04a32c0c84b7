package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;

import com.squareup.cardreader.protos.ReaderProtos;

@Deprecated
public interface CardReader {
  CardReaderInfo getCardReaderInfo();

  CardReaderId getId();

  /**
   * Reasons a secure session is aborted: client, network or server error.
   */
  enum AbortSecureSessionReason {
    CLIENT_ERROR, NETWORK_ERROR, SERVER_ERROR;
  }

  void abortSecureSession(AbortSecureSessionReason reason);

  /** Reset the hardware. */
  void reset();

  void powerOff();

  /**
   * Try and acquire authorization for the given amount.  Use a cancel to abort.
   *
   * @param amountAuthorized What is the maximum amount this payment will be authorized for.
   */
  void startPayment(long amountAuthorized, long currentTimeMillis);

  /**
   * Same inputs as startPayment, for a payment kept and forwarded later.
   */
  void startStoreAndForwardPayment(long amountAuthorized, long currentTimeMillis);

  void startVasPayment(byte[] merchantLoyaltyId, String passUrl, long amountAuthorized, long currentTimeMillis);

  void startVasOnly(byte[] merchantLoyaltyId);

  /**
   * The Tmn calls all take a brand, terminal id and time except miryo, data and control calls.
   */
  void startTmnTestPayment(CrsTmnBrandId brand, String terminalId, long currentTimeMillis);

  void startTmnCheckBalance(CrsTmnBrandId brand, String terminalId, long currentTimeMillis);

  void startTmnPayment(CrsTmnBrandId brand, String terminalId, long currentTimeMillis);

  void startTmnRefund(CrsTmnBrandId brand, String terminalId, long currentTimeMillis);

  void startTmnMiryo(byte[] pTmnEventData, String terminalId);

  void sendTmnDataToReader(byte[] data);

  void ackTmnWriteNotify();

  void cancelTmnRequest();

  /**
   * Start a refund request.
   *
   * @param amountAuthorized What is the maximum amount this payment will be authorized for.
   */
  void startRefund(long amountAuthorized, long currentTimeMillis);

  void processFirmwareUpdateResponse(AssetUpdateResponse response);

  void processSecureSessionMessageFromServer(byte[] serverMessage);

  /**
   * Get some basic info of the card as read by the card reader.
   */
  void getCardInfo(long currentTimeMillis);

  /**
   * Callers here check that a payment is in progress before calling this.
   */
  void cancelPayment();

  void processARPC(byte[] arpcData);

  void selectApplication(EmvApplication application);

  void enableSwipePassthrough(boolean enable);

  void onTamperDataSent();

  void onCoreDumpDataSent();

  void forget();

  /**
   * Delays, feature flags and keys are applied to the reader together in one call.
   */
  void initializeFeatures(int primaryFirmwareVersion, int secureSessionFirmwareVersion,
      ReaderProtos.ReaderFeatureFlags readerFeatureFlags);

  /**
   * Digits are wrapped in Secret so they are not exposed by plain printing.
   */
  void onPinDigitEntered(Secret<Integer> digit);

  void onPinBypass();

  void onPinPadReset();

  void submitPinBlock();

  void encryptEcrPinEntry(Secret<byte[]> ksn, byte[] pinEntry);

  void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event);

  void startReadNdef(NdefApplicationType ndefApplicationType, byte[] merchantId);

  void startWriteNdef(NdefCard ndefCardData, boolean override);

  void identify();

  void selectAccountType(CrPaymentAccountType paymentAccountType);

  void sendPowerupHint(int powerupHint);

  void reinitializeSecureSession();

  void requestPowerStatus();

  void ecrExtractPan(byte[] ecrRequest);
}
