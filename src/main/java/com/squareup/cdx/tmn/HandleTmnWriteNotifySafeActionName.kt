package com.squareup.cdx.tmn

/**
 * Supplies the action name for [HandleTmnWriteNotifySafeAction].
 */
internal class HandleTmnWriteNotifySafeActionName(private val name: String) : () -> String {
  /**
   * Returns the fixed name given at construction, unchanged.
   */
  override fun invoke() = name
}
