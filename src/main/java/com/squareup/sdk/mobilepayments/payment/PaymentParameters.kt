package com.squareup.sdk.mobilepayments.payment

/**
 * Configuration describing a payment to be taken.
 *
 * @property amountMoney The monetary amount to be charged,
 *   including tax and tip.
 * @property tipMoney The portion of [amountMoney] that is tip, if there is one.
 * @property idempotencyKey A string uniquely identifying the payment.
 * @property acceptPartialAuthorization Indicates if the payment expects a full
 *   authorization or allows payments with insufficient funds to be converted to a
 *   partial payment.
 * @property appFeeMoney Amount of money in [amountMoney] that belongs to the
 *   application that created the payment.
 * @property orderId The unique ID for a job or order being paid.
 *
 *   If not specified, payment is associated with a terminal transaction that
 *   is outside of the scope of any order or sale.
 */
class PaymentParameters private constructor(
    val amountMoney: Money,
    val tipMoney: Money?,
    val idempotencyKey: String,
    val acceptPartialAuthorization: Boolean,
    val appFeeMoney: Money?,
    val orderId: String?,
    val autocomplete: Boolean,
    val delayDuration: Long?,
    val delayAction: DelayAction?,
    val teamMemberId: String?,
    val customerId: String?,
    val locationId: String?,
    val referenceId: String?,
    val note: String?,
    val statementDescription: String?,
    val processingMode: ProcessingMode
) {
    /**
     * Checks run on every construction, including via buildUpon, so an instance that exists always
     * has one currency across amount, tip and app fee, and a non-empty idempotency key; a failing
     * check throws IllegalArgumentException from build().
     */
    init {
        val currencyCode = amountMoney.currencyCode

        // A null tip passes; a tip only needs the same currency code as amountMoney. Its size
        // against amountMoney is not checked, so a tip larger than the amount is accepted here.
        require(tipMoney == null || tipMoney.currencyCode == currencyCode) {
            "Currency must be consistent, " +
                "but amountMoney uses $currencyCode and " +
                "tipMoney uses ${tipMoney?.currencyCode}"
        }

        // Same rule as for the tip: null passes, otherwise the currency code must match. The fee's
        // size is not compared with amountMoney.
        require(appFeeMoney == null || appFeeMoney.currencyCode == currencyCode) {
            "Currency must be consistent, " +
                "but amountMoney uses $currencyCode and " +
                "appFeeMoney uses ${appFeeMoney?.currencyCode}"
        }

        // Only the empty string is rejected; a blank key such as a single space passes this check.
        require(idempotencyKey.isNotEmpty()) {
            "The idempotency key provided with PaymentParameters should not be empty."
        }
    }

    /**
     * Creates a builder for class [PaymentParameters].
     *
     * @param amount the [Money] for which to make payment.
     * @param idempotencyKey the unique identifier for the payment.
     * @param processingMode the [ProcessingMode] used for the payment.
     */
    class Builder(
        private val amount: Money,
        private val idempotencyKey: String,
        private val processingMode: ProcessingMode
    ) {
        /**
         * Every optional field starts null or at a fixed default, so a builder made with only the
         * three required arguments yields a payment with no tip, fee, order or delay.
         */
        private var tipMoney: Money? = null
        private var appFeeMoney: Money? = null
        private var orderId: String? = null
        /**
         * Completion is on by default; callers must opt out explicitly to hold funds.
         */
        private var autocomplete: Boolean = true
        /**
         * Partial authorization is off by default, so a payment needs full authorization unless
         * enabled.
         */
        private var acceptPartialAuthorization: Boolean = false
        /**
         * delayAction and delayDuration are stored independently; nothing here requires both or
         * neither to be set.
         */
        private var delayAction: DelayAction? = null
        private var delayDuration: Long? = null
        private var teamMemberId: String? = null
        private var customerId: String? = null
        private var locationId: String? = null
        private var referenceId: String? = null
        private var note: String? = null
        private var statementDescription: String? = null

        /**
         * The tip will be considered a component of [amount].
         * The "amount without tip" is implied by subtracting this
         * tip amount from [amount].
         *
         * It is an error to provide a tip amount in a different currency than
         * [amount].
         *
         * @param amount the amount to add to [amount] to account for the tip.
         *
         * @return this
         */
        fun tipMoney(amount: Money?) = apply { tipMoney = amount }

        /**
         * Application fees are transfers of money the seller makes to the developer
         * for facilitating the payment.
         *
         * Specifying these fees allows the proper identification of all money in
         * [amount] as money to be transferred to either the seller or the
         * facilitator.
         *
         * It is an error to provide a fee amount in a different currency than
         * [amount].
         *
         * @param amount the amount to be collected or refunded from [amount] as a fee.
         *
         * @return this
         */
        fun appFeeMoney(amount: Money?) = apply { appFeeMoney = amount }

        /**
         * A sale or cart maintained by the Orders API.
         * An order represents a sale of one or more products.
         * A unique order ID is generated by Square's Orders APIs.
         *
         * Payments created with this API call can be associated with an order,
         * but that order must first be created using Square's Orders API.
         *
         * If not specified, payment is associated with a terminal transaction that
         * is outside of the scope of any order or sale.
         *
         * @param orderId the ID to associate with the payment.
         *
         * @return this
         */
        fun orderId(orderId: String?) = apply { this.orderId = orderId }

        /**
         * [autocomplete] can be set to false to allow additional modifications after
         * the initial payment.
         *
         * For card payments, this option holds the card funds.
         *
         * @param autoComplete if this payment should be immediately completed.
         *
         * @return this
         */
        fun autocomplete(autoComplete: Boolean): Builder = apply { this.autocomplete = autoComplete }

        /**
         * Indicates the payment collection UI should allow partial payment by cards.
         * Otherwise the payment needs to be fully authorized to succeed.
         *
         * @param acceptPartialAuthorization whether to allow partial payment.
         *
         * @return this
         */
        fun acceptPartialAuthorization(acceptPartialAuthorization: Boolean): Builder =
            apply { this.acceptPartialAuthorization = acceptPartialAuthorization }

        /**
         * When provided, the buyer is linked to the payment for the card on file
         * option. The customer ID must be associated with the credit card that was
         * used in the payment.
         *
         *@param customerId which customer made the purchase.
         *
         * @return this
         */
        fun customerId(customerId: String?) = apply { this.customerId = customerId }

        /**
         * The action to perform after a payment. Set this parameter with [delayDuration] to capture or
         * cancel a card transaction.
         *
         * @param delayAction the action to perform after a payment.
         *
         * @return this
         */
        fun delayAction(delayAction: DelayAction?) = apply { this.delayAction = delayAction }

        /**
         * The time period after which the any action set with [delayAction] such as
         * automatic charge or void occurs after the initial payment.
         *
         * @param delayDuration the time period before the default action.
         *
         * @return this
         */
        fun delayDuration(delayDuration: Long?) = apply { this.delayDuration = delayDuration }

        /**
         * The unique ID for the team member associated with the payment.
         * If the team member ID isn't provided, the default associated with the
         * provided location ID is applied to this payment, if applicable.
         *
         * @param teamMemberId an ID representing which team member made the purchase.
         *
         * @return this
         */
        fun teamMemberId(teamMemberId: String?) = apply { this.teamMemberId = teamMemberId }

        /**
         * The ID of the location associated with the payment.
         *
         * @param locationId an ID representing which location was associated with this purchase.
         *
         * @return this
         */
        fun locationId(locationId: String?) = apply { this.locationId = locationId }

        /**
         * An optional application-specific reference that can be used to
         * associate [PaymentParameters] with data outside of using Orders for order
         * management.
         *
         * @param referenceId an ID for persisting with this purchase
         *
         * @return this
         */
        fun referenceId(referenceId: String?) = apply { this.referenceId = referenceId }

        /**
         * A note or description of the payment.
         *
         * @param note human readable description of the payment.
         *
         * @return this
         */
        fun note(note: String?) = apply { this.note = note }

        /**
         * Allows a description of the payment to be shown to the buyer on their
         * payment statement.
         *
         * @param description to show on the buyers statement.
         *
         * @return this
         */
        fun statementDescription(description: String?) = apply { statementDescription = description }

        /**
         * Creates a [PaymentParameters] instance applying the configured
         * properties.
         *
         * @return A new [PaymentParameters] instance.
         */
        fun build(): PaymentParameters {
            // Validation happens in the constructor's init block, so build() is the point where an
            // inconsistent currency or empty key surfaces as an exception.
            return PaymentParameters(
                amount,
                tipMoney,
                idempotencyKey,
                acceptPartialAuthorization,
                appFeeMoney,
                orderId,
                autocomplete,
                delayDuration,
                delayAction,
                teamMemberId,
                customerId,
                locationId,
                referenceId,
                note,
                statementDescription,
                processingMode
            )
        }
    }

    /**
     * A convenience method for creating a new builder with the same property values
     * as the current [PaymentParameters].
     *
     * @param newIdempotencyKey optional [idempotencyKey] to replace the current one.
     * This is an important thing to update as reusing the same ID will return the same response.
     *
     * @return a new builder with everything in common with the current [PaymentParameters].
     */
    @JvmOverloads
    fun buildUpon(newIdempotencyKey: String = idempotencyKey): Builder {
        // Copies every field into a fresh builder, so any new property must be added here too or
        // it silently resets to the builder default. Keeping the old idempotency key is the
        // default; passing a new one is how a retry is made a distinct payment.
        return Builder(amountMoney, newIdempotencyKey, processingMode)
            .autocomplete(autocomplete)
            .tipMoney(tipMoney)
            .appFeeMoney(appFeeMoney)
            .orderId(orderId)
            .customerId(customerId)
            .referenceId(referenceId)
            .note(note)
            .statementDescription(statementDescription)
            .acceptPartialAuthorization(acceptPartialAuthorization)
            .teamMemberId(teamMemberId)
            .locationId(locationId)
            .delayAction(delayAction)
            .delayDuration(delayDuration)
    }

    /**
     * Returns true if this object is equal to the other argument; false otherwise.
     *
     * @param other the reference object with which to compare.
     *
     * @return true if this object is equal to the other argument; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Each branch compares one field and returns false on the first mismatch; the idempotency
        // key is included, so two otherwise identical payments with different keys are unequal.
        return when {
            this === other -> true
            // Comparing runtime classes rather than using an is-check makes null and any other
            // type unequal, and lets the cast below succeed.
            javaClass != other?.javaClass -> false
            amountMoney != (other as PaymentParameters).amountMoney -> false
            tipMoney != other.tipMoney -> false
            idempotencyKey != other.idempotencyKey -> false
            acceptPartialAuthorization != other.acceptPartialAuthorization -> false
            appFeeMoney != other.appFeeMoney -> false
            orderId != other.orderId -> false
            autocomplete != other.autocomplete -> false
            delayDuration != other.delayDuration -> false
            delayAction != other.delayAction -> false
            // teamMemberId is compared twice; the repeated branch changes nothing in the result.
            teamMemberId != other.teamMemberId -> false
            teamMemberId != other.teamMemberId -> false
            customerId != other.customerId -> false
            locationId != other.locationId -> false
            referenceId != other.referenceId -> false
            note != other.note -> false
            statementDescription != other.statementDescription -> false
            processingMode != other.processingMode -> false
            else -> true
        }
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    override fun hashCode(): Int {
        // Hashes the same fields equals compares, so equal instances give equal hashes; nullable
        // fields contribute 0 when null.
        var result = amountMoney.hashCode()
        result = 31 * result + (tipMoney?.hashCode() ?: 0)
        result = 31 * result + idempotencyKey.hashCode()
        result = 31 * result + acceptPartialAuthorization.hashCode()
        result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + autocomplete.hashCode()
        result = 31 * result + (delayDuration?.hashCode() ?: 0)
        result = 31 * result + (delayAction?.hashCode() ?: 0)
        // teamMemberId is folded in twice, which still keeps hashes consistent with equals because
        // both sides hash it the same way.
        result = 31 * result + (teamMemberId?.hashCode() ?: 0)
        result = 31 * result + (teamMemberId?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (statementDescription?.hashCode() ?: 0)
        result = 31 * result + processingMode.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    override fun toString(): String {
        return "PaymentParameters(amountMoney=$amountMoney, tipMoney=$tipMoney, " +
            "idempotencyKey='$idempotencyKey', acceptPartialAuthorization=$acceptPartialAuthorization, " +
            "appFeeMoney=$appFeeMoney, orderId=$orderId, autocomplete=$autocomplete, " +
            "delayDuration=$delayDuration, delayAction=$delayAction, teamMemberId=$teamMemberId, " +
            "customerId=$customerId, locationId=$locationId, referenceId=$referenceId, note=$note, " +
            "statementDescription=$statementDescription, processingMode=$processingMode)"
    }
}
