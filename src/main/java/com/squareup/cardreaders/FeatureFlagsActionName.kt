package com.squareup.cardreaders

/**
 * Supplies the name of a safe action.
 */
internal class FeatureFlagsActionName(
  private val name: String
) : () -> String {
  /**
   * Returns the same name on every call, so logs and failed-cast reports stay consistent.
   */
  override fun invoke(): String = name
}
