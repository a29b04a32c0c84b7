/*
 * Declares the operations a card reader exposes. It has queries for its info and for whether a
 * card is present, a payment is running or the reader is ready. It has commands that start
 * payments, refunds, store-and-forward payments, VAS and NDEF reads or writes. It also has calls
 * that hand results back to the reader, such as ARPC data, firmware update responses, secure
 * session payloads, and notice that core dump or tamper data was sent.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.protos.ReaderProtos
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.securetouch.SecureTouchApplicationEvent

interface BranCardReader {
  fun getCardReaderInfo(): CardReaderInfo

  fun isCardPresent(): Boolean
  fun isInPayment(): Boolean
  fun isReady(): Boolean

  fun abortSecureSession(reason: CardReader.AbortSecureSessionReason)
  fun cancelPayment()
  fun enableSwipePassthrough(enable: Boolean)
  fun onCoreDumpDataSent()
  fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent)
  fun onTamperDataSent()
  fun processARPC(data: ByteArray)
  fun processFirmwareUpdateResponse(updateResponse: AssetUpdateResponse)
  fun processSecureSessionMessageFromServer(payload: ByteArray)
  fun ready()
  fun selectAccountType(accountType: CrPaymentAccountType)
  fun selectApplication(application: EmvApplication)
  fun sendMessageToReader(message: ReaderProtos.SendMessageToReader)
  fun setDocked(isDocked: Boolean)
  fun setIgnoreFirmwareUpdateRestart(value: Boolean)
  fun startPayment(amount: Long)
  fun startReadNdef(
    ndefApplicationType: NdefApplicationType,
    merchantId: ByteArray
  )
  fun startRefund(amountAuthorized: Long)
  fun startStoreAndForwardPayment(
    amount: Long
  )
  fun startVasOnly(merchantLoyaltyId: ByteArray)
  fun startVasPayment(
    merchantLoyaltyId: ByteArray,
    passUrl: String,
    amount: Long
  )
  fun startWriteNdef(ndefCard: NdefCard, override: Boolean)
}
