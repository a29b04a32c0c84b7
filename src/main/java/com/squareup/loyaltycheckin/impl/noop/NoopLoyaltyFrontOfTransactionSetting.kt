/*
 * Implements the front-of-transaction setting as permanently off. The stream emits false once and
 * completes, the value and the feature flag both read false, and local writes are discarded.
 */
package com.squareup.loyaltycheckin.impl.noop

import com.squareup.loyaltycheckin.LoyaltyFrontOfTransactionSetting
import com.squareup.settings.server.Features
import io.reactivex.Observable
import javax.inject.Inject

class NoopLoyaltyFrontOfTransactionSetting @Inject constructor(
  val features: Features
) : LoyaltyFrontOfTransactionSetting {

  override val valuesStream: Observable<Boolean>
    get() = Observable.just(false)

  override val value: Boolean
    get() = false

  override fun setValueLocallyInternal(enabledLocally: Boolean) {
    // nothing, it's a noop :)
  }

  override fun featureFlagOn(): Boolean {
    return false
  }
}
