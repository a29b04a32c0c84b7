/*
 * A signal whose name is given by the caller and whose type is always FRICTION.
 */
package com.squareup.checkoutflow.userjourney

data class CancellationSignal(override val signalName: String) : Signal {
  override val type = Signal.Type.FRICTION
}
