package com.squareup.sdk.mobilepayments.firstparty.payment

import android.location.Location
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.Card
import java.util.Locale
import java.util.UUID

/**
 * Model class that contains all information require to process a payment from the
 * start to finish.
 */

internal sealed class PaymentEngineProperties {
  /**
   * Identifies the payment across the engine; create payments derive it from the idempotency key,
   * complete payments receive it directly.
   */
  abstract val clientTrackingId: String
  abstract val buyerLocale: Locale
  abstract val processOffline: Boolean

  /**
   * Model class that contains all information required to create the payment.
   */
  data class CreatePaymentProperties(
    val paymentParameters: InternalPaymentParameters,
    val attribution: PaymentAttribution,
    override val buyerLocale: @JvmSuppressWildcards Locale,
    // Whether or not this payment should be processed offline if necessary.
    override val processOffline: Boolean = false,
    val firstPartyParameters: FirstPartyParameters? = null,
    val location: Location?
  ) : PaymentEngineProperties() {

    data class InternalPaymentParameters(
      val amountMoney: Money,
      val idempotencyKey: String,
      val tipMoney: Money? = null,
      val acceptPartialAuthorization: Boolean = false,
      val appFeeMoney: Money? = null,
      val orderId: String? = null,
      val autocomplete: Boolean = true,
      val delayDuration: Long? = null,
      val delayAction: String? = null,
      val teamMemberId: String? = null,
      val customerId: String? = null,
      val locationId: String? = null,
      val referenceId: String? = null,
      val note: String? = null,
      val statementDescription: String? = null,
      val useEcr: Boolean = false
    ) {
      /**
       * Tip is added only when present, so a payment of 1000 with a tip of 150 totals 1150, and
       * with no tip totals 1000. Currency is not compared, so both amounts are assumed to share
       * one currency.
       */
      fun totalAmount() = amountMoney.amount!! + (tipMoney?.amount ?: 0)
    }

    /**
     * The idempotency key doubles as the tracking id, so two create requests that share a key also
     * share a tracking id.
     */
    override val clientTrackingId: String
      get() = paymentParameters.idempotencyKey

    /**
     * True when either the reader configuration or the payment parameters request ECR; a null
     * firstPartyParameters leaves the decision to paymentParameters.useEcr alone.
     */
    fun useEcr(): Boolean =
      firstPartyParameters?.cardreaderProperties?.shouldStartReadersForECR == true || paymentParameters.useEcr
  }

  /**
   * Model class that contains information for first-party use cases in place of the core payment
   * data used in third-party use cases. All fields except [cardSurchargeMoney] have default values.
   *
   * @param paymentContinuation Describes a subsequent emoney payment, if any.
   * @param skipApprovedRendering Whether rendering of the approved result is skipped.
   * @param enableSonicBrandingSounds Whether sonic branding sounds are enabled.
   * @param allowGiftCardInSwipeFallback Whether gift cards are allowed for Swipe Fallback payments.
   * @param loyaltyPassInfo Contains all information needed to process a loyalty pass registration.
   * @param cardreaderProperties Contains the card reader configuration properties in use
   *  for the duration of this payment.
   * @param cardSurchargeMoney Contains the amount subject to surcharge, if any.
   * @param fallBackIdempotencyKey Alternative idempotency key for creating the payment.
   */
  data class FirstPartyParameters(
    val paymentContinuation: PaymentContinuation = PaymentContinuation.NoContinuation,
    val skipApprovedRendering: Boolean = false,
    val enableSonicBrandingSounds: Boolean = false,
    val allowGiftCardInSwipeFallback: Boolean = true,
    val loyaltyPassInfo: LoyaltyPassInfo = LoyaltyPassInfo.NoLoyaltyPass,
    val cardreaderProperties: CardreaderProperties = CardreaderProperties(),
    val cardSurchargeMoney: Money?,
    val fallBackIdempotencyKey: String = UUID.randomUUID().toString()
  )

  /**
   * Model class representing the information needed to make a payment from the internally
   * supported emoney brands
   */

  @Deprecated("Use AlternatePaymentMethod instead")
  sealed class PaymentContinuation {
    /**
     * Default when no subsequent emoney payment follows.
     */
    data object NoContinuation : PaymentContinuation()

    /**
     * Holds raw card bytes from a swipe; as a data class, equality and hashCode on the ByteArray
     * compare by reference, not by content.
     */
    data class SwipeContinuation(
      val card: CardDescription,
      val cardBytes: ByteArray,
      val readerType: CardreaderType,
    ) : PaymentContinuation()

    /**
     * Each emoney step carries the card brand so the continuation can be routed per brand.
     */
    sealed class EmoneyContinuation : PaymentContinuation() {
      abstract val brand: Card.Brand

      data class CheckBalanceContinuation(override val brand: Card.Brand) : EmoneyContinuation()
      data class PaymentProcessingContinuation(override val brand: Card.Brand) : EmoneyContinuation()
    }
  }

  /**
   * Defaults allow swipes and do not start readers for ECR.
   */
  data class CardreaderProperties(
    val allowSwipes: Boolean = true,
    val shouldStartReadersForECR: Boolean = false,
  )

  /**
   * Model class that contains information required to "complete" a payment with an already
   * authorized payment identified by [clientTrackingId] and [paymentId].
   *
   * Complete payments are considered first party by default.
   */
  data class CompletePaymentProperties(
    override val clientTrackingId: String,
    val paymentId: String,
    override val buyerLocale: @JvmSuppressWildcards Locale,
    override val processOffline: Boolean = false,
    val tmnPaymentData: TmnPaymentData,
    val isFirstParty: Boolean = true
  ) : PaymentEngineProperties() {
    /**
     * Describes whether an already authorized payment included a TMN payment; remainingBalance may
     * be null when no balance is known.
     */
    sealed class TmnPaymentData {
      data class HasTmnPayment(val brand: Card.Brand, val remainingBalance: Money?) : TmnPaymentData()
      data object NoTmnPayment : TmnPaymentData()
    }
  }
}
