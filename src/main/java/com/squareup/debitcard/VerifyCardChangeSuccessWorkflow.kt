/*
 * Stateless workflow that renders the success screen; calling the screen's onDone sends the finish
 * action, which emits Unit as output.
 */
package com.squareup.debitcard

import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow

class VerifyCardChangeSuccessWorkflow @Inject constructor(
) : StatelessWorkflow<Unit, Unit, VerifyCardChangeSuccessScreen>() {

    /**
     * Created once and reused by every rendering.
     */
    private val finish = FinishAction("")

    override fun render(
      props: Unit,
      context: RenderContext<Nothing, Unit>
    ): VerifyCardChangeSuccessScreen = VerifyCardChangeSuccessScreen() {
        context.actionSink.send(finish)
    }
}
