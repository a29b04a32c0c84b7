/*
 * Shows a card asking the user about a changed deposit instrument. It logs one analytics event for
 * the screen being shown. It then hands the screen three callbacks: cancel, continue and link a
 * different account. Each callback logs its own event and sends the matching output to the parent
 * workflow.
 */
package com.squareup.instantdeposit

import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD
import com.squareup.container.toPosLayer
import com.squareup.instantdeposit.InstrumentChangedOutput.Cancel
import com.squareup.instantdeposit.InstrumentChangedOutput.Continue
import com.squareup.instantdeposit.InstrumentChangedOutput.LinkADifferentAccount
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.runningWorker

class RealInstrumentChangedWorkflow @Inject constructor(
  private val analytics: InstantDepositAnalytics
) : StatelessWorkflow<InstrumentChangedProps, InstrumentChangedOutput, Map<PosLayering, Screen<*, *>>>(),
  InstrumentChangedWorkflow {
  override fun render(
    props: InstrumentChangedProps,
    context: RenderContext<Nothing, InstrumentChangedOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // The log runs as a side-effect worker instead of a direct call, because render may run many
    // times for the same screen.
    context.runningWorker(Worker.createSideEffect { analytics.logBalanceAppletInstrumentChanged() })

    // Outputs must go through the action sink, since the callbacks fire later on user taps,
    // outside this render pass.
    fun emitOutput(output: InstrumentChangedOutput) {
      context.actionSink.send(action { setOutput(output) })
    }

    val onCancel = {
      analytics.logBalanceAppletInstrumentChangedCancel()
      emitOutput(Cancel)
    }
    val onContinue = {
      analytics.logBalanceAppletInstrumentChangedContinue()
      emitOutput(Continue)
    }
    val onLinkADifferentAccount = {
      analytics.logBalanceAppletInstrumentChangedLinkADifferentAccount()
      emitOutput(LinkADifferentAccount)
    }

    // The screen is converted to a legacy screen and placed in the CARD layer, the only layer in
    // the returned map.
    return InstrumentChangedScreen(props, onCancel, onContinue, onLinkADifferentAccount)
        .asLegacyScreen()
        .toPosLayer(CARD)
  }
}
