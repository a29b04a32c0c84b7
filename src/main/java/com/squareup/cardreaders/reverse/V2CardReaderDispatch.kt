/*
 * Turns legacy CardReaderDispatch commands into messages for the current V2 reader. Each sending
 * method looks the reader up by cardreaderIdentifier and, only when it is ConnectedSmart, builds a
 * PaymentFeatureMessage or TmnInteraction and hands it to sendMessage. When there is no reader, or
 * it is in another state, the command is dropped without an error. Lifecycle, tamper, core-dump,
 * firmware, secure-session and feature-flag commands throw through throwDontUseInV2.
 * startPaymentInteraction picks the message from the interaction's subtype, and brand and
 * account-type enums are converted to their V2 forms before sending.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.CardReaderDispatch
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.EmvPaymentInteraction
import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.NdefCard
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentInteraction
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentInteraction
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.VasPaymentInteraction
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.getCardreader
import com.squareup.protos.client.tarkin.Asset
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.util.Secret

internal class V2CardReaderDispatch(
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val v2Cardreaders: Cardreaders,
) : CardReaderDispatch {

  /**
   * A fresh lookup on each call, so a reader that has disconnected since the last command is seen
   * as null or non-ConnectedSmart and the send is skipped.
   */
  private fun cardreader() = v2Cardreaders.cardreadersState.getCardreader(cardreaderIdentifier)

  /**
   * Every lifecycle and diagnostic command below, down to pauseFirmwareUpdate, throws
   * IllegalStateException through throwDontUseInV2.
   */
  override fun initializeCardReader() {
    throwDontUseInV2()
  }

  override fun initializeFeatures(
    mcc: Int,
    currencyCode: Int
  ) {
    throwDontUseInV2()
  }

  override fun reset() {
    throwDontUseInV2()
  }

  override fun powerOn() {
    throwDontUseInV2()
  }

  override fun powerOff() {
    throwDontUseInV2()
  }

  override fun identify() {
    throwDontUseInV2()
  }

  override fun forgetReader() {
    throwDontUseInV2()
  }

  override fun requestPowerStatus() {
    throwDontUseInV2()
  }

  override fun requestTamperStatus() {
    throwDontUseInV2()
  }

  override fun requestTamperData() {
    throwDontUseInV2()
  }

  override fun clearFlaggedTamperStatus() {
    throwDontUseInV2()
  }

  override fun requestCoreDump() {
    throwDontUseInV2()
  }

  override fun triggerCoreDump() {
    throwDontUseInV2()
  }

  override fun retrieveCoreDump() {
    throwDontUseInV2()
  }

  override fun eraseCoreDump() {
    throwDontUseInV2()
  }

  override fun requestSystemInfo() {
    throwDontUseInV2()
  }

  override fun requestFirmwareManifest() {
    throwDontUseInV2()
  }

  override fun updateFirmware(asset: Asset) {
    throwDontUseInV2()
  }

  override fun pauseFirmwareUpdate() {
    throwDontUseInV2()
  }

  /**
   * Not part of the interface, yet it throws in the same way as the overridden secure-session
   * methods after it.
   */
  fun initializeSecureSession() {
    throwDontUseInV2()
  }

  override fun reinitializeSecureSession() {
    throwDontUseInV2()
  }

  override fun processSecureSessionMessageFromServer(payload: ByteArray) {
    throwDontUseInV2()
  }

  override fun notifySecureSessionServerError() {
    throwDontUseInV2()
  }

  override fun checkCardPresence() {
    throwDontUseInV2()
  }

  override fun enableSwipePassthrough(enable: Boolean) {
    throwDontUseInV2()
  }

  /**
   * An interaction that matches none of the three branches sends nothing, as does a missing or
   * non-ConnectedSmart reader.
   */
  override fun startPaymentInteraction(paymentInteraction: PaymentInteraction) {
    cardreader()?.let {
      when (paymentInteraction) {
        is EmvPaymentInteraction -> {
          if (it is ConnectedSmart) {
            // The EMV message takes the interaction's amount, transaction type and timestamp, with
            // null passed as its last argument.
            it.sendMessage(
              paymentInteraction
                .run { PaymentFeatureMessage.StartEmvPaymentInteraction(amountAuthorized, transactionType, currentTimeMillis, null) }
            )
          }
        }
        is TmnPaymentInteraction -> {
          if (it is ConnectedSmart) {
            it.sendMessage(
              with(paymentInteraction) {
                // The request type is fixed to TMN_REQUEST_TRANSACTION whatever the interaction
                // holds; only the transaction id, the brand converted with toTmnBrandId, and the
                // amount come from it.
                TmnInteraction.StartTmnPaymentInteraction(
                  TmnRequestType.TMN_REQUEST_TRANSACTION,
                  transactionId,
                  brandId.toTmnBrandId(),
                  amountAuthorized,
                )
              }
            )
          }
        }
        is VasPaymentInteraction -> {
          if (it is ConnectedSmart) {
            it.sendMessage(
              with(paymentInteraction) {
                // Loyalty id, pass URL, amount and timestamp are copied over in order, with null
                // as the final argument.
                PaymentFeatureMessage.StartVasPaymentInteraction(merchantLoyaltyId, passUrl, amountAuthorized, currentTimeMillis, null)
              }
            )
          }
        }
      }
    }
  }

  /**
   * The timeout is passed through without range checks; zero or a negative value reaches the
   * reader unchanged.
   */
  override fun sendReaderPowerupHint(timeoutSeconds: Int) {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        it.sendMessage(
          PaymentFeatureMessage.SendReaderPowerupHint(timeoutSeconds)
        )
      }
    }
  }

  /**
   * The TMN bytes are wrapped as they are, with no framing or copying.
   */
  override fun sendTmnDataToReader(tmnBytes: ByteArray) {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        it.sendMessage(
          TmnInteraction.TmnSendBytesToReader(tmnBytes)
        )
      }
    }
  }

  override fun ackTmnWriteNotify() {
    TODO("doesn't exist in V2 yet")
  }

  override fun cancelTmnRequest() {
    TODO("doesn't exist in V2 yet")
  }

  override fun startTmnMiryo(miryoData: ByteArray, miryoTransactionId: String) {
    TODO("doesn't exist in V2 yet")
  }

  override fun startVasOnly(merchantLoyaltyId: ByteArray) {
    TODO("doesn't exist in V2 yet")
  }

  /**
   * Fire-and-forget: nothing reports whether a payment was running or whether the reader acted on
   * the cancel.
   */
  override fun cancelPayment() {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        it.sendMessage(
          PaymentFeatureMessage.CancelPayment
        )
      }
    }
  }

  override fun selectApplication(application: EmvApplication) {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        it.sendMessage(
          PaymentFeatureMessage.SelectApplication(application)
        )
      }
    }
  }

  /**
   * The account type is converted with toPosEnum before sending, because the V2 message takes the
   * POS enum, not the lcr one.
   */
  override fun selectAccountType(accountType: CrPaymentAccountType) {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        it.sendMessage(
          PaymentFeatureMessage.SelectAccountType(accountType.toPosEnum())
        )
      }
    }
  }

  override fun onPinPadReset() {
    TODO("doesn't exist in V2 yet")
  }

  override fun onPinDigitEntered(digit: Secret<Int>) {
    TODO("doesn't exist in V2 yet")
  }

  override fun onPinBypass() {
    TODO("doesn't exist in V2 yet")
  }

  override fun submitPinBlock() {
    TODO("doesn't exist in V2 yet")
  }

  override fun onSecureTouchApplicationEvent(secureTouchApplicationEvent: SecureTouchApplicationEvent) {
    TODO("doesn't exist in V2 yet")
  }

  /**
   * toList copies the array into a List<Byte>, so later changes to data do not reach the queued
   * message.
   */
  override fun processARPC(data: ByteArray) {
    cardreader()?.let {
      if (it is ConnectedSmart) {
        it.sendMessage(
          PaymentFeatureMessage.ProcessARPC(data.toList())
        )
      }
    }
  }

  /**
   * Reader and LCR feature-flag maps both throw, so flags cannot be pushed through this dispatch.
   */
  override fun setReaderFeatureFlags(featureFlags: Map<String, Boolean>) {
    throwDontUseInV2()
  }

  override fun setLcrFeatureFlags(flags: Map<String, Boolean>) {
    throwDontUseInV2()
  }

  /**
   * The same guard as above, written as a safe cast: as? yields null for a missing or
   * non-ConnectedSmart reader, and ?. then skips the send.
   */
  override fun getCardInfo(amount: Long) {
    (cardreader() as? ConnectedSmart)?.sendMessage(PaymentFeatureMessage.GetCardInfo(amount))
  }

  override fun startReadNdef(type: NdefApplicationType, data: ByteArray) {
    (cardreader() as? ConnectedSmart)?.sendMessage(PaymentFeatureMessage.StartReadNdef(type, data))
  }

  /**
   * The writeProtect flag goes into StartWriteNdef unchanged, next to the card data.
   */
  override fun startWriteNdef(card: NdefCard, writeProtect: Boolean) {
    (cardreader() as? ConnectedSmart)?.sendMessage(PaymentFeatureMessage.StartWriteNdef(card, writeProtect))
  }

  override fun encryptEcrPinEntry(ecrPublicKey: Secret<ByteArray>, spanSubscript: ByteArray) {
    TODO("doesn't exist in V2 yet")
  }

  override fun ecrExtractPan(data: ByteArray) {
    TODO("doesn't exist in V2 yet")
  }
}
