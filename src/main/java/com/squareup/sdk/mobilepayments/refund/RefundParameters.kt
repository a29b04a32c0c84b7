package com.squareup.sdk.mobilepayments.refund

import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * The constructor is private, so instances come only from Builder.build. The Builder constructor
 * is internal, so callers outside the module start from builderForCardPresentRefund or
 * builderForCardNotPresentRefund.
 */
class RefundParameters private constructor(
    val idempotencyKey: String,
    val amountMoney: Money,
    val paymentId: String?,
    val appFeeMoney: Money?,
    val orderId: String?,
    val locationId: String?,
    val customerId: String?,
    val teamMemberId: String?,
    val reason: String?,
    val brand: Card.Brand?,
    val lastFourDigits: String?,
    val accountType: AccountType?,
    val ebtAccountType: EbtAccountType?,
    val paymentVersionToken: String?,
    val refundType: RefundType
) {
    /**
     * Every one of the fifteen fields takes part, so two requests that differ only in
     * idempotencyKey are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RefundParameters

        if (idempotencyKey != other.idempotencyKey) return false
        if (amountMoney != other.amountMoney) return false
        if (paymentId != other.paymentId) return false
        if (appFeeMoney != other.appFeeMoney) return false
        if (orderId != other.orderId) return false
        if (locationId != other.locationId) return false
        if (customerId != other.customerId) return false
        if (teamMemberId != other.teamMemberId) return false
        if (reason != other.reason) return false
        if (brand != other.brand) return false
        if (lastFourDigits != other.lastFourDigits) return false
        if (ebtAccountType != other.ebtAccountType) return false
        if (paymentVersionToken != other.paymentVersionToken) return false
        if (refundType != other.refundType) return false
        if (accountType != other.accountType) return false

        return true
    }

    /**
     * Covers the same fields as equals, multiplying by 31 at each step. A null field adds 0. Field
     * order here must stay fixed, or equal objects hashed by different code would disagree.
     */
    override fun hashCode(): Int {
        var result = idempotencyKey.hashCode()
        result = 31 * result + amountMoney.hashCode()
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (teamMemberId?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (lastFourDigits?.hashCode() ?: 0)
        result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
        result = 31 * result + (paymentVersionToken?.hashCode() ?: 0)
        result = 31 * result + refundType.hashCode()
        result = 31 * result + (accountType?.hashCode() ?: 0)
        return result
    }

    /**
     * The string includes idempotencyKey and lastFourDigits, so logging this object writes those
     * values out.
     */
    override fun toString(): String {
        return "RefundParameters(" +
            "idempotencyKey='$idempotencyKey', " +
            "amountMoney=$amountMoney, " +
            "paymentId=$paymentId, " +
            "appFeeMoney=$appFeeMoney, " +
            "orderId=$orderId, " +
            "locationId=$locationId, " +
            "customerId=$customerId, " +
            "teamMemberId=$teamMemberId, " +
            "reason=$reason, " +
            "brand=$brand, " +
            "lastFourDigits=$lastFourDigits, " +
            "paymentVersionToken=$paymentVersionToken, " +
            "refundType=$refundType, " +
            "accountType=$accountType" +
            ")"
    }

    /**
     * A builder class used to configure and build a new instance of [RefundParameters].
     */
    class Builder internal constructor(
        private val idempotencyKey: String,
        val amountMoney: Money,
        val refundType: RefundType
    ) {

        /**
         * Every optional field starts as null and stays null unless its setter is called. build
         * passes nulls through unchanged.
         */
        private var paymentId: String? = null
        private var appFeeMoney: Money? = null
        private var orderId: String? = null
        private var locationId: String? = null
        private var customerId: String? = null
        private var teamMemberId: String? = null
        private var reason: String? = null
        private var brand: Card.Brand? = null
        private var lastFourDigits: String? = null
        private var accountType: AccountType? = null
        private var ebtAccountType: EbtAccountType? = null
        private var paymentVersionToken: String? = null

        /**
         * Unlike orderId and the other setters, paymentId, appFeeMoney, reason, brand and
         * paymentVersionToken take non-null arguments, so once set they cannot be cleared back to
         * null through the builder.
         */
        fun paymentId(paymentId: String) = apply { this.paymentId = paymentId }
        /**
         * Sets the application fee money for the refund.
         */
        fun appFeeMoney(appFeeMoney: Money) = apply { this.appFeeMoney = appFeeMoney }
        /**
         * Sets the order ID for the refund.
         */
        fun orderId(orderId: String?) = apply { this.orderId = orderId }
        /**
         * Sets the location ID for the refund.
         */
        fun locationId(locationId: String?) = apply { this.locationId = locationId }
        /**
         * Sets the customer ID for the refund.
         */
        fun customerId(customerId: String?) = apply { this.customerId = customerId }
        /**
         * Sets the team member ID for the refund.
         */
        fun teamMemberId(teamMemberId: String?) = apply { this.teamMemberId = teamMemberId }
        /**
         * Sets the reason for the refund.
         */
        fun reason(reason: String) = apply { this.reason = reason }
        /**
         * Sets the brand of the card used to initiate the refund.
         */
        fun brand(brand: Card.Brand) = apply { this.brand = brand }
        /*
         * Sets the last four digits of the card used to initiate the refund.
         */
        fun lastFourDigits(lastFourDigits: String?) = apply { this.lastFourDigits = lastFourDigits }
        /**
         * Sets the account type of the card used to initiate the refund.
         */
        fun accountType(accountType: AccountType?) = apply { this.accountType = accountType }
        /**
         * Sets the EBT account type of the card used to initiate the refund.
         */
        fun ebtAccountType(ebtAccountType: EbtAccountType?) = apply { this.ebtAccountType = ebtAccountType }
        /*
         * Sets the version token of the payment used to initiate the refund.
         */
        fun paymentVersionToken(paymentVersionToken: String) = apply { this.paymentVersionToken = paymentVersionToken }

        /**
         * Builds and returns a new instance of [RefundParameters] with the specified parameters.
         */
        fun build(
        ) = RefundParameters(
            idempotencyKey = idempotencyKey,
            amountMoney = amountMoney,
            paymentId = paymentId,
            appFeeMoney = appFeeMoney,
            orderId = orderId,
            locationId = locationId,
            customerId = customerId,
            teamMemberId = teamMemberId,
            reason = reason,
            brand = brand,
            lastFourDigits = lastFourDigits,
            ebtAccountType = ebtAccountType,
            paymentVersionToken = paymentVersionToken,
            refundType = refundType,
            accountType = accountType,
        )
    }

    /**
     * The factory sets refundType, so a Builder's refundType always matches the factory that made
     * it.
     */
    companion object {
        /**
         * Card-present refunds require a brand and a paymentId. lastFourDigits and accountType may
         * be null, and ebtAccountType defaults to null.
         */
        @JvmStatic
        /**
         * Constructs a new [Builder] to create a refund of a card present payment in the amount of [amountMoney], using the card paymentId of [paymentId] and associated brand, card account type, and last four digits of the card.
         *
         * @param idempotencyKey The idempotency key of the refund request. The idempotency key is a unique value you generate to identify the request.
         * @param amountMoney The amount of money to refund.
         * @param brand The expected card brand with which the refunded payment was made.
         * @param lastFourDigits The expected last four digits of the card that was used for the payment.
         * @param paymentId The paymentId of the card payment which is being refunded.
         * @param accountType The type of card account with which the refunded payment was made.
         * @param ebtAccountType The type of EBT account with which the refunded payment was made.
         */
        fun builderForCardPresentRefund(
            idempotencyKey: String,
            amountMoney: Money,
            brand: Card.Brand,
            lastFourDigits: String?,
            paymentId: String,
            accountType: AccountType?,
            ebtAccountType: EbtAccountType? = null,
        ): Builder {
            // Each setter returns the same Builder through apply, so the chain here changes and
            // returns a single instance.
            return Builder(
                idempotencyKey = idempotencyKey,
                amountMoney = amountMoney,
                refundType = RefundType.CARD_PRESENT
            ).paymentId(paymentId)
                .brand(brand)
                .lastFourDigits(lastFourDigits)
                .accountType(accountType)
                .ebtAccountType(ebtAccountType)
        }

        /**
         * For card-not-present refunds, brand is optional, and accountType and ebtAccountType are
         * never set, so they stay null.
         */
        @JvmStatic
        /**
         * Constructs a new [Builder] to create a cardholder-not-present refund in the amount of [amountMoney], using the card paymentId of [paymentId].
         *
         * @param idempotencyKey The idempotency key of the refund request. The idempotency key is a unique value you generate to identify the request.
         * @param amountMoney The amount of money to refund.
         * @param brand The expected card brand with which the card-not-present refunded payment was made.
         * @param lastFourDigits The expected last four digits of the card that was used for the payment.
         * @param paymentId The paymentId of the card payment which is being refunded.
         */
        fun builderForCardNotPresentRefund(idempotencyKey: String, amountMoney: Money, brand: Card.Brand? = null, lastFourDigits: String?, paymentId: String): Builder {
            // Calling paymentId twice with the same value leaves the same result as calling it
            // once.
            return Builder(
                idempotencyKey = idempotencyKey,
                amountMoney = amountMoney,
                refundType = RefundType.CARD_NOT_PRESENT
            ).paymentId(paymentId)
                .lastFourDigits(lastFourDigits)
                .paymentId(paymentId)
                .apply {
                    // brand is set only when non-null, because the brand setter does not accept
                    // null. Inside apply, brand(it) resolves to the Builder method, not to the
                    // parameter.
                    brand?.let { brand(it) }
                }
        }
    }
}
