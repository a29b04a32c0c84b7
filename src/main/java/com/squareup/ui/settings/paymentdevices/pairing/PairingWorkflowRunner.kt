/*
 * Runs the pairing starter workflow and shows its screens in the POS container. On entering a
 * scope, each screen update is pushed onto the container stack. The workflow's result sends the
 * container back past this workflow by NAME. Both subscriptions end when the scope exits. start()
 * starts or restarts the workflow, and get() finds the runner in a Mortar scope under NAME, so the
 * runner must be found under the same key it was registered with.
 */
package com.squareup.ui.settings.paymentdevices.pairing

import com.squareup.cdx.blepairing.PairingStarterOutput
import com.squareup.cdx.blepairing.PairingStarterWorkflow
import com.squareup.cdx.blepairing.PairingViewFactory
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowV2Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.ui.main.PosContainer
import dagger.Subcomponent
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen
import shadow.mortar.MortarScope

/**
 * Run the pairing workflow.
 */
class PairingWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  pairingWorkflow: PairingStarterWorkflow,
  pairingViewFactory: PairingViewFactory
) : WorkflowV2Runner<PairingStarterOutput>(
    NAME, container.nextHistory(), pairingViewFactory
) {
  override val workflow: Workflow<Unit, PairingStarterOutput, Map<PosLayering, Screen<*, *>>> =
    pairingWorkflow

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribe(container::pushStack)
        .also { it.disposeOnExit(newScope) }
    // The result value is ignored, so any output closes the flow.
    onResult().subscribe { container.goBackPastWorkflow(NAME) }
        .also { it.disposeOnExit(newScope) }
  }

  fun start() {
    startOrRestart()
  }

  @Subcomponent
  interface ParentComponent {
    fun pairingWorkflowRunner(): PairingWorkflowRunner
  }

  companion object {
    /**
     * Name under which this runner is registered in its scope.
     */
    val NAME: String = PairingWorkflowRunner::class.java.name

    fun get(scope: MortarScope): PairingWorkflowRunner = scope.getWorkflowRunner(NAME)
  }
}
