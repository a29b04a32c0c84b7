package com.squareup.loyaltycheckin

import io.reactivex.Observable

/**
 * value is the current state; valuesStream reports it over time.
 */
interface LoyaltyFrontOfTransactionSetting {

  /**
   * Whether the loyalty checkin FOT flow is enabled.
   */
  val value: Boolean

  val valuesStream: Observable<Boolean>

  fun setValueLocallyInternal(enabledLocally: Boolean)

  fun featureFlagOn(): Boolean
}
