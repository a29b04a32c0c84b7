/*
 * Adapts the legacy CardReader interface to a V2 reader. Payment, refund, NDEF, VAS, TMN, PIN and
 * ARPC calls go straight to the injected PaymentProcessor with their arguments unchanged.
 * identify, forget and powerOff instead look up the current reader from the Cardreaders registry,
 * and secure-session retry goes to the registry itself. Setup, reset, tamper, core-dump, firmware
 * and secure-session message calls throw through throwDontUseInV2, while power status and swipe
 * passthrough do nothing. Nothing is called at construction, so any method can be called first, in
 * any order.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReader.AbortSecureSessionReason
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.NdefCard
import com.squareup.cardreader.PaymentProcessor
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.protos.ReaderProtos.ReaderFeatureFlags
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.getCardreader
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.util.Secret

/**
 * CardReader impl (frontend) for a V2 cardreader.
 */
internal class V2CardReader(
  private val id: CardReaderId,
  private val cardReaderInfo: CardReaderInfo,
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val v2Cardreaders: Cardreaders,
  private val paymentProcessor: PaymentProcessor,
) : CardReader {
  /**
   * Looks the reader up anew on each call instead of caching it, so every caller acts on the
   * reader's current state; callers treat a null result as "no reader" and do nothing.
   */
  private fun cardreader() = v2Cardreaders.cardreadersState.getCardreader(cardreaderIdentifier)

  override fun getId(): CardReaderId = id

  /**
   * Returns the info captured at construction; it is not refreshed from the reader's current
   * state.
   */
  override fun getCardReaderInfo(): CardReaderInfo = cardReaderInfo

  /**
   * Always throws IllegalStateException through throwDontUseInV2, so a caller that still
   * initializes features through this interface fails at once rather than being ignored.
   */
  override fun initializeFeatures(
    mcc: Int,
    currencyCode: Int,
    readerFeatureFlags: ReaderFeatureFlags
  ) {
    throwDontUseInV2()
  }

  override fun reset() {
    throwDontUseInV2()
  }

  /**
   * Only a ConnectedSmart reader is asked to identify; a missing reader or any other state makes
   * this a silent no-op.
   */
  override fun identify() {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        it.identify()
      }
    }
  }

  /**
   * Uses the looked-up reader's own identifier, not the constructor's, and forgets through the
   * registry only when it is a BLE identifier; other identifier kinds and a missing reader are
   * ignored.
   */
  override fun forget() {
    cardreader()?.let {
      val identifier = it.identifier
      if (identifier is BleCardreaderIdentifier) {
        v2Cardreaders.forget(identifier)
      }
    }
  }

  /**
   * Tamper and core-dump acknowledgements both throw through throwDontUseInV2.
   */
  override fun onTamperDataSent() {
    throwDontUseInV2()
  }

  override fun onCoreDumpDataSent() {
    throwDontUseInV2()
  }

  override fun requestPowerStatus() {
    // noop
  }

  override fun processFirmwareUpdateResponse(updateResponse: AssetUpdateResponse) {
    throwDontUseInV2()
  }

  /**
   * Delegates straight to the registry without looking this reader up, so it runs even when no
   * reader with this identifier is present.
   */
  override fun reinitializeSecureSession() {
    v2Cardreaders.retrySecureSession()
  }

  /**
   * Server secure-session messages and aborts both throw here rather than being forwarded.
   */
  override fun processSecureSessionMessageFromServer(payload: ByteArray) {
    throwDontUseInV2()
  }

  override fun abortSecureSession(reason: AbortSecureSessionReason) {
    throwDontUseInV2()
  }

  override fun enableSwipePassthrough(enable: Boolean) {
    //noop
  }

  /**
   * From here on, each payment-side call is passed to paymentProcessor as is; amounts, timestamps
   * and byte arrays are neither checked nor converted in this class.
   */
  override fun startPayment(amountAuthorized: Long, currentTimeMillis: Long) {
    paymentProcessor.startPayment(amountAuthorized, currentTimeMillis)
  }

  override fun startStoreAndForwardPayment(amountAuthorized: Long, currentTimeMillis: Long) {
    paymentProcessor.startStoreAndForwardPayment(amountAuthorized, currentTimeMillis)
  }

  override fun getCardInfo(currentTimeMillis: Long) {
    paymentProcessor.getCardInfo(currentTimeMillis)
  }

  override fun encryptEcrPinEntry(ksn: Secret<ByteArray>, pinEntry: ByteArray) {
    paymentProcessor.encryptEcrPinEntry(ksn, pinEntry)
  }

  override fun ecrExtractPan(ecrRequest: ByteArray) {
    paymentProcessor.ecrExtractPan(ecrRequest)
  }

  override fun startReadNdef(ndefApplicationType: NdefApplicationType, merchantId: ByteArray) {
    paymentProcessor.startReadNdef(ndefApplicationType, merchantId)
  }

  override fun startWriteNdef(ndefCardData: NdefCard, override: Boolean) {
    paymentProcessor.startWriteNdef(ndefCardData, override)
  }

  override fun startVasPayment(
    merchantLoyaltyId: ByteArray,
    passUrl: String,
    amountAuthorized: Long,
    currentTimeMillis: Long
  ) {
    paymentProcessor.startVasPayment(
      merchantLoyaltyId,
      passUrl,
      amountAuthorized,
      currentTimeMillis
    )
  }

  override fun startTmnPayment(brandId: CrsTmnBrandId, transactionId: String, amountAuthorized: Long) {
    paymentProcessor.startTmnPayment(brandId, transactionId, amountAuthorized)
  }

  override fun startTmnRefund(brandId: CrsTmnBrandId, transactionId: String, amountAuthorized: Long) {
    paymentProcessor.startTmnRefund(brandId, transactionId, amountAuthorized)
  }

  override fun startTmnCheckBalance(brandId: CrsTmnBrandId, transactionId: String, amountAuthorized: Long) {
    paymentProcessor.startTmnCheckBalance(brandId, transactionId, amountAuthorized)
  }

  override fun startTmnTestPayment(brandId: CrsTmnBrandId, transactionId: String, amountAuthorized: Long) {
    paymentProcessor.startTmnTestPayment(brandId, transactionId, amountAuthorized)
  }

  /**
   * The processor names this call sendTmnBytesToReader; the bytes pass through untouched.
   */
  override fun sendTmnDataToReader(tmnBytes: ByteArray) {
    paymentProcessor.sendTmnBytesToReader(tmnBytes)
  }

  override fun ackTmnWriteNotify() {
    paymentProcessor.ackTmnWriteNotify()
  }

  override fun cancelTmnRequest() {
    paymentProcessor.cancelTmnRequest()
  }

  override fun startTmnMiryo(miryoData: ByteArray, miryoTransactionId: String) {
    paymentProcessor.startTmnMiryo(miryoData, miryoTransactionId)
  }

  override fun startVasOnly(merchantLoyaltyId: ByteArray) {
    paymentProcessor.startVasOnly(merchantLoyaltyId)
  }

  override fun sendPowerupHint(timeoutSeconds: Int) {
    paymentProcessor.sendPowerupHint(timeoutSeconds)
  }

  override fun startRefund(amountAuthorized: Long, currentTimeMillis: Long) {
    paymentProcessor.startRefund(amountAuthorized, currentTimeMillis)
  }

  override fun cancelPayment() {
    paymentProcessor.cancelPayment()
  }

  override fun selectApplication(application: EmvApplication) {
    paymentProcessor.selectApplication(application)
  }

  override fun selectAccountType(accountType: CrPaymentAccountType) {
    paymentProcessor.selectAccountType(accountType)
  }

  override fun onPinPadReset() {
    paymentProcessor.onPinPadReset()
  }

  override fun onPinDigitEntered(digit: Secret<Int>) {
    paymentProcessor.onPinDigitEntered(digit)
  }

  override fun onPinBypass() {
    paymentProcessor.onPinBypass()
  }

  override fun submitPinBlock() {
    paymentProcessor.submitPinBlock()
  }

  override fun onSecureTouchApplicationEvent(secureTouchApplicationEvent: SecureTouchApplicationEvent) {
    paymentProcessor.onSecureTouchApplicationEvent(secureTouchApplicationEvent)
  }

  /**
   * A missing reader, or one in any state other than ConnectedSmart, makes this return without
   * doing anything.
   */
  override fun powerOff() {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        TODO("Pretty sure no-one ever calls this")
      }
    }
  }

  /**
   * ARPC bytes go to the processor as the original array, not copied.
   */
  override fun processARPC(data: ByteArray) {
    paymentProcessor.processARPC(data)
  }
}
