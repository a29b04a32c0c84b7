/*
 * Runs the card-present refund workflow inside the POS container. The workflow's screens are
 * pushed onto the container stack, and its result first clears those screens and is then passed to
 * the result handler.
 */
package com.squareup.refund

import com.squareup.container.DynamicPropsWorkflowV2Runner
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

class RealCardPresentRefundWorkflowRunner @Inject constructor(
  workflow: CardPresentRefundWorkflow,
  private val workflowResultHandler: CardPresentRefundWorkflowResultHandler,
  private val container: PosContainer,
  viewFactory: CardPresentRefundViewFactory
) : CardPresentRefundWorkflowRunner,
    DynamicPropsWorkflowV2Runner<CardPresentRefundProps, CardPresentRefundResult>(
        CardPresentRefundWorkflowRunner.NAME,
        container.nextHistory(),
        viewFactory,
        true
    ) {
  override val workflow: CardPresentRefundWorkflow = workflow

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)

    // The subscription is tied to the scope, so screen pushes stop when the scope exits.
    onUpdateScreens().subscribeWith(newScope) { screen ->
      container.pushStack(screen)
    }

    onResult().subscribe { result: CardPresentRefundResult ->
      container.goBackPastWorkflow(CardPresentRefundWorkflowRunner.NAME)
      // This runs after the container has gone back past the workflow's screens, so the handler
      // acts on what lies beneath them.
      workflowResultHandler.handleCardPresentResult(result)
    }.disposeOnExit(newScope)
  }

  override fun startWorkflow(refundInfo: CardPresentRefundProps) {
    // Props are set before ensureWorkflow so that the workflow starts with this refund's data.
    props = refundInfo
    ensureWorkflow()
  }
}
