package com.squareup.checkoutflow.userjourney

/**
 * Friction signal for the order adjustment phase of checkout.
 */
internal object OrderAdjustmentPhaseSignal : Signal {
  /**
   * This name is what identifies the phase when signals are reported.
   */
  override val signalName = "order-adjustment-phase"
  override val type = Signal.Type.FRICTION
}
