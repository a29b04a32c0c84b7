/*
 * Dagger factory for NoOpAccessibilitySettings. create always returns this single object, while
 * get and newInstance construct a new instance on each call.
 */
package com.squareup.accessibility

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoOpAccessibilitySettings_Factory : Factory<NoOpAccessibilitySettings> {
  public override fun `get`(): NoOpAccessibilitySettings = newInstance()

  @JvmStatic
  public fun create(): NoOpAccessibilitySettings_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpAccessibilitySettings = NoOpAccessibilitySettings()
}
