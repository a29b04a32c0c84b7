/*
 * Holds one refund as read-only properties: identifiers, status, creation and update times as
 * strings, the refunded amount, an optional app fee and a list of processing fees. Equality,
 * hashing and the text form are written by hand over the same twelve properties, so two instances
 * with equal values compare equal and hash alike. A property added to the constructor must be
 * added to all three methods to keep that.
 */
package com.squareup.sdk.mobilepayments.refund

import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentProcessingFee

/**
 * Represents a refund of a payment.
 */
class PaymentRefund(
    val id: String,
    val status: Status,
    val createdAt: String,
    val updatedAt: String,
    val paymentId: String?,
    val amountMoney: Money,
    val appFeeMoney: Money?,
    val locationId: String?,
    val orderId: String?,
    val teamMemberId: String?,
    val processingFee: List<PaymentProcessingFee>,
    val reason: String?
) {
    enum class Status {
        UNKNOWN,
        /**
         * The refund request has been accepted, but processing has not yet completed.
         */
        PENDING,
        /**
         * The refund request has completed successfully.
         */
        COMPLETED,
        /* The refund request has been rejected.
         */
        REJECTED,
        /**
         * The refund request has for some reason failed.
         */
        FAILED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or any other type returns false before the cast below
        // can fail.
        if (javaClass != other?.javaClass) return false

        other as PaymentRefund

        if (id != other.id) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (paymentId != other.paymentId) return false
        if (amountMoney != other.amountMoney) return false
        if (appFeeMoney != other.appFeeMoney) return false
        if (locationId != other.locationId) return false
        if (orderId != other.orderId) return false
        if (teamMemberId != other.teamMemberId) return false
        // Uses list equality, so the fees must match element by element in the same order.
        if (processingFee != other.processingFee) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with id and folds in each property with multiplier 37, and nullable ones count as
        // 0. For example, id hash 2 and status hash 5 give 37*2+5 = 79 after two steps, and Int
        // overflow simply wraps.
        var result = id.hashCode()
        result = 37 * result + status.hashCode()
        result = 37 * result + createdAt.hashCode()
        result = 37 * result + updatedAt.hashCode()
        result = 37 * result + (paymentId?.hashCode() ?: 0)
        result = 37 * result + amountMoney.hashCode()
        result = 37 * result + (appFeeMoney?.hashCode() ?: 0)
        result = 37 * result + (locationId?.hashCode() ?: 0)
        result = 37 * result + (orderId?.hashCode() ?: 0)
        result = 37 * result + (teamMemberId?.hashCode() ?: 0)
        result = 37 * result + processingFee.hashCode()
        result = 37 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the three required String fields get quotes, and null optional fields print as
        // null.
        return "PaymentRefund(" +
            "id='$id', " +
            "status=$status, " +
            "createdAt='$createdAt', " +
            "updatedAt='$updatedAt', " +
            "paymentId=$paymentId, " +
            "amountMoney=$amountMoney, " +
            "appFeeMoney=$appFeeMoney, " +
            "locationId=$locationId, " +
            "orderId=$orderId, " +
            "teamMemberId=$teamMemberId, " +
            "processingFee=$processingFee, " +
            "reason=$reason" +
            ")"
    }
}
