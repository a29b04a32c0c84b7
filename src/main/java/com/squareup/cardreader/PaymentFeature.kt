/*
 * Declares the callbacks that report a payment's progress to whatever implements this interface.
 * These cover EMV start and completion, prompts, selection and authorization requests, loyalty,
 * TMN, record and NDEF results.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPaymentResult

interface PaymentFeature {
  fun onEmvPaymentStarted(
    transactionType: PaymentFeatureMessage.PaymentTransactionType,
    amountAuthorized: Long,
    startPaymentResult: CrPaymentResult
  )

  /**
   * Results arrive as raw integer codes, not enums, so each implementer maps them itself. Both
   * data and paymentTimingsArray may be null.
   */
  fun onPaymentComplete(
    data: ByteArray?,
    paymentResultCode: Int,
    approvedOffline: Boolean,
    cardInfo: CardInfo,
    stdMsgCode: Int,
    paymentTimingsArray: Array<PaymentTiming>?,
    cardActionCode: Int
  )

  fun onCardActionRequired(cardActionCode: Int, stdMsgCode: Int)

  fun onDisplayRequest(displayMessageCode: Int, amount: String, balance: String)

  fun onAudioVisualRequest(audioVisualId: Int)

  fun onAudioRequest(audioMessageCode: Int)

  /**
   * Every parameter is nullable, so a request may carry no account list, language bytes or
   * application id.
   */
  fun onAccountSelectionRequired(
    accounts: IntArray?,
    languageBytes: ByteArray?,
    applicationId: String?
  )

  fun onListApplications(applications: kotlin.Array<EmvApplication>?)

  fun onEmvAuthRequest(data: ByteArray?, cardPresenceRequired: Boolean, cardInfo: CardInfo)

  fun onContactlessEmvAuthRequest(data: ByteArray?, cardPresenceRequired: Boolean, cardInfo: CardInfo)

  fun onSwipePassthrough(data: ByteArray?, cardInfo: CardInfo)

  fun onCardholderNameReceived(cardInfo: CardInfo)

  fun onVasResponse(
    vasProtocolCode: Int,
    loyaltyResultCode: Int,
    finished: Boolean,
    merchantLoyaltyData: ByteArray?,
    buyerLoyaltyData: ByteArray?
  )

  /**
   * Three independent flags, so a first presence report can be told apart from a later change.
   */
  fun onCardPresenceChanged(present: Boolean, willContinuePayment: Boolean, presenceWasPreviouslyUnknown: Boolean)

  fun onTmnTransactionComplete(tmnTransactionResultCode: Int, paymentTimingsArray: Array<PaymentTiming>?)

  fun onTmnDataToTmn(transactionId: String, data: ByteArray?)

  fun onTmnWriteNotify(balanceBefore: Int, amount: Int, miryoData: ByteArray?)

  fun onTmnAuthRequest(data: ByteArray?)

  fun onRecordRequestComplete(
    recordApplicationTypeCode: Int,
    merchantId: ByteArray,
    uid: ByteArray,
    recordIndex: Int,
    totalRecords: Int,
    record: RecordData?,
    recordResultCode: Int
  )

  fun onReadNdefComplete(
    ndefApplicationTypeCode: Int,
    merchantIdData: ByteArray?,
    cardIdData: ByteArray,
    cardType: Int,
    ndefResultCode: Int
  )

  fun onWriteNdefComplete(ndefResultCode: Int)

  /**
   * The uid length comes apart from the nullable array, and the signature does not tie the two
   * together.
   */
  fun onMidRequest(uid: ByteArray?, uidLength: Int)
}
