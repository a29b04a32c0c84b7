package com.squareup.metron.events

/**
 * Representation of whether a given network capability is supported.
 * This is useful for reporting which features are or are not supported.
 * It provides better meaning than a raw boolean.
 * If, for example, atomic migration is supported on a device,
 * this type allows it to be reported as YES, NO, or UNKNOWN text enums.
 */
enum class ReportedNetworkCapabilityState {
  YES, NO, UNKNOWN;

  /**
   * Returns the constant name, so reported text is exactly "YES", "NO" or "UNKNOWN" even if
   * constants gain other properties.
   */
  override fun toString(): String = name

  companion object {
    /**
     * Converts a boolean, possibly-unknown value into a
     * [ReportedNetworkCapabilityState] instance.
     *
     * @param maybe `null` indicates that the state is unknown.
     * @return An instance of [ReportedNetworkCapabilityState] matching the value specified.
     *
     */
    fun maybe(maybe: Boolean?): ReportedNetworkCapabilityState {
      // Exhaustive over Boolean?, so every input, including null, maps to exactly one state.
      return when (maybe) {
        null -> UNKNOWN
        true -> YES
        false -> NO
      }
    }
  }
}
