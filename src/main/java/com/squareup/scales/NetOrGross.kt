package com.squareup.scales

/**
 * A slightly loose mapping of whether a scale reading is Net Mode or Gross Mode.
 */
enum class NetOrGross {
  /**
   * A reading which has had a tare applied. Optional, mapped onto Net Mode if a scale returns this
   * state.
   */
  NET,

  /**
   * A reading which has not been affected by a tare. Optional, mapped onto Gross Mode if a scale
   * returns this state.
   */
  GROSS,

  /**
   * No information on whether a reading has had a tare applied.
   */
  UNKNOWN;
}
