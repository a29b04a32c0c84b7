/*
 * Helpers that turn reader emoney data into SDK types: they parse amount strings into Money,
 * translate TmnMessage codes into retryable error reasons that carry the card brand and whether
 * the request was a balance check, and force autocomplete on payment properties for brands flagged
 * by isICTransportationBrand. Each helper takes its brand or currency explicitly and keeps no
 * state, so they can be called in any order.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnMessage
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyCommonError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyDifferentCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyExceededLimitAmount
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyExpiredCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyInsufficientBalance
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyInvalidCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyLockedMobileService
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyOtherMessage
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyPaymentPollingTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyReadError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneySeveralSuicaCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyWriteError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyWrongCardError
import com.squareup.util.Strings

/**
 * The string is reduced by removeNonDigits before parsing, and the resulting digits become the
 * Money amount as given; when those digits are empty or too long for a Long, toLongOrNull yields
 * null and so does this function.
 */
internal fun String.toMoney(currency: Currency?): Money? {
  return Strings.removeNonDigits(this).toLongOrNull()?.let {
    Money(it, currency)
  }
}

/**
 * Each listed TmnMessage maps to its matching reason with brand and isCheckBalance passed through
 * unchanged; any other message falls to EmoneyOtherMessage, which keeps the message itself and
 * null as its last argument.
 */
internal fun TmnMessage.toRetryableErrorReason(
  brand: Card.Brand,
  isCheckBalance: Boolean,
  balance: Money?
): EmoneyRetryableErrorReason {
  return when (this) {
    // Callers must supply a non-null balance for insufficient-balance messages, since !! throws
    // NullPointerException otherwise; every other branch ignores balance.
    TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE -> EmoneyInsufficientBalance(brand, isCheckBalance, balance!!)
    TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD -> EmoneySeveralSuicaCard(brand, isCheckBalance)
    TmnMessage.TMN_MSG_READ_ERROR -> EmoneyReadError(brand, isCheckBalance)
    TmnMessage.TMN_MSG_WRITE_ERROR -> EmoneyWriteError(brand, isCheckBalance)
    TmnMessage.TMN_MSG_INVALID_CARD -> EmoneyInvalidCard(brand, isCheckBalance)
    TmnMessage.TMN_MSG_DIFFERENT_CARD -> EmoneyDifferentCard(brand, isCheckBalance)
    TmnMessage.TMN_MSG_WRONG_CARD_ERROR -> EmoneyWrongCardError(brand, isCheckBalance)
    TmnMessage.TMN_MSG_COMMON_ERROR -> EmoneyCommonError(brand, isCheckBalance)
    TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT -> EmoneyExceededLimitAmount(brand, isCheckBalance)
    TmnMessage.TMN_MSG_EXPIRED_CARD -> EmoneyExpiredCard(brand, isCheckBalance)
    TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE -> EmoneyLockedMobileService(brand, isCheckBalance)
    TmnMessage.TMN_MSG_POLLING_TIMEOUT -> EmoneyPaymentPollingTimeout(brand, isCheckBalance)
    else -> EmoneyOtherMessage(brand, isCheckBalance, this, null)
  }
}

/**
 * Only FELICA is true; SUICA, ID and QUICPAY are false here even though they map to TMN brand ids.
 * The when lists every brand with no else, so adding a Card.Brand value fails to compile until it
 * is classified here.
 */
internal val Card.Brand.isICTransportationBrand: Boolean
  get() = when (this) {
    Card.Brand.OTHER_BRAND -> false
    Card.Brand.VISA -> false
    Card.Brand.MASTERCARD -> false
    Card.Brand.AMERICAN_EXPRESS -> false
    Card.Brand.DISCOVER -> false
    Card.Brand.DISCOVER_DINERS -> false
    Card.Brand.EBT -> false
    Card.Brand.JCB -> false
    Card.Brand.CHINA_UNIONPAY -> false
    Card.Brand.SQUARE_GIFT_CARD -> false
    Card.Brand.ALIPAY -> false
    Card.Brand.CASH_APP -> false
    Card.Brand.EFTPOS -> false
    Card.Brand.INTERAC -> false
    Card.Brand.SQUARE_CAPITAL_CARD -> false
    Card.Brand.SUICA -> false
    Card.Brand.ID -> false
    Card.Brand.QUICPAY -> false
    Card.Brand.FELICA -> true
  }

internal fun CreatePaymentProperties.ensureAutoCompleteBehaviorForICBrands(
  brand: Card.Brand
): CreatePaymentProperties {
  // Autocomplete is forced on for a flagged brand and otherwise kept as the caller set it: FELICA
  // with autocomplete false gives true, while VISA with false stays false. The result is a copy,
  // so the receiver and its paymentParameters are left unchanged.
  val autoComplete = (brand.isICTransportationBrand ||
    paymentParameters.autocomplete)

  return copy(
    paymentParameters = paymentParameters.copy(
      autocomplete = autoComplete
    )
  )
}
