package com.squareup.sdk.mobilepayments.payment

import java.util.Date

/**
 * The fee charged to either the Square acount holder or the facilitation
 * account
 *
 * @property effectiveAt - Time at which the fee takes effect
 * @property type Processing fee type.
 * @property amountMoney - Money data object
 */
class PaymentProcessingFee (
    val effectiveAt: Date,
    val type: Type,
    val amountMoney: Money
) {
    /**
     * Describes whether or not this was the original expected processing fee
     * or if it was later adjusted.
     *
     * INITIAL - Fee initially expected to be paid.
     *
     * ADJUSTMENT - Adjustment made to fee paid.
     */
    enum class Type { INITIAL, ADJUSTMENT }

    /**
     * Returns true if this object is equal to the other argument; false otherwise.
     *
     * @param other the reference object with which to compare.
     *
     * @return true if this object is equal to the other argument; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality is by value over all three fields, in the same pattern as PaymentParameters.
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            // Date equality compares the instant in milliseconds, so two fees created at the same
            // instant compare equal even as separate Date objects.
            effectiveAt != (other as PaymentProcessingFee).effectiveAt -> false
            type != other.type -> false
            amountMoney != other.amountMoney -> false
            else -> true
        }
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    override fun hashCode(): Int {
        // Uses the same three fields as equals so equal fees hash alike; Date hashing is based on
        // its millisecond value.
        var result = effectiveAt.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + amountMoney.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object containing the effective time,
     * type and amount of the fee
     *
     * @return A string representation of the object.
     */
    override fun toString(): String {
        return "PaymentProcessingFee(effectiveAt=$effectiveAt, type=$type, amountMoney=$amountMoney)"
    }
}
