package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.payment.Card.Brand as CardBrand
import java.util.Date

/**
 * This constant is not referenced by any of the code in this file.
 */
private const val HIDE_API = "99999.9"

/**
 * The following developer documentation describes Payment, used to transport information for
 * starting and completing payments. To begin a payment flow and get a Payment object, use the
 * PaymentManager.startPaymentActivity() method.
 *
 * A Payment object describes the state of an in-process or completed payment. Depending on the
 * state of the Payment, some fields may be set, while other are not. For example, once the user has
 * completed tendering the card, a non-null Payment#getCardDetails objects is available.
 */
sealed class Payment(
        /**
         * SDK managed idempotence key. Automatically assigned
         */
        val idempotencyKey: String,
        /**
         * The payment status describes the status of the payment.
         */
        val status: Status,
        /**
         * The note added to a payment.
         */
        val note: String?,
        /**
         * A resource Id associated with the payment if it was started online, null if it was
         * started from an offline state.
         */
        val id: String?,
        /**
         * An identifier that correlates to a local Android resource (e.g. an order id).
         */
        val referenceId: String?,
        /**
         * Describes the creation time of the Payment.
         */
        val createdAt: Date?,
        /**
         * Describes the total amount of money that was paid.
         */
        val totalMoney: Money?,
        /**
         * Describes the amount of money that was taxes.
         */
        val taxMoney: Money?,
        /**
         * Describes the tip amount paid on this order, including reader-collected tips.
         */
        val tipMoney: Money?,
        /**
         * Describes the processing fee for the payment.
         */
        val fee: Money?,
        /**
         * The id of the order the payment pays for, if it has one.
         */
        val orderId: String? = null,
        /**
         * Where the money came from (card, cash, wallet, external, ...).
         */
        val sourceType: SourceType
) {
    /** The card's details when a card paid online; null otherwise. */
    val cardDetails: CardPaymentDetails?
        get() = (this as? CompletedCardPayment)?.cardPaymentDetails


    /**
     * Describes a payment that is still waiting to be sent to Square for processing. When a payment
     * is stored offline, it is queued in the PaymentManager's offlinePaymentQueue using an
     * OfflinePayment object. You can access the current queue at any time at
     * PaymentManager#offlinePaymentQueue.
     * @property localTime The time the offline payment was made.
     * @property inputMethod Describes what input the user made, i.e. swipe or manually entered.
     * @property cardBrand An enum containing all powered-by card brands.
     * @property panSuffix The last four digits of the card used to complete the payment.
     * @property cardEntryMethod An enum containing all card entry methods available.
     */
    sealed class OfflinePayment(
            idempotencyKey: String,
            note: String?,
            referenceId: String?,
            totalMoney: Money?,
            val localTime: Date?,
            val inputMethod: InputMethod,
            val cardBrand: CardBrand,
            val panSuffix: String?,
            val cardEntryMethod: CardEntryMethod,
            orderId: String? = null
    ) : Payment(idempotencyKey, Status.AWAITING_PROCESSING, note, null, referenceId, null, totalMoney, null, null, null, orderId,
            if (inputMethod == InputMethod.CASH) SourceType.CASH else SourceType.CARD)

    /**
     * Card offline payments take the input method and card brand from the caller; the status is
     * fixed to AWAITING_PROCESSING and the id to null by OfflinePayment.
     */
    class OfflineCardPayment internal constructor(
            idempotencyKey: String,
            note: String?,
            referenceId: String?,
            totalMoney: Money?,
            localTime: Date?,
            inputMethod: InputMethod,
            cardBrand: CardBrand,
            panSuffix: String?,
            cardEntryMethod: CardEntryMethod,
            orderId: String? = null
    ) : OfflinePayment(
            idempotencyKey,
            note,
            referenceId,
            totalMoney,
            localTime,
            inputMethod,
            cardBrand,
            panSuffix,
            cardEntryMethod,
            orderId
    )

    /**
     * Cash offline payments always record InputMethod.CASH, CardBrand.OTHER_BRAND and a null pan
     * suffix, since no card is involved; only the card entry method is passed through.
     */
    class OfflineCashPayment internal constructor(
            idempotencyKey: String,
            note: String?,
            referenceId: String?,
            totalMoney: Money?,
            localTime: Date?,
            cardEntryMethod: CardEntryMethod,
            orderId: String? = null
    ) : OfflinePayment(
            idempotencyKey,
            note,
            referenceId,
            totalMoney,
            localTime,
            InputMethod.CASH,
            CardBrand.OTHER_BRAND,
            null,
            cardEntryMethod,
            orderId
    )

    /**
     * Represents a completed Payment. When started online, a Payment returns when the money is
     * collected from the payment source. When started offline, a Payment returns when the payment
     * is successfully queued locally on the device.
     */
    sealed class OnlinePayment(idempotencyKey: String,
                                  totalMoney: Money?,
                                  taxMoney: Money?,
                                  tipMoney: Money?,
                                  fee: Money?,
                                  note: String?,
                                  id: String?,
                                  referenceId: String?,
                                  createdAt: Date?,
                                  orderId: String? = null,
                                  sourceType: SourceType,
                                  /** The digital wallet that paid, for wallet payments. */
                                  val digitalWalletDetails: DigitalWalletDetails? = null,
                                  /** What is left on an e-money card after this payment, when known. */
                                  val remainingBalance: Money? = null) : Payment(
            idempotencyKey,
            Status.COMPLETED,
            note,
            id,
            referenceId,
            createdAt,
            totalMoney,
            taxMoney,
            tipMoney,
            fee,
            orderId,
            sourceType
    ) {
        /**
         * This payment with [remainingBalance], what is left on the e-money card that paid; only a
         * card payment holds one.
         */
        internal fun withRemainingBalance(remainingBalance: Money?): OnlinePayment = when (this) {
            is CompletedCardPayment -> CompletedCardPayment(idempotencyKey, totalMoney, taxMoney, tipMoney, fee, note, id!!,
                    referenceId, createdAt, cardPaymentDetails, orderId, sourceType, digitalWalletDetails, remainingBalance)
            else -> this
        }
    }

    /**
     * This is the only completed type with a public constructor. Here the id is non-null, while
     * the base Payment allows a null id for payments started offline.
     */
    class CompletedCardPayment @JvmOverloads constructor(
            idempotencyKey: String,
            totalMoney: Money?,
            taxMoney: Money?,
            tipMoney: Money?,
            fee: Money?,
            note: String?,
            id: String,
            referenceId: String?,
            createdAt: Date?,

            /**
             * Describes the card used to make the payment and any capture/void/refund activity on
             * this payment.
             */
            val cardPaymentDetails: CardPaymentDetails?,
            orderId: String? = null,
            sourceType: SourceType = SourceType.CARD,
            digitalWalletDetails: DigitalWalletDetails? = null,
            remainingBalance: Money? = null
    ) : OnlinePayment(
            idempotencyKey,
            totalMoney,
            taxMoney,
            tipMoney,
            fee,
            note,
            id,
            referenceId,
            createdAt,
            orderId,
            sourceType,
            digitalWalletDetails,
            remainingBalance
    )

    /**
     * External payments pass only the total to Payment; tax, tip, fee, note, id, reference id and
     * creation time are always null.
     */
    class CompletedExternalPayment internal constructor(
            idempotencyKey: String,
            totalMoney: Money,

            /**
             * External payment details described the type of tender in external system.
             */
            val externalPaymentDetails: ExternalPaymentDetails,
            orderId: String? = null
    ) : OnlinePayment(idempotencyKey, totalMoney, null, null, null, null, null, null, null, orderId, SourceType.EXTERNAL)

    /**
     * Cash payments keep the total and an optional tax amount. Tip, fee, note, id, reference id
     * and creation time are always null.
     */
    class CompletedCashPayment internal constructor(
            idempotencyKey: String,
            totalMoney: Money,
            taxMoney: Money?,
            orderId: String? = null) : OnlinePayment(idempotencyKey, totalMoney, taxMoney, null, null, null, null, null, null, orderId, SourceType.CASH)

    /**
     * An enum of payment status used to indicate the permutations of states a payment can be in.
     */
    enum class Status {

        /**
         * A payment was paid with a card, but the card required a signature for charge back protection but
         * the signature was not provided.
         */
        POSTED_COMPLETED_REFUNDED_REFUNDED,
        /**
         * The payment is in a completed state and may have been refunded after funds were received.
         */
        COMPLETED,
        /**
         * The payment is in a refunded state and has not been charged.
         */
        REFUNDED,
        /**
         * The payment is still being processed.
         */
        IN_PROGRESS,
        /**
         * The payment permanently failed.
         */
        POSTED_FAILED,
        /**
         * The payment is still being processed.
         */
        POSTED,
        /**
         * The payment is still being processed.
         */
        POSTED_IN_PROGRESS,
        /**
         * The payment is still being processed.
         */
        POSTED_COMPLETED,
        /**
         * The payment was canceled by an integration that doesn't have an actual customer present.
         */
        POSTED_CANCELED,
        /**
         * The payment is in a voided state and has not been charged.
         */
        POSTED_VOIDED,
        /**
         * The payment is in an authorized state but has not been charged.
         */
        AUTHORIZED,
        /**
         * The payment is in an open state related to a delayed capture.
         */
        DELAYED,

        /**
         * The payment has been temporary canceled.
         */
        CANCELED,
        /**
         * The payment permanently failed.
         */
        FAILED,
        /**
         * The payment is queued in the offlinePaymentQueue and is waiting for processed.
         */
        AWAITING_PROCESSING
    }

    /**
     * Where a payment's money came from, after the Connect payment's source type.
     */
    enum class SourceType {
        CARD,
        CASH,
        WALLET,
        EXTERNAL,
        SQUARE_ACCOUNT,
        CARD_ON_FILE,
        BANK_ACCOUNT
    }

    /**
     * Where a payment taken offline stands in the offline store: queued on the device, uploaded,
     * processed by Square, or failed at one of those steps.
     */
    enum class OfflineStatus {
        QUEUED,
        UPLOADED,
        PROCESSED,
        FAILED_TO_UPLOAD,
        FAILED_TO_PROCESS
    }
}
