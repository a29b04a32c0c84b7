/*
 * Maps refund states from two refund message versions, and from strings, into one enum. Each
 * version supplies only some of the constants, and unmapped values come back as null.
 */
package com.squareup.server.payment

import com.squareup.protos.client.bills.Refund
import com.squareup.protos.client.bills.RefundV1
import java.util.Locale

enum class RefundHistoryState {
  UNKNOWN,
  NEW,
  PENDING,
  REQUESTED,
  COMPLETED,
  APPROVED,
  SUCCESS,
  REJECTED,
  FAILED;

  companion object {
    fun fromString(state: String): RefundHistoryState {
      // Names are uppercased with Locale.US so that "pending" becomes PENDING on any device
      // locale. An unknown name makes valueOf throw IllegalArgumentException.
      return valueOf(state.uppercase(Locale.US))
    }

    fun fromRefundState(state: Refund.State?): RefundHistoryState? {
      // A null state and any Refund.State not listed here both return null.
      return when (state) {
        null -> null
        Refund.State.UNKNOWN_STATE_DO_NOT_USE -> UNKNOWN
        Refund.State.NEW -> NEW
        Refund.State.PENDING -> PENDING
        Refund.State.SUCCESS -> SUCCESS
        Refund.State.FAILED -> FAILED
        else -> null
      }
    }

    /*
     * RefundV1.State and RefundHistoryState aren't 1-to-1, so each state is mapped explicitly.
     */
    fun fromRefundV1State(state: RefundV1.State?): RefundHistoryState? {
      // REQUESTED, APPROVED, COMPLETED and REJECTED can be produced only by this V1 mapping.
      return when (state) {
        null -> null
        RefundV1.State.UNKNOWN -> UNKNOWN
        RefundV1.State.REQUESTED -> REQUESTED
        RefundV1.State.APPROVED -> APPROVED
        RefundV1.State.COMPLETED -> COMPLETED
        RefundV1.State.REJECTED -> REJECTED
        RefundV1.State.FAILED -> FAILED
        else -> null
      }
    }
  }
}
