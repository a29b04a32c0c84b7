/*
 * Pairs the current outage mode status with the previous one, which may be null.
 */
package com.squareup.cardreaders

import com.squareup.payment.outagemode.OutageModeStatus

data class OutageModeStateHistory(
  val previous: OutageModeStatus?,
  val current: OutageModeStatus
)
