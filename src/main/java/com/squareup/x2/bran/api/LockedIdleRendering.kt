/*
 * Holds the optional Afterpay status for the locked idle screen and turns it into a
 * LockedIdleDisplayRequest for LockedIdleDisplay. Events coming back from the display are ignored.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.protos.common.AfterpayStatus
import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Rendering for the locked idle UI.
 *
 * @param displayAfterpayStatus Afterpay status sent to the display, or null.
 */
data class LockedIdleRendering(
  val displayAfterpayStatus: AfterpayStatus?
) : Screen, BranDisplayAdapterViewRendering<LockedIdleRendering, LockedIdleDisplayRequest,
    LockedIdleDisplayResponse> {
  /**
   * The request is built from the rendering argument, not from this instance.
   */
  override fun renderScreenData(rendering: LockedIdleRendering): LockedIdleDisplayRequest =
      LockedIdleDisplayRequest(rendering.displayAfterpayStatus)

  override fun onViewEvent(
    rendering: LockedIdleRendering,
    viewEvent: LockedIdleDisplayResponse
  ) = Unit

  override val branDisplay: AbstractBranDisplay<LockedIdleDisplayRequest, LockedIdleDisplayResponse>
    get() = LockedIdleDisplay
}
