/*
 * Hosts the link-debit-card workflow inside a Mortar scope. Rendered screens are pushed onto the
 * PosContainer. When the workflow emits its result, the handler is notified and the container goes
 * back past LinkDebitCardScope. startNewWorkflow finds the runner registered under NAME, sets its
 * props and ensures the workflow is running.
 */
package com.squareup.debitcard

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

internal class LinkDebitCardWorkflowRunner @Inject constructor(
  viewFactory: LinkDebitCardViewFactory,
  override val workflow: LinkDebitCardWorkflow,
  private val container: PosContainer,
  private val resultHandler: LinkDebitCardWorkflowResultHandler
) : DynamicPropsWorkflowV2Runner<LinkDebitCardProps, Unit>(
    NAME,
    container.nextHistory(),
    viewFactory
) {
  /**
   * Called on each emitted result, before the container navigates away.
   */
  interface LinkDebitCardWorkflowResultHandler {
    fun onLinkDebitCardResult()
  }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens()
        .subscribeWith(newScope, container::pushStack)
    onResult()
        .subscribeWith(newScope) {
          resultHandler.onLinkDebitCardResult()
          container.goBackPast(LinkDebitCardScope::class.java)
        }
  }

  companion object {
    /**
     * The fully qualified class name. The same key goes to the superclass and to the lookup in
     * startNewWorkflow, so both resolve the same runner.
     */
    private val NAME: String = LinkDebitCardWorkflowRunner::class.java.name

    @JvmStatic
    fun startNewWorkflow(
      scope: MortarScope,
      startArg: LinkDebitCardProps
    ) {
      scope.getWorkflowRunner<LinkDebitCardWorkflowRunner>(NAME).apply {
        // Props are set before ensureWorkflow so the workflow runs with startArg.
        props = startArg
        ensureWorkflow()
      }
    }
  }
}
