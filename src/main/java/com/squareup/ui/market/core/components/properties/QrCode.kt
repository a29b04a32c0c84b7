package com.squareup.ui.market.core.components.properties

/** Component QR code properties. */
object QrCode {

  /**
   * @property[Bordered] QR code is wrapped in a bordered container.
   * @property[Borderless] QR code is standalone with no border.
   */
  enum class Type {
    /**
     * Borderless draws the code with no wrapping container.
     */
    Bordered,
    Borderless
  }
}
