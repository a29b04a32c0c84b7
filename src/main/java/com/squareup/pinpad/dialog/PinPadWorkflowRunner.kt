/*
 * Contract for starting the PIN pad workflow with props and reading its PinPadOutput; get looks up
 * the runner registered in a Mortar scope under NAME.
 */
package com.squareup.pinpad.dialog

import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

interface PinPadWorkflowRunner : PosWorkflowRunner<PinPadOutput> {
  fun startWorkflow(props: PinPadProps)

  interface ParentComponent {
    fun pinPadWorkflowRunner(): PinPadWorkflowRunner
  }

  companion object {
    @JvmField val NAME: String = PinPadWorkflowRunner::class.java.name

    @JvmStatic fun get(scope: MortarScope): PinPadWorkflowRunner = scope.getWorkflowRunner(NAME)
  }
}
