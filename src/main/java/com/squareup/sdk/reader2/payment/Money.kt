/*
 * Holds a whole-number amount tagged with a currency code, with equality and hashing over both
 * fields, so the same amount in two different currencies never compares equal.
 */
package com.squareup.sdk.reader2.payment

class Money(
    val amount: Long,
    val currencyCode: CurrencyCode,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Money

        if (amount != other.amount) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }

    override fun toString(): String = "{$amount ${currencyCode.name}}"
}
