package com.squareup.featureflags

/**
 * Composite token made from tokens across facet levels.
 */
data class CompositeLoggedInToken(
  val deviceId: String,
  val merchantToken: String? = null,
  val unitToken: String? = null,
  val personToken: String? = null,
) {
  override fun toString(): String = serialize()

  /**
   * Format for serializing a [CompositeLoggedInToken] when it is sent as a string.
   */
  fun serialize(): String = buildString {
    // Device id is always first and unprefixed by a separator, e.g. "d:D1+m:M1+p:P1" when no unit
    // token is set.
    append("d:$deviceId")
    if (merchantToken != null) append("+m:$merchantToken")
    if (unitToken != null) append("+u:$unitToken")
    if (personToken != null) append("+p:$personToken")
  }
}
