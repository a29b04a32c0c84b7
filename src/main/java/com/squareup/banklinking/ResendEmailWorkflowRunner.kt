/*
 * Runs the resend-email workflow inside the POS container. It pushes each screen update onto the
 * container's stack, and when a result arrives it goes back past all of this workflow's screens.
 * Callers start it through startNewWorkflow.
 */
package com.squareup.banklinking

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

class ResendEmailWorkflowRunner @Inject constructor(
  viewFactory: ResendEmailViewFactory,
  override val workflow: ResendEmailWorkflow,
  private val container: PosContainer
) : DynamicPropsWorkflowV2Runner<ResendEmailProps, Unit>(
    NAME, container.nextHistory(), viewFactory
) {
  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)

    onUpdateScreens().subscribeWith(newScope, container::pushStack)
    onResult().subscribeWith(newScope) { container.goBackPastWorkflow(NAME) }
  }

  companion object {
    /**
     * The class name is the key for finding the runner in a scope and for leaving the workflow's
     * screens.
     */
    private val NAME = ResendEmailWorkflowRunner::class.java.name

    @JvmStatic fun startNewWorkflow(
      scope: MortarScope,
      props: ResendEmailProps
    ) {
      val workflowRunner =
        scope.getWorkflowRunner<ResendEmailWorkflowRunner>(NAME)
      // Props are assigned before ensureWorkflow, so the workflow is ensured with these props in
      // place.
      workflowRunner.props = props
      workflowRunner.ensureWorkflow()
    }
  }
}
