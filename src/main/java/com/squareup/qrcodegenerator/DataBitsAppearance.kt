package com.squareup.qrcodegenerator

/**
 * Declaration order runs from plain square modules to modules joined with their neighbors.
 */
public enum class DataBitsAppearance {
  /**
   * A square QR code module.
   */
  STANDARD,

  /**
   * An approximate [STANDARD] appearance except with rounded edges.
   */
  ROUNDED,

  /**
   * Data bits that connect to their horizontal and vertical neighbors.
   */
  CONNECTED,
}
