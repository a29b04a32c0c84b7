/*
 * Dagger factory for `HoldLogEventsStatus`. `create` returns the singleton object, and `get`
 * builds a new instance with no arguments.
 */
package com.squareup.analytics

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object HoldLogEventsStatus_Factory : Factory<HoldLogEventsStatus> {
  public override fun `get`(): HoldLogEventsStatus = newInstance()

  @JvmStatic
  public fun create(): HoldLogEventsStatus_Factory = this

  @JvmStatic
  public fun newInstance(): HoldLogEventsStatus = HoldLogEventsStatus()
}
