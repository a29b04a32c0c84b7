package com.squareup.sdk.mobilepayments.payment

/**
 * An amount of money in a currency.
 *
 * @property[amount] The amount of money, in the smallest denomination of the associated
 * currency (for example, US dollars are specified in cents).
 * @property[currencyCode] The associated currency.
 */
class Money(
        val amount: Long,
        val currencyCode: CurrencyCode
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Money

        if (amount != other.amount) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields so that equal amount and currency give equal hashes; for example
        // 100 cents in USD and 100 cents in CAD differ only by the currency's hash.
        return 31 * amount.hashCode() + currencyCode.hashCode()
    }

    override fun toString(): String {
        // JPY amounts are printed as they stand, with no division. Every other currency is divided
        // by 100 on the assumption of two minor digits, so for example 123456 in USD prints as
        // "$1,234.56".
        val format = if (currencyCode == CurrencyCode.JPY) {
            amount.toString()
        } else {
            "%,.2f".format(amount / 100.0)
        }
        // Currencies without a symbol print with a leading space, because the symbol defaults to a
        // blank.
        return "%c%s".format(currencyCode.symbol, format)
    }

}
