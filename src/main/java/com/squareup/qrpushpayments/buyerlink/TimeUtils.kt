package com.squareup.qrpushpayments.buyerlink

import org.threeten.bp.Duration

/** Convenience functions for creating Durations in readable ways. */

val Long.seconds: Duration
  get() = Duration.ofSeconds(this)
/**
 * Int is widened to Long, so negative values produce negative Durations.
 */
val Int.seconds: Duration
  get() = this.toLong().seconds

/**
 * Building from milliseconds keeps sub-second precision, for example 1500 gives 1.5 seconds.
 */
val Long.milliseconds: Duration
  get() = Duration.ofMillis(this)
val Int.milliseconds: Duration
  get() = this.toLong().milliseconds
