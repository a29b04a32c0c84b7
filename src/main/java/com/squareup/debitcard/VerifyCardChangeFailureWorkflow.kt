/*
 * Stateless workflow that turns failure props into a screen and emits Unit as output once that
 * screen's done callback fires.
 */
package com.squareup.debitcard

import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action

class VerifyCardChangeFailureWorkflow @Inject constructor() :
  StatelessWorkflow<VerifyCardChangeFailureProps, Unit, VerifyCardChangeFailureScreen>() {

  /** Finishes the workflow by emitting its output. */
  val finish = action {
    setOutput(Unit)
  }

  override fun render(
    props: VerifyCardChangeFailureProps,
    context: RenderContext<Nothing, Unit>
  ) = VerifyCardChangeFailureScreen(
      props.title,
      props.message,
      onDone = {
        context.actionSink.send(finish)
      }
  )
}
