/*
 * Adds typed views over the TerminalCheckout proto: status strings convert to and from
 * CheckoutState, expiry is computed from the creation time, and the proto cancel reason becomes
 * CancelReason.
 */
package com.squareup.server.terminal.checkouts

import com.squareup.protos.connect.v2.ActionCancelReason
import com.squareup.protos.connect.v2.TerminalCheckout
import com.squareup.util.Times

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * valueOf throws IllegalArgumentException for a status string that names no CheckoutState.
 */
val TerminalCheckout.state: CheckoutState?
  get() = status?.let(CheckoutState::valueOf)

/**
 * Set to null to clear status.
 */
var TerminalCheckout.Builder.state: CheckoutState?
  get() = status?.let(CheckoutState::valueOf)
  set(newState) {
    status = newState?.name
  }

val TerminalCheckout.expires_at: Instant
  get() {
    // Example: created_at 10:00:00Z with deadline_duration PT5M expires at 10:05:00Z.
    return DateTimeUtils.toInstant(Times.parseIso8601Date(created_at))
        .plusMillis(Duration.parse(deadline_duration).toMillis())
  }

fun TerminalCheckout.toCancelReason(): CancelReason {
  // Any other reason, including null, becomes BUYER_CANCELED.
  return if (cancel_reason == ActionCancelReason.TIMED_OUT) {
    CancelReason.TIMED_OUT
  } else {
    CancelReason.BUYER_CANCELED
  }
}
