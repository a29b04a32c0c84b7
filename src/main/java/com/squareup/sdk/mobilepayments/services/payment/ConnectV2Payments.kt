/*
 * Converts Connect V2 protobuf payment messages into the SDK's public payment models, and maps
 * card brands the other way. toPayment is the main path: it reads the required id and amount, then
 * chooses an external, cash or card result by which detail blocks are present. The create*Details
 * helpers build the nested details, and most money goes through the private toMoney conversion.
 * Enums are mostly matched by constant name, so a name the target enum lacks throws unless
 * valueOfOrNull or firstOrNull absorbs it. Proposals convert separately through
 * toMpsdkPaymentProposal.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CardPaymentDetails as ConnectV2CardPaymentDetails
import com.squareup.protos.connect.v2.CashPaymentDetails as ConnectV2CashPaymentDetails
import com.squareup.protos.connect.v2.DigitalWalletDetails as ConnectV2DigitalWalletDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails as ConnectV2ExternalPaymentDetails
import com.squareup.protos.connect.v2.Payment as ConnectV2Payment
import com.squareup.protos.connect.v2.PaymentProposal as ConnectV2PaymentProposal
import com.squareup.protos.connect.v2.PaymentProposalStatus as ConnectV2PaymentProposalStatus
import com.squareup.protos.connect.v2.common.Money as ConnectV2Money
import com.squareup.protos.connect.v2.resources.Card.Brand as ConnectV2CardBrand
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentProposal
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.DigitalWalletDetails
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentProcessingFee
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat

/**
 * Compared with the card details' signature_behavior string in issuerRequestsSignature.
 */
const val ISSUER_REQUEST_FOR_SIGNATURE = "ISSUER_REQUEST_FOR_SIGNATURE"

internal fun ConnectV2Payment.toPayment(): Payment.OnlinePayment {
  // id and amount_money are required, so a null one throws IllegalArgumentException. The Connect
  // payment carries no idempotency key of its own, so its id keys the completed payment.
  val paymentId = requireNotNull(id)
  val totalMoney = requireNotNull(amount_money).toMoney()
  // A missing created_at leaves createdAt null; a present one is parsed by DateTimeFormat's
  // toRFC3339Date.
  val createdAt = created_at?.let { DateTimeFormat.run { it.toRFC3339Date() } }

  // Each fee needs amount_money; the payment's fee is the sum of its processing fees, null when
  // the response has none.
  val fee = processing_fee.map { requireNotNull(it.amount_money).toMoney() }
      .takeIf { it.isNotEmpty() }
      ?.let { fees -> Money(amount = fees.sumOf { it.amount }, currencyCode = fees.first().currencyCode) }

  // External details are converted before the branch so that the when can test the result.
  val externalDetails = external_details?.let { createExternalDetails(it) }
  // Branch order decides the type. External details win even if card details are also set. Cash is
  // chosen only when card_details is absent, so a payment with both becomes a card payment. A
  // payment with no detail blocks at all also falls through to the card branch. There, a
  // source_type that names no Payment.SourceType constant, or is missing, defaults to CARD.
  return when {
    externalDetails != null -> Payment.CompletedExternalPayment(paymentId, totalMoney, externalDetails, order_id)
    // The cash branch passes null as its third argument; cash_details itself is not converted
    // here.
    cash_details != null && card_details == null -> Payment.CompletedCashPayment(paymentId, totalMoney, null, order_id)
    else -> Payment.CompletedCardPayment(
        idempotencyKey = paymentId,
        totalMoney = totalMoney,
        taxMoney = null,
        tipMoney = tip_money?.toMoney(),
        fee = fee,
        note = note,
        id = paymentId,
        referenceId = reference_id,
        createdAt = createdAt,
        cardPaymentDetails = card_details?.let { createCardDetails(it) },
        orderId = order_id,
        sourceType = source_type?.let { valueOfOrNull<Payment.SourceType>(it) } ?: Payment.SourceType.CARD,
        digitalWalletDetails = wallet_details?.let { createDigitalWalletDetails(it) }
    )
  }
}

/**
 * Amount and currency are both required. The currency is mapped by constant name, so a Connect
 * currency missing from CurrencyCode makes valueOf throw IllegalArgumentException.
 */
private fun ConnectV2Money.toMoney(): Money =
  Money(amount = requireNotNull(this.amount), currencyCode = CurrencyCode.valueOf(requireNotNull(this.currency).name))

// Brands without a Connect V2 counterpart map to OTHER_BRAND.
fun Card.Brand.toConnectV2CardBrand(): ConnectV2CardBrand {
  // The when is an exhaustive expression over Card.Brand, so a new SDK brand will not compile
  // until it is mapped here.
  return when (this) {
    Card.Brand.VISA -> ConnectV2CardBrand.VISA
    Card.Brand.MASTERCARD -> ConnectV2CardBrand.MASTERCARD
    Card.Brand.AMERICAN_EXPRESS -> ConnectV2CardBrand.AMERICAN_EXPRESS
    Card.Brand.DISCOVER -> ConnectV2CardBrand.DISCOVER
    Card.Brand.DISCOVER_DINERS -> ConnectV2CardBrand.DISCOVER_DINERS
    Card.Brand.EBT -> ConnectV2CardBrand.EBT
    Card.Brand.JCB -> ConnectV2CardBrand.JCB
    Card.Brand.CHINA_UNIONPAY -> ConnectV2CardBrand.CHINA_UNIONPAY
    Card.Brand.SQUARE_GIFT_CARD -> ConnectV2CardBrand.SQUARE_GIFT_CARD
    Card.Brand.EFTPOS -> ConnectV2CardBrand.EFTPOS
    Card.Brand.FELICA -> ConnectV2CardBrand.FELICA
    Card.Brand.INTERAC -> ConnectV2CardBrand.INTERAC
    Card.Brand.SQUARE_CAPITAL_CARD -> ConnectV2CardBrand.SQUARE_CAPITAL_CARD
    Card.Brand.OTHER_BRAND,
    Card.Brand.ALIPAY,
    Card.Brand.CASH_APP,
    Card.Brand.SUICA,
    Card.Brand.ID,
    Card.Brand.QUICPAY
    -> ConnectV2CardBrand.OTHER_BRAND
  }
}

internal fun ConnectV2Payment.issuerRequestsSignature(): Boolean {
  // False when card_details is null or carries any other signature behavior.
  return card_details?.signature_behavior == ISSUER_REQUEST_FOR_SIGNATURE
}

fun createCardDetails(cardDetails: ConnectV2CardPaymentDetails): CardPaymentDetails {
  // A missing card throws IllegalArgumentException whose message includes the whole details
  // message.
  val card = requireNotNull(cardDetails.card) { "Card must be non-null for $cardDetails." }
  // The brand is matched by constant name, so a Connect brand with no same-named Card.Brand
  // constant throws.
  val cardBuilder = Card.Builder(
      brand = Card.Brand.valueOf(card.card_brand.name),
      lastFourDigits = card.last_4 ?: ""
  )
      .apply {
        // Each optional field is applied only when present, so absent ones keep the builder's
        // defaults.
        card.exp_month?.toInt()?.let { expirationMonth(it) }
        card.exp_year?.toInt()?.let { expirationYear(it) }
        card.id?.let { id(it) }
        card.cardholder_name?.let { cardholderName(it) }
        // The co-brand is also matched by name and throws on a value Card.CoBrand lacks.
        card.card_co_brand?.let { coBrand(Card.CoBrand.valueOf(it.name)) }
        card.bin?.let { bin(it) }
      }

  // The public card details hold the card and how it was entered (an entry method the enum does not
  // name is left null); the authorization and EMV fields stay on the Connect payment.
  return CardPaymentDetails(
      cardBuilder.build(),
      CardPaymentDetails.EntryMethod.values().firstOrNull { it.name == cardDetails.entry_method }
  )
}

/**
 * Both money fields are required; a missing one throws IllegalArgumentException naming the input.
 */
fun createCashDetails(cashDetails: ConnectV2CashPaymentDetails): CashPaymentDetails =
  CashPaymentDetails.Builder(
    buyerSuppliedMoney = requireNotNull(cashDetails.buyer_supplied_money) {
      "Buyer supplied money must be non-null for $cashDetails."
    }.toMoney(),
    changeBackMoney = requireNotNull(cashDetails.change_back_money) {
      "Change back money must be non-null for $cashDetails."
    }.toMoney()
  )
      .build()

/**
 * Type and source are required and throw when missing; source id and source fee stay optional and
 * may be null.
 */
fun createExternalDetails(externalDetails: ConnectV2ExternalPaymentDetails): ExternalPaymentDetails {
  val external = ExternalPaymentDetails
      .Builder(
          type = requireNotNull(externalDetails.type) {
            "Type must be non-null for $externalDetails."
          },
          source = requireNotNull(externalDetails.source) {
            "Source must be non-null for $externalDetails."
          },
          sourceId = externalDetails.source_id,
          sourceFeeMoney = externalDetails.source_fee_money?.toMoney()
      )
  return external.build()
}

/**
 * Both the wallet brand and the Cash App cashtag may be null when absent from the input.
 */
fun createDigitalWalletDetails(digitalWalletDetails: ConnectV2DigitalWalletDetails): DigitalWalletDetails =
  DigitalWalletDetails.Builder(
      walletBrand = digitalWalletDetails.brand?.toWalletBrand(),
      digitalWalletDetails.cash_app_details?.buyer_cashtag
  )
      .build()

// Returns null when the name matches no constant of T.
private inline fun <reified T : Enum<T>> valueOfOrNull(type: String): T? {
  // enumValueOf throws IllegalArgumentException for an unknown name, and only that exception is
  // turned into null.
  return try {
    enumValueOf<T>(type)
  } catch (e: IllegalArgumentException) {
    null
  }
}

/**
 * The proposal fields pass through unchanged; a null status stays null rather than throwing.
 */
internal fun ConnectV2PaymentProposal.toMpsdkPaymentProposal(): PaymentProposal {
  val builder = PaymentProposal.Builder(
      proposal_id,
      payment_params,
      status?.toPaymentProposalStatus(),
      payment_id,
      app_id,
      valid_until
  )
  return builder.build()
}

/**
 * Matches by the status's string form, so a value with no same-named SDK constant makes valueOf
 * throw IllegalArgumentException.
 */
fun ConnectV2PaymentProposalStatus.toPaymentProposalStatus(): PaymentProposal.PaymentProposalStatus =
  PaymentProposal.PaymentProposalStatus.valueOf(this.toString())
