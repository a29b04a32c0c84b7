/*
 * Models a payment as a set of read-only money amounts, timestamps, a status, card details and
 * optional ids and texts, created only through the nested Builder. A Builder takes five required
 * values and fills the rest with defaults. Its build() hands the builder itself to the private
 * constructor, which reads the builder's internal fields and copies the fee list. buildUpon() goes
 * the other way, seeding a fresh Builder from an existing payment so that a changed copy can be
 * built. Equality, hashing and toString cover all sixteen fields.
 */
package com.squareup.sdk.reader2.payment

import java.util.Date

/**
 * Private, so code outside this class gets a Payment only through Builder.build(), with every
 * field already resolved.
 */
class Payment private constructor(
    val id: String,
    val createdAt: Date,
    val updatedAt: Date,
    val amountMoney: Money,
    val tipMoney: Money,
    val totalMoney: Money,
    val appFeeMoney: Money,
    val processingFee: List<PaymentProcessingFee>,
    val status: Status,
    val cardDetails: CardPaymentDetails,
    val locationId: String,
    val orderId: String?,
    val referenceId: String?,
    val customerId: String?,
    val note: String?,
    val statementDescription: String?,
) {
    /**
     * Takes a copy of the builder's fee list as it stands, so adding fees to the builder after
     * build() does not change this payment's list.
     */
    private constructor(builder: Builder) : this(
        builder.id,
        builder.createdAt,
        builder.updatedAt,
        builder.amountMoney,
        builder.tipMoney,
        builder.totalMoney,
        builder.appFeeMoney,
        builder.processingFees.toList(),
        builder.status,
        builder.cardDetails,
        builder.locationId,
        builder.orderId,
        builder.referenceId,
        builder.customerId,
        builder.note,
        builder.statementDescription,
    )

    /**
     * Two payments are equal only when every field matches; the fee lists must hold equal fees in
     * the same order, and Dates compare by their millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Payment

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (amountMoney != other.amountMoney) return false
        if (tipMoney != other.tipMoney) return false
        if (totalMoney != other.totalMoney) return false
        if (appFeeMoney != other.appFeeMoney) return false
        if (processingFee != other.processingFee) return false
        if (status != other.status) return false
        if (cardDetails != other.cardDetails) return false
        if (locationId != other.locationId) return false
        if (orderId != other.orderId) return false
        if (referenceId != other.referenceId) return false
        if (customerId != other.customerId) return false
        if (note != other.note) return false
        if (statementDescription != other.statementDescription) return false

        return true
    }

    /**
     * Folds each field in declaration order with the usual 31 multiplier and uses 0 for a null
     * optional field, so equal payments always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + amountMoney.hashCode()
        result = 31 * result + tipMoney.hashCode()
        result = 31 * result + totalMoney.hashCode()
        result = 31 * result + appFeeMoney.hashCode()
        result = 31 * result + processingFee.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + cardDetails.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (statementDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts id and locationId in single quotes, prints the money fields through Money.toString, and
     * prints null optional fields as the word null.
     */
    override fun toString(): String {
        return "Payment(id='$id', createdAt=$createdAt, updatedAt=$updatedAt, amountMoney=$amountMoney, " +
            "tipMoney=$tipMoney, totalMoney=$totalMoney, appFeeMoney=$appFeeMoney, processingFee=$processingFee, " +
            "status=$status, cardDetails=$cardDetails, locationId='$locationId', orderId=$orderId, " +
            "referenceId=$referenceId, customerId=$customerId, note=$note, statementDescription=$statementDescription)"
    }

    enum class Status {
        APPROVED, COMPLETED, CANCELED, FAILED
    }

    /**
     * Holds a mutable value for every Payment field. The five constructor values are required.
     * Each setter overwrites its field and returns the same builder for chaining, so the last call
     * for a field wins.
     */
    class Builder(
        id: String,
        amountMoney: Money,
        status: Status,
        cardDetails: CardPaymentDetails,
        locationId: String
    ) {
        /**
         * These fields are internal so that Payment's private builder constructor can read them
         * when build() runs.
         */
        internal var id: String = id
        internal var amountMoney: Money = amountMoney
        internal var status: Status = status
        internal var cardDetails: CardPaymentDetails = cardDetails
        internal var locationId: String = locationId
        /**
         * Starts empty and only grows: addProcessingFee appends in call order and keeps
         * duplicates, and no builder method removes a fee.
         */
        internal var processingFees: MutableList<PaymentProcessingFee> = mutableListOf()
        /**
         * Both timestamps default to the moment the builder is created, not the moment build()
         * runs.
         */
        internal var createdAt: Date = Date()
        internal var updatedAt: Date = Date()
        /**
         * Tip and app fee default to zero in the currency of the amount passed to the constructor.
         */
        internal var tipMoney: Money = Money(0, amountMoney.currencyCode)
        internal var appFeeMoney: Money = Money(0, amountMoney.currencyCode)
        /**
         * Defaults to the constructor's amount, e.g. an amount of 500 gives a total of 500. It is
         * not recomputed when amount() or tipMoney() is called later, so build() uses whatever
         * total was last set.
         */
        internal var totalMoney: Money = Money(amountMoney.amount, amountMoney.currencyCode)
        /**
         * The optional fields stay null unless their setter is called.
         */
        internal var orderId: String? = null
        internal var referenceId: String? = null
        internal var customerId: String? = null
        internal var note: String? = null
        internal var statementDescription: String? = null

        fun id(id: String): Builder {
            this.id = id
            return this
        }

        fun amount(amountMoney: Money): Builder {
            this.amountMoney = amountMoney
            return this
        }

        fun status(status: Status): Builder {
            this.status = status
            return this
        }

        fun cardDetails(cardDetails: CardPaymentDetails): Builder {
            this.cardDetails = cardDetails
            return this
        }

        fun locationId(locationId: String): Builder {
            this.locationId = locationId
            return this
        }

        fun createdAt(createdAt: Date): Builder {
            this.createdAt = createdAt
            return this
        }

        fun updatedAt(updatedAt: Date): Builder {
            this.updatedAt = updatedAt
            return this
        }

        fun tipMoney(tipMoney: Money): Builder {
            this.tipMoney = tipMoney
            return this
        }

        fun totalMoney(totalMoney: Money): Builder {
            this.totalMoney = totalMoney
            return this
        }

        fun appFeeMoney(appFeeMoney: Money): Builder {
            this.appFeeMoney = appFeeMoney
            return this
        }

        fun addProcessingFee(processingFee: PaymentProcessingFee): Builder {
            this.processingFees.add(processingFee)
            return this
        }

        /**
         * Takes a non-null id, so a set orderId cannot be put back to null through this builder;
         * of the optional fields, only statementDescription's setter accepts null.
         */
        fun orderId(orderId: String): Builder {
            this.orderId = orderId
            return this
        }

        fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        fun customerId(customerId: String): Builder {
            this.customerId = customerId
            return this
        }

        fun note(note: String): Builder {
            this.note = note
            return this
        }

        fun statementDescription(statementDescription: String?): Builder {
            this.statementDescription = statementDescription
            return this
        }

        /**
         * Builds from the builder's current state without checking that the amounts or currencies
         * agree; nothing is reset, so the same builder can build again.
         */
        fun build(): Payment {
            return Payment(this)
        }
    }

    /**
     * Processing fees are copied, so a payment rebuilt from this builder starts with the same
     * fee list.
     */
    fun buildUpon(): Builder {
        // Passes this payment's own timestamps, tip, total and app fee explicitly, because the new
        // builder would otherwise default to fresh dates, zero tip and app fee, and a total equal
        // to the amount.
        return Builder(
            id,
            amountMoney,
            status,
            cardDetails,
            locationId
        ).createdAt(createdAt)
            .updatedAt(updatedAt)
            .tipMoney(tipMoney)
            .totalMoney(totalMoney)
            .appFeeMoney(appFeeMoney)
            .apply {
                // Each optional value is copied only when non-null, since these setters take
                // non-null strings; a null value stays null through the builder's default.
                this@Payment.orderId?.let { orderId(it) }
                this@Payment.referenceId?.let { referenceId(it) }
                this@Payment.customerId?.let { customerId(it) }
                this@Payment.note?.let { note(it) }
                this@Payment.statementDescription?.let { statementDescription(it) }
                this@Payment.processingFee.forEach { addProcessingFee(it) }
            }
    }
}
