package com.squareup.eventstream

/**
 * Common properties are properties that are added to every Eventstream event, regardless of type.
 */
public interface CommonProperties {
  /**
   * Sets a common property or updates the value if currently set.
   */
  public fun setCommonProperty(
    name: String,
    value: String
  )

  /**
   * Removes the common property if currently set.
   */
  public fun clearCommonProperty(name: String)
}
