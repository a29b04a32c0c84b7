/*
 * Defines an injectable switch for store-and-forward payments; the Disabled implementation always
 * answers false.
 */
package com.squareup.payment

import javax.inject.Inject

/**
 * Whether store-and-forward payments are enabled.
 */
interface StoreAndForwardEnabledSetting {
  fun enabled(): Boolean

  class Disabled @Inject constructor() : StoreAndForwardEnabledSetting {
    override fun enabled(): Boolean = false
  }
}
