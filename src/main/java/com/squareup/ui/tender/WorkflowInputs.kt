/*
 * Adapts an RxJava Consumer into a legacy WorkflowInput by forwarding every received value to
 * accept.
 */
package com.squareup.ui.tender

import io.reactivex.functions.Consumer
import shadow.com.squareup.workflow.legacy.WorkflowInput

object WorkflowInputs {
  @Deprecated("Wouldn't you rather be using Kotlin?")
  @JvmStatic
  fun <E> forJava(handler: Consumer<E>): WorkflowInput<E> {
    return WorkflowInput { handler.accept(it) }
  }
}
