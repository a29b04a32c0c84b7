/*
 * Drives the bank linking workflow inside the POS container. startNewWorkflow finds the runner
 * registered in a scope, sets its props and makes sure the workflow is running. On scope entry,
 * each screen update is pushed onto the container stack. The Unit result first notifies the result
 * handler and then navigates back past the workflow. Both subscriptions are tied to the entered
 * scope through subscribeWith.
 */
package com.squareup.banklinking

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/**
 * Provides starting point for bank linking workflow.
 */
class LinkBankAccountWorkflowRunner @Inject
constructor(
  viewFactory: LinkBankAccountViewFactory,
  override val workflow: LinkBankAccountWorkflow,
  private val container: PosContainer,
  private val resultHandler: LinkBankAccountWorkflowResultHandler
) : DynamicPropsWorkflowV2Runner<LinkBankAccountProps, Unit>(
    serviceName = NAME,
    nextHistory = container.nextHistory(),
    viewFactory = viewFactory
) {
  companion object {
    /**
     * NAME is the class name and serves as the service name, the lookup key in startNewWorkflow
     * and the target of goBackPastWorkflow, so these three must agree.
     */
    private val NAME = LinkBankAccountWorkflowRunner::class.java.name

    /**
     * Sets [props] on the runner found in [scope] and ensures its workflow is running.
     */
    @JvmStatic
    fun startNewWorkflow(
      scope: MortarScope,
      props: LinkBankAccountProps
    ) {
      val workflowRunner = scope.getWorkflowRunner<LinkBankAccountWorkflowRunner>(
          NAME
      ) as LinkBankAccountWorkflowRunner
      workflowRunner.props = props
      workflowRunner.ensureWorkflow()
    }
  }

  /**
   * Performs the extra work of interfacing our [LinkBankAccountWorkflowResultHandler] with
   * this workflow's return values.
   */
  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribeWith(newScope) { screens ->
      container.pushStack(screens)
    }
    onResult().subscribeWith(newScope) {
      resultHandler.onLinkBankAccountResult()
      container.goBackPastWorkflow(NAME)
    }
  }

  interface ParentComponent {
    fun linkBankAccountWorkflowRunner(): LinkBankAccountWorkflowRunner
  }

  interface LinkBankAccountWorkflowResultHandler {
    fun onLinkBankAccountResult()
  }
}
