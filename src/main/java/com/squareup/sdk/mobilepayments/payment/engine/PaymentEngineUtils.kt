/*
 * Extension helpers that turn card reader, payment and wallet types into the types the payment
 * engine and payment service use. They also hold a helper that wipes byte arrays and a shared INFO
 * logger. The card-action mapping hands its two contactless limit-exceeded actions to the
 * contactless helper, which picks the result from the ECR flag passed down. The functions keep no
 * state and need no call order.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.logging.RemoteLog
import com.squareup.qrpushpayments.toDigitalWallet
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.DigitalWalletDetails
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.WalletBrand
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsert
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededTryAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessOnlyOneCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentAnotherCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentCardAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessRequestInsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhone
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.ReaderType
import com.squareup.sdk.mobilepayments.services.payment.ReaderType.MCR
import com.squareup.sdk.mobilepayments.services.payment.ReaderType.R12
import com.squareup.sdk.mobilepayments.services.payment.ReaderType.R4
import com.squareup.sdk.mobilepayments.services.payment.ReaderType.R6
import com.squareup.sdk.mobilepayments.services.payment.ReaderType.T2
import com.squareup.sdk.mobilepayments.services.payment.ReaderType.T3
import com.squareup.sdk.mobilepayments.services.payment.ReaderType.X2
import logcat.LogPriority
import logcat.logcat

/**
 * A null tip counts as zero, so an amount of 1000 with a tip of 150 gives 1150, and with no tip it
 * gives 1000.
 */
internal fun PaymentParameters.totalAmount() = amountMoney.amount + (tipMoney?.amount ?: 0L)

/**
 * Merges the reader variants into one service type each, so T2 and T2B both become T2, and R12,
 * R12C and R12D all become R12.
 */
internal fun CardreaderType.toPaymentSourceReaderType(): ReaderType = when (this) {
  CardreaderType.T2, CardreaderType.T2B -> T2
  CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> R4
  CardreaderType.R6 -> R6
  CardreaderType.X2, CardreaderType.X2B -> X2
  CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> R12
  CardreaderType.T3A -> T3
  CardreaderType.ECR -> MCR
  // An unknown or unsupported reader is reported remotely as a warning and then treated as R4, so
  // callers always get a reader type.
  CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
    RemoteLog.w(UnsupportedOperationException("SQCRASH-917 Unknown or unsupported reader $this"))
    R4
  }
}

/**
 * Maps a reader card action to the retryable reader error to show, or returns null when the action
 * has none; isEcrPayment only changes the two limit-exceeded actions.
 */
@Suppress("RemoveRedundantQualifierName")
internal fun PaymentFeatureOutput.CardAction.toRetryableReaderErrorReason(
  isEcrPayment: Boolean = false
): RetryableErrorReason.RetryableReaderErrorReason? {
  val cardAction = this
  return when (cardAction) {
    PaymentFeatureOutput.CardAction.ContactlessPresentOnlyOne -> ContactlessOnlyOneCard
    PaymentFeatureOutput.CardAction.InsertFromContactless -> ContactlessRequestInsertion
    PaymentFeatureOutput.CardAction.ContactlessUnlockPhoneToPay -> ContactlessUnlockPhone
    PaymentFeatureOutput.CardAction.ContactlessSeePhone -> ContactlessSeePhoneForInstructions
    PaymentFeatureOutput.CardAction.ContactlessErrorTryAnotherCard -> ContactlessPresentAnotherCard
    PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard,
    PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard -> {
      // Both limit-exceeded actions go to the same helper, which decides from the ECR flag whether
      // to return the embedded-reader reason or a per-action reason.
      getContactlessReaderErrorReason(isEcrPayment)
    }
    // A swipe retry is reported as a failed swipe with no fallback type.
    PaymentFeatureOutput.CardAction.SwipeAgain ->
      RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe(fallbackType = CreatePaymentParameters.FallbackType.NONE)
    PaymentFeatureOutput.CardAction.IssuerRequestedPresentCardAgain -> ContactlessPresentCardAgain
    PaymentFeatureOutput.CardAction.None -> TODO()
    // Callers must handle InsertCard, RequestTap and ReinsertCard before calling this; reaching
    // one of these branches throws IllegalStateException.
    PaymentFeatureOutput.CardAction.InsertCard -> error("InsertCard is already handled in different method")
    // A null result means no retryable reader error applies to this action.
    PaymentFeatureOutput.CardAction.ContactlessErrorTryAgain -> null
    PaymentFeatureOutput.CardAction.RequestTap -> error("RequestTap is already handled in different method")
    PaymentFeatureOutput.CardAction.ReinsertCard -> error("ReinsertCard is already handled in different method")
    PaymentFeatureOutput.CardAction.RequestSwipeTechnical -> RequestFallbackSwipeTechnical
    PaymentFeatureOutput.CardAction.RequestSwipeScheme -> RequestFallbackSwipeScheme
  }
}

/**
 * Chooses the reason for a contactless limit-exceeded action; for ECR payments the action itself
 * is ignored.
 */
@Suppress("RemoveRedundantQualifierName")
internal fun PaymentFeatureOutput.CardAction.getContactlessReaderErrorReason(
  isEcrPayment: Boolean
): RetryableErrorReason.RetryableReaderErrorReason? {
  if (isEcrPayment) {
    // return this error for all card actions
    return RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded
  }
  // Only the two limit-exceeded actions have their own reason here; any other action gives null.
  return when (this) {
    PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard -> ContactlessLimitExceededInsert
    PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard -> ContactlessLimitExceededTryAgain
    else -> null
  }
}

/**
 * Overwrites the contents of [ByteArray] with zeroes.
 */
internal fun ByteArray.zeroize() {
  // The array is changed in place, so every reference to it sees the zeros; an empty array stays
  // as it is.
  for (index in indices) {
    this[index] = 0
  }
}

/**
 * Both VAS events map one to one, and the buyer's loyalty data is passed on unchanged.
 */
internal fun PaymentInteractionEvent.VasResponse.toReaderVasResponse(): ReaderVasResponse =
  when (this) {
    is PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer ->
      ReaderVasResponse.ReaderVasResponsePassSentToBuyer

    is PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer -> {
      ReaderVasResponse.ReaderVasResponseReceivedDataFromBuyer(this.buyerLoyaltyData)
    }
  }

/**
 * Falls back to Unknown when the details or the brand are null. For example, CashApp with buyer ID
 * "abc" gives CashApp("abc"), CashApp without a buyer ID gives Unknown, and any other brand gives
 * MultiQrCode for its digital wallet.
 */
internal fun DigitalWalletDetails?.toQrPaymentDetails(): QrPaymentDetails {
  val aliasId = this?.buyerId
  val brand = this?.walletBrand ?: return QrPaymentDetails.Unknown
  return when (brand) {
    WalletBrand.CashApp -> aliasId?.let { QrPaymentDetails.CashApp(it) }
    else -> QrPaymentDetails.MultiQrCode(brand.toDigitalWallet())
  } ?: QrPaymentDetails.Unknown
}

/**
 * Every engine message is logged under the tag "PaymentEngine" at INFO priority; the message is
 * given as a lambda.
 */
internal inline fun log(message: () -> String) {
  val priority = LogPriority.INFO
  logcat("PaymentEngine", priority, message)
}
