/*
 * Turns a payment-engine payload into an offline payment record. The public createOfflinePayment
 * takes the request, server id, input method and card data out of each payload type and passes
 * them to the private builder. The builder validates the request and stamps the record with the
 * clock's current time. It builds a cash or a card payment, keyed by the server's payment id when
 * there is one and by a generated unique id otherwise. Unsupported payloads and input methods
 * throw instead of producing a record.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.InputMethod.CARD_ON_FILE
import com.squareup.sdk.mobilepayments.payment.InputMethod.CASH
import com.squareup.sdk.mobilepayments.payment.InputMethod.CHIP
import com.squareup.sdk.mobilepayments.payment.InputMethod.CONTACTLESS
import com.squareup.sdk.mobilepayments.payment.InputMethod.EMONEY
import com.squareup.sdk.mobilepayments.payment.InputMethod.EXTERNAL
import com.squareup.sdk.mobilepayments.payment.InputMethod.MANUAL_ENTRY
import com.squareup.sdk.mobilepayments.payment.InputMethod.QR_SCAN
import com.squareup.sdk.mobilepayments.payment.InputMethod.SQUARE_ACCOUNT
import com.squareup.sdk.mobilepayments.payment.InputMethod.SWIPE
import com.squareup.sdk.mobilepayments.payment.Money as SdkMoney
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.ContactlessPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload
import com.squareup.util.Clock
import com.squareup.util.Unique

import java.util.Date

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance per LoggedInScope, bound as OfflinePaymentCreator; unique supplies the fallback ids
 * and clock supplies the recorded local time.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
internal class RealOfflinePaymentCreator @Inject constructor(
  private val unique: Unique,
  private val clock: Clock
) : OfflinePaymentCreator {

  /**
   * Dispatches on the payload subtype; a CreatePaymentPayload carries no server id, so its record
   * is keyed by a generated id.
   */
  override fun createOfflinePayment(
    paymentPayload: PaymentPayload
  ): OfflinePayment = when (paymentPayload) {
    is CreatePaymentPayload -> {
      createOfflinePayment(
        createPaymentRequest = paymentPayload.createPaymentRequest,
        inputMethod = paymentPayload.inputMethod,
        card = paymentPayload.card
      )
    }
    is EmvPayload -> {
      // Only completed and delay-capture dip payloads expose a payment id; every other EMV
      // payload, contactless included, yields null, and the builder then falls back to the
      // generated id.
      val serverId = when (paymentPayload) {
        is DipPayload.Completed -> paymentPayload.completePaymentRequest.payment_id
        is DipPayload.DelayCapture -> paymentPayload.setEmvDataRequest.payment_id
        else -> null
      }
      // Anything other than a ContactlessPayload, including every dip payload, is recorded as
      // CHIP.
      val inputMethod = when (paymentPayload) {
        is ContactlessPayload -> InputMethod.CONTACTLESS
        else -> InputMethod.CHIP
      }

      createOfflinePayment(
        createPaymentRequest = paymentPayload.createPaymentRequest,
        serverId = serverId,
        inputMethod = inputMethod,
        card = paymentPayload.card,
        applicationId = paymentPayload.applicationId,
        applicationName = paymentPayload.applicationName
      )
    }
    is CompletePaymentPayload -> {
      // Completing a payment has no offline form, so this throws IllegalStateException with the
      // message below.
      error(COMPLETE_PAYMENT_EXCEPTION_MESSAGE)
    }
  }

  /**
   * Checks come first, in order: amount, then location, then the input method. The clock is read
   * once for localTime only after all three pass, so a failing request throws before any record is
   * built.
   */
  private fun createOfflinePayment(
    createPaymentRequest: CreatePaymentRequest,
    serverId: String? = null,
    inputMethod: InputMethod,
    card: Card? = null,
    applicationId: String? = null,
    applicationName: String? = null
  ): OfflinePayment {
    // Generated on every call, even when serverId is present, and used only as the fallback key.
    val id = unique.generate()

    // requireNotNull throws IllegalArgumentException with this message when amount_money is null;
    // the non-null value is kept for conversion.
    val amountMoney = requireNotNull(createPaymentRequest.amount_money) {
      NULL_AMOUNT_MONEY_EXCEPTION_MESSAGE
    }

    // location_id is only checked here and is not copied into the record.
    requireNotNull(createPaymentRequest.location_id) {
      NULL_LOCATION_ID_EXCEPTION_MESSAGE
    }
    // Called for its check: it throws IllegalStateException for CARD_ON_FILE, MANUAL_ENTRY,
    // EMONEY, SQUARE_ACCOUNT and QR_SCAN, so only SWIPE, CHIP, CONTACTLESS, EXTERNAL and CASH get
    // past this line.
    inputMethod.toSourceType()

    // The built offline payment holds the total, the note, the reference and order ids and, for a
    // card, its brand, last four digits and entry method; the server id, when supplied, keys it.
    val localTime = Date(clock.currentTimeMillis)
    // CASH needs its own branch because toEntryMethod has no mapping for it.
    return if (inputMethod == CASH) {
      // A cash payment has no card entry: it records the first entry method (chosen without a source).
      Payment.OfflineCashPayment(
        serverId ?: id, createPaymentRequest.note, createPaymentRequest.reference_id,
        amountMoney.toSdkMoney(), localTime, CardEntryMethod.SWIPED, createPaymentRequest.order_id
      )
    } else {
      // With no card in the payload, the record gets OTHER_BRAND and a null last four. The entry
      // method is converted by name through two enums: CHIP becomes EntryMethod.EMV and is then
      // looked up as CardEntryMethod.EMV, and EXTERNAL is recorded as SWIPED. valueOf throws
      // IllegalArgumentException if CardEntryMethod lacks that name.
      Payment.OfflineCardPayment(
        serverId ?: id, createPaymentRequest.note, createPaymentRequest.reference_id,
        amountMoney.toSdkMoney(), localTime, inputMethod, card?.brand ?: Card.Brand.OTHER_BRAND,
        card?.lastFourDigits, CardEntryMethod.valueOf(inputMethod.toEntryMethod().name),
        createPaymentRequest.order_id
      )
    }
  }

  /**
   * Copies the amount and looks up the currency by its enum name; a null amount or currency throws
   * NullPointerException, and a name with no matching CurrencyCode throws
   * IllegalArgumentException.
   */
  private fun Money.toSdkMoney(): SdkMoney = SdkMoney(
    amount!!.toLong(),
    CurrencyCode.valueOf(currency!!.name)
  )

  private fun InputMethod.toSourceType(): Payment.SourceType = when (this) {
    SWIPE,
    CHIP,
    CONTACTLESS -> Payment.SourceType.CARD
    EXTERNAL -> Payment.SourceType.EXTERNAL
    CASH -> Payment.SourceType.CASH
    CARD_ON_FILE,
    MANUAL_ENTRY,
    EMONEY,
    SQUARE_ACCOUNT,
    QR_SCAN -> error("$name is not supported offline.")
  }

  /**
   * This is reached only for non-cash methods that passed toSourceType. Each of those (SWIPE,
   * CHIP, CONTACTLESS, EXTERNAL) has its own branch, so calls from this class never reach the else
   * branch.
   */
  private fun InputMethod.toEntryMethod(): EntryMethod = when (this) {
    SWIPE, EXTERNAL -> EntryMethod.SWIPED
    CHIP -> EntryMethod.EMV
    CONTACTLESS -> EntryMethod.CONTACTLESS
    else -> error("$name cannot be mapped to an offline card entry method.")
  }

  /**
   * The first three constants are the messages thrown in this class, by error and requireNotNull.
   */
  companion object {
    const val COMPLETE_PAYMENT_EXCEPTION_MESSAGE =
      "Complete payment not supported in offline mode"
    const val NULL_AMOUNT_MONEY_EXCEPTION_MESSAGE = "amountMoney must be non-null"
    const val NULL_LOCATION_ID_EXCEPTION_MESSAGE = "location_id must be non-null"
    const val NULL_BUYER_SUPPLIED_MONEY_EXCEPTION_MESSAGE =
      "buyer_supplied_money must be non-null for CashDetails"
    const val NULL_CHANGE_BACK_MONEY_EXCEPTION_MESSAGE =
      "change_back_money must be non-null for CashDetails"
    const val NULL_EXTERNAL_TENDER_TYPE_EXCEPTION_MESSAGE =
      "type must be non-null for ExternalPaymentDetails"
    const val NULL_EXTERNAL_SOURCE_EXCEPTION_MESSAGE =
      "source must be non-null for ExternalPaymentDetails"
  }
}
