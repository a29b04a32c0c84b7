package com.squareup.cardreaders

/**
 * Supplies the action name used with [CompletingSafeAction].
 */
internal class CompletingActionName(val name: String) : () -> String {
  /**
   * Returns the name fixed at construction, so every call yields the same value.
   */
  override operator fun invoke() = name
}
