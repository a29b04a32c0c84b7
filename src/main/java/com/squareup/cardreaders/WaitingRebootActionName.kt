package com.squareup.cardreaders

/**
 * Supplies the action name used with [WaitingRebootSafeAction].
 */
internal class WaitingRebootActionName(val name: String) : () -> String {
  /**
   * Returns the name fixed at construction, so every call yields the same value.
   */
  override fun invoke() = name
}
