/*
 * Holds the display fields of one related bill or refund, built from RefundV1, Refund or Bill
 * protos through the companion factories. The constructor seeds tendersRefundMoney with one
 * tender-to-amount entry when both tenderId and refundedMoney are present. merge then copies other
 * instances' entries into this one, so amounts for several tenders can be gathered on one object.
 * A refund is recognised by a non-null refundHistoryState, while the sale and return flags come
 * from the cart line items. The descending comparator orders entries newest first by parsed
 * createdAt.
 */
package com.squareup.server.payment

import com.squareup.logging.RemoteLog
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Bill
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Refund
import com.squareup.protos.client.bills.RefundV1
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.util.Times
import java.text.ParseException

/**
 * Minimal display data about a related [Bill] or [Refund].
 */
open class RelatedBillHistory(
  val billId: IdPair,
  val refundId: String?,
  val reason: String?,
  val reasonOption: Refund.ReasonOption?,
  val tenderId: String?,
  val employeeToken: String?,
  val createdAt: String?,
  val refundedMoney: Money?,
  val refundHistoryState: RefundHistoryState?,
  val purchaseLineItems: Cart.LineItems?,
  val returnedLineItems: List<Cart.ReturnLineItems>?,
  val tenders: List<Tender>?,
  val destination: Refund.Destination?
) {

  /**
   * Maps tender id to refunded amount. It is mutable so merge can add entries from other
   * instances. A later entry for the same tender id replaces the earlier amount rather than adding
   * to it.
   */
  val tendersRefundMoney: MutableMap<String, Money> = HashMap()

  init {
    // Seeds the map only when both values are present, so an instance built by fromBill starts
    // with an empty map.
    if (tenderId != null && refundedMoney != null) {
      tendersRefundMoney[tenderId] = refundedMoney
    }
  }

  /**
   * True for every non-null state, including failed or rejected ones. fromBill passes a null
   * state, so plain bills return false.
   */
  open fun isRefund(): Boolean {
    return refundHistoryState != null
  }

  open fun isFailedOrRejected(): Boolean {
    return refundHistoryState == RefundHistoryState.FAILED ||
        refundHistoryState == RefundHistoryState.REJECTED
  }

  /**
   * A cart that has line items but an empty itemization list still counts as no sale.
   */
  val hasSale: Boolean
    get() = purchaseLineItems != null && purchaseLineItems.itemization.isNotEmpty()
  /**
   * A null list and an empty list both give false.
   */
  val hasReturn: Boolean
    get() = returnedLineItems?.isNotEmpty() == true
  /**
   * Needs both sold itemizations and at least one returned line group. Only fromRefund and
   * fromBill fill both cart fields.
   */
  fun isExchange() = hasSale && hasReturn

  /**
   * Mutates and returns this instance and leaves the argument unchanged. For example, if this
   * holds {A→5} and the other holds {A→3, B→2}, this ends up holding {A→3, B→2}.
   */
  fun merge(otherRelatedBill: RelatedBillHistory): RelatedBillHistory {
    tendersRefundMoney.putAll(otherRelatedBill.tendersRefundMoney)
    return this
  }

  /**
   * Builds a new instance instead of mutating this one. Its tendersRefundMoney is seeded afresh
   * from tenderId and refundedMoney, so entries added by merge are not carried over.
   */
  fun copyWithReturnLineItems(returnLineItems: List<Cart.ReturnLineItems>): RelatedBillHistory {
    return RelatedBillHistory(
        billId,
        refundId,
        reason,
        reasonOption,
        tenderId,
        employeeToken,
        createdAt,
        refundedMoney,
        refundHistoryState,
        purchaseLineItems,
        returnLineItems,
        tenders,
        destination
    )
  }

  companion object {
    /**
     * Builds a COMPLETED refund with an empty bill id pair and a fixed reason, defined only by
     * tender and amount.
     */
    @JvmStatic fun of(
      tenderId: String?,
      refundedMoney: Money?
    ): RelatedBillHistory = RelatedBillHistory(
        billId = IdPair("", ""),
        refundId = null,
        reason = "Test Reason",
        reasonOption = Refund.ReasonOption.UNKNOWN_REASON,
        tenderId = tenderId,
        employeeToken = null,
        createdAt = null,
        refundedMoney = refundedMoney,
        refundHistoryState = RefundHistoryState.COMPLETED,
        purchaseLineItems = null,
        returnedLineItems = null,
        tenders = null,
        destination = null
    )

    /**
     * Uses a caller-given state and a null reason. Because tenderId is non-null, the map gets an
     * entry whenever refundedMoney is set.
     */
    @JvmStatic fun of(
      tenderId: String,
      refundedMoney: Money?,
      state: RefundHistoryState?
    ): RelatedBillHistory = RelatedBillHistory(
        billId = IdPair("", ""),
        refundId = null,
        reason = null,
        reasonOption = Refund.ReasonOption.UNKNOWN_REASON,
        tenderId = tenderId,
        employeeToken = null,
        createdAt = null,
        refundedMoney = refundedMoney,
        refundHistoryState = state,
        purchaseLineItems = null,
        returnedLineItems = null,
        tenders = null,
        destination = null
    )

    /**
     * RefundV1 supplies no cart, so hasSale and hasReturn are false. reasonOption is always
     * UNKNOWN_REASON, and the bill id comes from the caller.
     */
    @JvmStatic fun fromRefundV1(refund: RefundV1, billIdPair: IdPair): RelatedBillHistory {
      return RelatedBillHistory(
          billId = billIdPair,
          refundId = refund.refund_id_pair.server_id,
          reason = refund.refund_reason,
          reasonOption = Refund.ReasonOption.UNKNOWN_REASON,
          tenderId = refund.tender_id_pair?.server_id,
          employeeToken = refund.creator_details?.employee?.employee_token,
          createdAt = refund.created_at.date_string,
          refundedMoney = refund.amounts.refunded_money,
          refundHistoryState = RefundHistoryState.fromRefundV1State(refund.state),
          purchaseLineItems = null,
          returnedLineItems = null,
          tenders = null,
          destination = null
      )
    }

    /**
     * Line items come from the bill's cart, so an exchange shows both sides. A missing reason
     * option falls back to Refund.DEFAULT_REASON_OPTION.
     */
    @JvmStatic fun fromRefund(refund: Refund, bill: Bill): RelatedBillHistory {
      return RelatedBillHistory(
          billId = bill.bill_id_pair,
          refundId = refund.refund_id_pair?.server_id,
          reason = refund.reason,
          reasonOption = refund.reason_option ?: Refund.DEFAULT_REASON_OPTION,
          tenderId = refund.write_only_linked_tender_server_token,
          employeeToken = refund.write_only_creator_details?.employee?.employee_token,
          createdAt = refund.write_only_requested_at?.date_string,
          refundedMoney = refund.write_only_amount,
          refundHistoryState = RefundHistoryState.fromRefundState(refund.state),
          purchaseLineItems = bill.cart?.line_items,
          returnedLineItems = bill.cart?.return_line_items,
          tenders = null,
          destination = refund.read_only_destination
      )
    }

    /**
     * Leaves refundHistoryState null, so isRefund is false. tenderId is also null, so
     * tendersRefundMoney stays empty.
     */
    @JvmStatic fun fromBill(bill: Bill): RelatedBillHistory {
      return RelatedBillHistory(
          billId = bill.bill_id_pair,
          refundId = null,
          reason = null,
          reasonOption = null,
          tenderId = null,
          employeeToken = null,
          createdAt = bill.dates?.created_at?.date_string,
          refundedMoney = null,
          refundHistoryState = null,
          purchaseLineItems = bill.cart?.line_items,
          returnedLineItems = bill.cart?.return_line_items,
          tenders = bill.tender,
          destination = null
      )
    }

    /*
     * Fallback used when the date is missing or cannot be parsed, so the bill
     * still sorts somewhere.
     */
    private const val FUTURE_TIME = 253402300800000 // Jan 1 10000
    /**
     * Returns epoch milliseconds. A null bill, a null createdAt or a ParseException each yield
     * FUTURE_TIME; a ParseException also logs a remote warning first.
     */
    private fun timestamp(relatedBill: RelatedBillHistory?): Long {
      var timestamp = FUTURE_TIME
      if (relatedBill != null) {
        try {
          timestamp = relatedBill.createdAt?.let(Times::parseIso8601Date)?.time ?: FUTURE_TIME
        } catch (e: ParseException) {
          RemoteLog.w(e, "Unable to parse refund date")
        }
      }
      return timestamp
    }

    /**
     * The larger timestamp returns -1 and sorts earlier, so entries falling back to FUTURE_TIME
     * come before all dated ones. Equal timestamps are ordered by ascending refundId, with a null
     * id compared as the empty string. For example, two undated entries with ids b and a sort as
     * a, b.
     */
    @JvmStatic fun getCreatedByDescendingComparator(): Comparator<RelatedBillHistory> =
        Comparator { left: RelatedBillHistory, right: RelatedBillHistory ->
          val leftTimestamp = timestamp(left)
          val rightTimestamp = timestamp(right)
          when {
            leftTimestamp > rightTimestamp -> -1
            leftTimestamp < rightTimestamp -> 1
            else -> (left.refundId ?: "").compareTo(right.refundId ?: "")
          }
        }
  }
}
