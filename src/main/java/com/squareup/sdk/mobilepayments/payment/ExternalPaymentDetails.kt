package com.squareup.sdk.mobilepayments.payment

/**
 * Details about the external payment used in the payment.
 *
 * @property[type] The external payment tender type.
 * @property[source] Describes the source of the external payment.
 * @property[sourceId] Optional field associated with the source (e.g., card network, reference id).
 * @property[sourceFeeMoney] Describes the fee associated with the external payment.
 */
class ExternalPaymentDetails(
        val type: String,
        val source: String,
        val sourceId: String? = null,
        val sourceFeeMoney: Money? = null
) {
    /**
     * The type property is a plain String rather than this enum, so nothing in this class checks
     * that type holds one of these names.
     */
    enum class ExternalTenderType {
        CHECK,
        BANK_TRANSFER,
        OTHER_GIFT_CARD,
        CRYPTO,
        SQUARE_CASH,
        SOCIAL,
        EXTERNAL,
        EMONEY,
        CARD,
        STORED_BALANCE,
        FOOD_VOUCHER,
        OTHER,
    }

    /**
     * Gives the Builder a route to the primary constructor, so both paths fill the same four
     * fields in the same order.
     */
    private constructor(builder: Builder) : this(builder.type, builder.source, builder.sourceId, builder.sourceFeeMoney)

    /**
     * Equality compares all four fields, including the fee money, which is compared with
     * Money.equals, that is by amount and currency.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ExternalPaymentDetails

        if (type != other.type) return false
        if (source != other.source) return false
        if (sourceId != other.sourceId) return false
        if (sourceFeeMoney != other.sourceFeeMoney) return false

        return true
    }

    /**
     * Each field is folded in with the factor 31 in the same order equals checks them; null
     * optional fields add 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (sourceFeeMoney?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalPaymentDetails(type='$type', source='$source', sourceId=$sourceId, sourceFeeMoney=$sourceFeeMoney)"
    }

    /**
     * Unlike the public constructor, the Builder has no defaults, so the source id and fee must be
     * passed explicitly even when they are null.
     */
    internal class Builder(
            internal var type: String,
            internal var source: String,
            internal var sourceId: String?,
            internal var sourceFeeMoney: Money?
    ) {

        fun build() = ExternalPaymentDetails(this)
    }

}
