/*
 * Event-stream events for payment engine actions; RenderEvent records a state change under the
 * ACTION name, with the state given by a shortened class name.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

internal sealed class PaymentEngineActionEvent(
  val name: EventStream.Name,
  val value: String
) : EventStreamEvent(name, value) {
  data class RenderEvent(val newState: String) :
    PaymentEngineActionEvent(EventStream.Name.ACTION, "PaymentEngine Render") {
    /**
     * For a name such as PaymentEngineState$Approved, prefixLength stops just after the '$', so
     * dropping it leaves "Approved"; a state nested one level deeper keeps its outer name, as in
     * "Foo$Bar".
     */
    constructor(newState: PaymentEngineState) : this(
      newState.javaClass.name.drop(prefixLength)
    )

    override fun toString() = "RenderEvent[$newState]"
  }

  companion object {
    /** Length of the class name prefix shared by all [PaymentEngineState] subclasses. */
    private val prefixLength = PaymentEngineState.Approved::class.java.name.indexOf("Approved")
  }
}
