/*
 * Implements PaymentFeature with every callback body left empty. Events the payment flow reports,
 * from auth requests and account selection to completion, card presence and NDEF results, are
 * dropped without keeping state or forwarding them.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentFeature
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.RecordData
import com.squareup.cardreader.lcr.CrPaymentResult

class NoOpPaymentFeature: PaymentFeature {
  /**
   * The request data and card info are discarded, and this class never sends an answer.
   */
  override fun onEmvAuthRequest(
    data: ByteArray?,
    cardPresenceRequired: Boolean,
    cardInfo: CardInfo
  ) {
  }

  override fun onCardActionRequired(
    cardActionCode: Int,
    stdMsgCode: Int
  ) {
  }

  override fun onCardholderNameReceived(cardInfo: CardInfo) {
  }

  override fun onTmnDataToTmn(
    transactionId: String,
    data: ByteArray?
  ) {
  }

  override fun onTmnWriteNotify(
    balanceBefore: Int,
    amount: Int,
    miryoData: ByteArray?
  ) {
  }

  /**
   * The offered accounts are ignored, so no account type is chosen from this object.
   */
  override fun onAccountSelectionRequired(
    accounts: IntArray?,
    languageBytes: ByteArray?,
    applicationId: String?
  ) {
  }

  /**
   * The result code, offline approval flag, timings and card action are all discarded, so a
   * completed payment leaves no trace here.
   */
  override fun onPaymentComplete(
    data: ByteArray?,
    paymentResultCode: Int,
    approvedOffline: Boolean,
    cardInfo: CardInfo,
    stdMsgCode: Int,
    paymentTimingsArray: Array<PaymentTiming>?,
    cardActionCode: Int
  ) {
  }

  override fun onContactlessEmvAuthRequest(
    data: ByteArray?,
    cardPresenceRequired: Boolean,
    cardInfo: CardInfo
  ) {
  }

  override fun onDisplayRequest(
    displayMessageCode: Int,
    amount: String,
    balance: String
  ) {
  }

  override fun onTmnAuthRequest(data: ByteArray?) {
  }

  override fun onTmnTransactionComplete(
    tmnTransactionResultCode: Int,
    paymentTimingsArray: Array<PaymentTiming>?
  ) {
  }

  override fun onAudioVisualRequest(audioVisualId: Int) {
  }

  override fun onSwipePassthrough(
    data: ByteArray?,
    cardInfo: CardInfo
  ) {
  }

  override fun onAudioRequest(audioMessageCode: Int) {
  }

  override fun onVasResponse(
    vasProtocolCode: Int,
    loyaltyResultCode: Int,
    finished: Boolean,
    merchantLoyaltyData: ByteArray?,
    buyerLoyaltyData: ByteArray?
  ) {
  }

  /**
   * Presence changes are not tracked, so this object cannot tell whether a card is currently in
   * the reader.
   */
  override fun onCardPresenceChanged(
    present: Boolean,
    willContinuePayment: Boolean,
    presenceWasPreviouslyUnknown: Boolean
  ) {
  }

  override fun onListApplications(applications: Array<EmvApplication>?) {
  }

  override fun onEmvPaymentStarted(
    transactionType: PaymentFeatureMessage.PaymentTransactionType,
    amountAuthorized: Long,
    startPaymentResult: CrPaymentResult
  ) {
  }

  /**
   * Record index and total are dropped, so multi-record reads are neither counted nor assembled
   * here.
   */
  override fun onRecordRequestComplete(
    recordApplicationTypeCode: Int,
    merchantId: ByteArray,
    uid: ByteArray,
    recordIndex: Int,
    totalRecords: Int,
    record: RecordData?,
    recordResultCode: Int
  ) {
  }

  override fun onReadNdefComplete(
    ndefApplicationTypeCode: Int,
    merchantIdData: ByteArray?,
    cardIdData: ByteArray,
    cardType: Int,
    ndefResultCode: Int
  ) {
  }

  override fun onWriteNdefComplete(ndefResultCode: Int) {
  }

  /**
   * The uid and its length arrive separately, and both are ignored.
   */
  override fun onMidRequest(uid: ByteArray?, uidLength: Int) {
  }

}
