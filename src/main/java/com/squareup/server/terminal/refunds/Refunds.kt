/*
 * Mirrors the checkout helpers for TerminalRefund: status strings map to RefundState by exact
 * name, and expiry is the creation time plus the ISO-8601 deadline duration.
 */
package com.squareup.server.terminal.refunds

import com.squareup.protos.connect.v2.TerminalRefund
import com.squareup.util.Times

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * valueOf throws for a status string that names no RefundState.
 */
val TerminalRefund.state: RefundState?
  get() = status?.let(RefundState::valueOf)

/**
 * Set to null to clear status.
 */
var TerminalRefund.Builder.state: RefundState?
  get() = status?.let(RefundState::valueOf)
  set(newState) {
    status = newState?.name
  }

val TerminalRefund.expires_at: Instant
  get() {
    return DateTimeUtils.toInstant(Times.parseIso8601Date(created_at))
        .plusMillis(Duration.parse(deadline_duration).toMillis())
  }
