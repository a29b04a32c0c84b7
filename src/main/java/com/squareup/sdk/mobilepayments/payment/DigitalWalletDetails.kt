package com.squareup.sdk.mobilepayments.payment

/**
 * Details about the digital wallet used in the payment.
 *
 * @property[walletBrand] The brand of the digital wallet used.
 * @property[buyerId] The buyer identifier (e.g., email address) associated with the digital wallet used.
 */
class DigitalWalletDetails(val walletBrand: WalletBrand?, val buyerId: String?) {
    /**
     * Lets the Builder produce an instance through the primary constructor, so both paths set the
     * same two fields and equality stays consistent no matter how the object was built.
     */
    private constructor(builder: Builder) : this(builder.walletBrand, builder.buyerId)

    /**
     * Two details are equal only when they are of exactly the same runtime class and both fields
     * match; a null brand or buyer id equals only another null in the same field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DigitalWalletDetails

        if (walletBrand != other.walletBrand) return false
        if (buyerId != other.buyerId) return false

        return true
    }

    /**
     * Null fields hash as 0, so an instance with both fields null hashes to 0; this keeps hashCode
     * in step with equals, which treats the nullable fields the same way.
     */
    override fun hashCode(): Int {
        var result = walletBrand?.hashCode() ?: 0
        result = 31 * result + (buyerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DigitalWalletDetails(walletBrand=$walletBrand, buyerId=$buyerId)"
    }

    /**
     * Only the brand must be passed; the buyer id defaults to null, which matches a wallet that
     * reports no buyer identifier.
     */
    internal class Builder(
            internal var walletBrand: WalletBrand?,
            internal var buyerId: String? = null
    ) {

        fun build() = DigitalWalletDetails(this)
    }
}
