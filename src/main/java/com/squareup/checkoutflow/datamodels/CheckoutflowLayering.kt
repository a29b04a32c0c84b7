package com.squareup.checkoutflow.datamodels

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Layers of screens: a main screen, an optional modal and an optional buyer-facing display.
 */
class CheckoutflowLayering(
  val main: V2Screen?,
  val modal: V2Screen?,
  val buyerFacingDisplay: V2Screen?,
  val persistent: Boolean = false
) {
  /**
   * Builds a layering with no modal, no buyer-facing display and `persistent` left false.
   */
  companion object {
    /**
     * The main screen is non-null here, although the constructor accepts a null one.
     */
    fun onlyScreen(main: V2Screen) = CheckoutflowLayering(
        main,
        null,
        null
    )
  }
}
