package com.squareup.scales

/**
 * An interface all scales that support tareing should implement.
 */
interface TarableScale : Scale {
  /**
   * Performs tare scale operation with scale physical hardware.
   */
  fun tareScale()
}
