/*
 * Runs the instrument-changed workflow inside the POS container. The companion's startNewWorkflow
 * finds the runner registered under the class name in a scope, sets its props and ensures the
 * workflow is running. On entering a scope, screen updates are pushed onto the container stack.
 * Each result goes to the result handler before the container goes back past the workflow's
 * screens.
 */
package com.squareup.ui.instantdeposits

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.instantdeposit.InstrumentChangedOutput
import com.squareup.instantdeposit.InstrumentChangedProps
import com.squareup.instantdeposit.InstrumentChangedViewFactory
import com.squareup.instantdeposit.InstrumentChangedWorkflow
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

class InstrumentChangedWorkflowRunner @Inject constructor(
  viewFactory: InstrumentChangedViewFactory,
  override val workflow: InstrumentChangedWorkflow,
  private val container: PosContainer,
  private val resultHandler: InstrumentChangedWorkflowResultHandler
) : DynamicPropsWorkflowV2Runner<InstrumentChangedProps, InstrumentChangedOutput>(
    NAME,
    container.nextHistory(),
    viewFactory
) {
  companion object {
    /**
     * The fully qualified class name is passed to the base runner and used for lookup and back
     * navigation, so these must all agree.
     */
    private val NAME = InstrumentChangedWorkflowRunner::class.java
        .name

    /**
     * Sets [props] on the workflow runner registered under [NAME] in [scope]
     * and starts its workflow.
     */
    @JvmStatic
    fun startNewWorkflow(
      scope: MortarScope,
      props: InstrumentChangedProps
    ) {
      // Props are assigned before ensureWorkflow is called, so the workflow is started or updated
      // with this bank account's data.
      scope.getWorkflowRunner<InstrumentChangedWorkflowRunner>(NAME)
          .also { runner ->
            runner.props = props
          }.ensureWorkflow()
    }
  }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    // Both subscriptions are bound to newScope rather than to the runner itself.
    onUpdateScreens().subscribeWith(newScope, container::pushStack)
    onResult().subscribeWith(newScope) { output ->
      when (output) {
        InstrumentChangedOutput.Continue -> resultHandler.onContinueInstantTransfer()
        InstrumentChangedOutput.LinkADifferentAccount -> resultHandler.onLinkADifferentAccount()
        // Cancel calls no handler but still reaches the back navigation below.
        InstrumentChangedOutput.Cancel -> Unit
      }
      // Runs for every output, including Cancel, so the workflow's screens always leave the stack
      // once it finishes.
      container.goBackPastWorkflow(NAME)
    }
  }

  /**
   * Its methods are called from the result subscription just before the container goes back past
   * the workflow.
   */
  interface InstrumentChangedWorkflowResultHandler {
    /*
    When user chose continue instant transfer
     */
    fun onContinueInstantTransfer()
    /*
    When user chose to link a different account
     */
    fun onLinkADifferentAccount()
  }
}
