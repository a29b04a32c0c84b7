package com.squareup.ui.login

/**
 * A marker trying to represent a boolean if the current application/context supports
 * the device code auth flow.
 */
interface SupportsDeviceCodeLogin {
  /**
   * Callers pick Enabled or Disabled by which object is bound, rather than a stored flag.
   */
  val enabled: Boolean

  object Enabled : SupportsDeviceCodeLogin {
    override val enabled: Boolean = true
  }

  object Disabled : SupportsDeviceCodeLogin {
    override val enabled: Boolean = false
  }
}
