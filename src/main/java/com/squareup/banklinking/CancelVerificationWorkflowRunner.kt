/*
 * Runs the cancel verification workflow inside the POS container. startNewWorkflow finds the
 * runner in a scope by NAME, sets its props and ensures the workflow exists. On entering a scope,
 * each rendering is pushed onto the container stack. On any output, the result handler is called
 * only for a cancellation, and then the container goes back past the workflow.
 */
package com.squareup.banklinking

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/**
 * Connects the cancel verification workflow to its parent scope/container.
 */
class CancelVerificationWorkflowRunner @Inject constructor(
  viewFactory: CancelVerificationViewFactory,
  override val workflow: CancelVerificationWorkflow,
  private val container: PosContainer,
  private val resultHandler: CancelVerificationWorkflowResultHandler)
  : DynamicPropsWorkflowV2Runner<CancelVerificationProps, CancelVerificationOutput>(
    NAME, container.nextHistory(), viewFactory
) {

  interface CancelVerificationWorkflowResultHandler {
    fun onVerificationCanceled()
  }

  companion object {
    /**
     * The fully qualified class name, shared by the constructor, the scope lookup and the back
     * navigation.
     */
    private val NAME = CancelVerificationWorkflowRunner::class.java.name

    @JvmStatic
    fun startNewWorkflow(
      scope: MortarScope,
      props: CancelVerificationProps
    ) {
      val instance_ = scope.getWorkflowRunner<CancelVerificationWorkflowRunner>(NAME)
      instance_.props = props
      instance_.ensureWorkflow()
    }
  }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribeWith(newScope, container::pushStack)
    onResult().subscribeWith(newScope) {
      when (it) {
        is CancelVerificationOutput.VerificationCanceled -> resultHandler.onVerificationCanceled()
        is CancelVerificationOutput.VerificationContinued -> {
          // Nothing to do before going back.
        }
      }
      // This runs after either output, so both cases end by going back past the workflow
      // registered as NAME.
      container.goBackPastWorkflow(NAME)
    }
  }
}
