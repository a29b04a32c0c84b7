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
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.OnlineCardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.DigitalWalletDetails
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentProcessingFee
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat

const val ISSUER_REQUEST_FOR_SIGNATURE = "ISSUER_REQUEST_FOR_SIGNATURE"

internal fun ConnectV2Payment.toPayment(): Payment.OnlinePayment {
  val cardDetails = card_details?.let { createCardDetails(it) }
  val cashDetails = cash_details?.let { createCashDetails(it) }
  val externalDetails = external_details?.let { createExternalDetails(it) }
  val digitalWalletDetails = wallet_details?.let { createDigitalWalletDetails(it) }

  // id, amount_money, location_id, source_type and created_at are required, so a null one throws
  // IllegalArgumentException. An unknown status string becomes UNKNOWN, but an unknown source_type
  // throws from valueOf.
  val builder = Payment.OnlinePayment.Builder(
      id = requireNotNull(id),
      amountMoney = requireNotNull(amount_money).toMoney(),
      status = Payment.Status.entries.firstOrNull { it.name == status } ?: Payment.Status.UNKNOWN,
      locationId = requireNotNull(location_id),
      sourceType = Payment.SourceType.valueOf(requireNotNull(source_type)),
  )
      .createdAt(DateTimeFormat.toRFC3339Date(requireNotNull(created_at)))
      .capabilities(capabilities.toCapabilities())

  cardDetails?.let {
    builder.cardDetails(it)
    // Remaining balance is taken from the card details and is null when the response has none.
    builder.remainingBalance(it.remainingBalanceAmountMoney)
  }
  cashDetails?.let { builder.cashDetails(it) }
  externalDetails?.let { builder.externalDetails(it) }
  updated_at?.let { builder.updatedAt(DateTimeFormat.toRFC3339Date(it)) }
  tip_money?.let { builder.tipMoney(it.toMoney()) }
  reference_id?.let { builder.referenceId(it) }
  note?.let { builder.note(it) }
  statement_description_identifier?.let { builder.statementDescription(it) }
  app_fee_money?.let { builder.appFeeMoney(it.toMoney()) }

  // Each fee needs effective_at, type and amount_money. A missing one, or a type with no
  // PaymentProcessingFee.Type constant, throws and fails the whole conversion.
  if (processing_fee.isNotEmpty()) {
    processing_fee.forEach {
      builder.addProcessingFee(
          PaymentProcessingFee(
              effectiveAt = DateTimeFormat.toRFC3339Date(requireNotNull(it.effective_at)),
              type = PaymentProcessingFee.Type.valueOf(requireNotNull(it.type)),
              amount = requireNotNull(it.amount_money).toMoney(),
          ),
      )
    }
  }

  order_id?.let { builder.orderId(it) }
  receipt_number?.let { builder.receiptNumber(it) }
  team_member_id?.let { builder.teamMemberId(it) }
  customer_id?.let { builder.customerId(it) }

  // Replaces the cash details set from cashDetails, so the later call wins; unlike
  // createCashDetails, a null amount fails here with no message.
  cash_details?.let {
    builder.cashDetails(
        CashPaymentDetails(
            buyerSuppliedMoney = requireNotNull(it.buyer_supplied_money).toMoney(),
            changeBackMoney = requireNotNull(it.change_back_money).toMoney(),
        )
    )
  }

  digitalWalletDetails?.let { builder.digitalWalletDetails(it) }

  receipt_url?.let { builder.receiptUrl(it) }

  return builder.build()
}

/**
 * Currency is mapped by constant name, so a Connect V2 currency with no CurrencyCode constant of
 * the same name throws IllegalArgumentException.
 */
private fun ConnectV2Money.toMoney(): Money =
  Money(amount = this.amount, currencyCode = CurrencyCode.valueOf(this.currency.name))

// Brands without a Connect V2 counterpart map to OTHER_BRAND.
fun Card.Brand.toConnectV2CardBrand(): ConnectV2CardBrand {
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
    // These brands share OTHER_BRAND, so the mapping is lossy and cannot be reversed back to the
    // original brand.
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
  // The comparison is null-safe, so no card details or no signature behavior gives false.
  return card_details?.signature_behavior == ISSUER_REQUEST_FOR_SIGNATURE
}

fun createCardDetails(cardDetails: ConnectV2CardPaymentDetails): CardPaymentDetails.OnlineCardPaymentDetails {
  val card = requireNotNull(cardDetails.card) { "Card must be non-null for $cardDetails." }
  // Brand is matched by constant name and throws if Card.Brand has no such constant. A missing
  // last_4 becomes an empty string.
  val cardBuilder = Card.Builder(
      brand = Card.Brand.valueOf(card.card_brand.name),
      lastFourDigits = card.last_4 ?: ""
  )
      .apply {
        // Expiry values are narrowed with toInt, and absent fields are left unset on the builder.
        card.exp_month?.toInt()?.let { expirationMonth(it) }
        card.exp_year?.toInt()?.let { expirationYear(it) }
        card.id?.let { id(it) }
        card.cardholder_name?.let { cardholderName(it) }
        // Co-brand is matched by name and throws when Card.CoBrand has no such constant.
        card.card_co_brand?.let { coBrand(Card.CoBrand.valueOf(it.name)) }
        card.bin?.let { bin(it) }
      }

  // status and entry_method are required and must name existing constants, or the call throws.
  val cardPaymentDetailsBuilder = OnlineCardPaymentDetails
      .Builder(
          status = CardPaymentDetails.Status.valueOf(requireNotNull(cardDetails.status)),
          entryMethod = CardPaymentDetails.EntryMethod.valueOf(requireNotNull(cardDetails.entry_method)),
          card = cardBuilder.build()
      )
      .apply {
        cardDetails.auth_result_code?.let { authorizationCode(it) }
        cardDetails.application_identifier?.let { applicationId(it) }
        cardDetails.application_name?.let { applicationName(it) }
        cardDetails.application_transaction_counter?.let { applicationCounter(it) }
        // Reads pan_sequence_number from the same card already required above.
        cardDetails.card?.pan_sequence_number?.toLong()?.let { panSequenceNumber(it) }
        // Unlike status and entry method, an unrecognized verification method, verification result
        // or account type becomes null instead of throwing. The target enum type is inferred from
        // each builder setter.
        cardDetails.verification_method?.let { verificationMethod(valueOfOrNull(it)) }
        cardDetails.verification_results?.let {
          verificationResults(
              valueOfOrNull(it)
          )
        }
        cardDetails.account_type?.let { accountType(valueOfOrNull(it)) }
        cardDetails.remaining_balance_amount_money?.let { remainingBalanceAmountMoney(it.toMoney()) }
        cardDetails.felica_details?.terminal_id?.let { felicaSprwdId(it) }
      }

  return cardPaymentDetailsBuilder.build()
}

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

fun createExternalDetails(externalDetails: ConnectV2ExternalPaymentDetails): ExternalPaymentDetails {
  // type and source are required, while sourceId and feeMoney may be null.
  val external = ExternalPaymentDetails
      .Builder(
          type = requireNotNull(externalDetails.type) {
            "Type must be non-null for $externalDetails."
          },
          source = requireNotNull(externalDetails.source) {
            "Source must be non-null for $externalDetails."
          },
          sourceId = externalDetails.source_id,
          feeMoney = externalDetails.source_fee_money?.toMoney()
      )
  return external.build()
}

/**
 * Brand and cashtag are both optional and passed through as null when absent.
 */
fun createDigitalWalletDetails(digitalWalletDetails: ConnectV2DigitalWalletDetails): DigitalWalletDetails =
  DigitalWalletDetails.Builder(
      walletBrand = digitalWalletDetails.brand?.let { toWalletBrand(it) },
      digitalWalletDetails.cash_app_details?.buyer_cashtag
  )
      .build()

// Returns null when the name matches no constant of T.
private inline fun <reified T : Enum<T>> valueOfOrNull(type: String): T? {
  // enumValueOf matches the exact, case-sensitive constant name.
  return try {
    enumValueOf<T>(type)
  } catch (e: IllegalArgumentException) {
    null
  }
}

/**
 * Duplicate capability strings collapse into one entry.
 */
private fun List<String>.toCapabilities(): Payment.Capabilities = Payment.Capabilities(this.toSet())

internal fun ConnectV2PaymentProposal.toMpsdkPaymentProposal(): PaymentProposal {
  // Every field is passed through unchecked, so nulls reach the builder as they are.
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
 * Mapping relies on toString returning the constant name, and throws when PaymentProposalStatus
 * has no constant of that name.
 */
fun ConnectV2PaymentProposalStatus.toPaymentProposalStatus(): PaymentProposal.PaymentProposalStatus =
  PaymentProposal.PaymentProposalStatus.valueOf(this.toString())
