/*
 * Hosts the buyer language workflow in the POS container. An inner stateless workflow renders
 * GlobalStateBuyerLanguageSelectionWorkflow as a card layer with persistence off and re-emits each
 * of its outputs as its own. On entering a scope, the runner pushes every screen update onto the
 * container stack. On any result, it pops the container back past this workflow by name.
 * startWorkflow only ensures that the workflow is running.
 */
package com.squareup.buyer.language

import com.squareup.container.PosLayering
import com.squareup.container.WorkflowV2Runner
import com.squareup.container.toPosLayer
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.withPersistence
import shadow.mortar.MortarScope

class RealBuyerLanguageSelectionWorkflowRunner @Inject constructor(
  viewFactory: BuyerLanguageSelectionViewFactory,
  val buyerLanguageWorkflow: GlobalStateBuyerLanguageSelectionWorkflow,
  private val container: PosContainer
) : WorkflowV2Runner<BuyerLanguageSelectionOutput>(
  BuyerLanguageSelectionWorkflowRunner.NAME,
  container.nextHistory(),
  viewFactory,
  true
), BuyerLanguageSelectionWorkflowRunner {
  override val workflow: StatelessWorkflow<Unit, BuyerLanguageSelectionOutput, Map<PosLayering, Screen<*, *>>> =
    object :
      StatelessWorkflow<Unit, BuyerLanguageSelectionOutput, Map<PosLayering, Screen<*, *>>>() {
      override fun render(
        props: Unit,
        context: RenderContext<Nothing, BuyerLanguageSelectionOutput>
      ): Map<PosLayering, Screen<*, *>> =
        context.renderChild(buyerLanguageWorkflow, Unit) { output ->
          action { setOutput(output) }
        }
          .toPosLayer(PosLayering.CARD)
          .withPersistence(false)
    }

  override fun startWorkflow() {
    ensureWorkflow()
  }

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)

    onUpdateScreens()
      .subscribeWith(newScope, container::pushStack)

    // Both outcomes, LanguageSelected and Canceled, close the flow in the same way, because the
    // result value is never read here.
    onResult().subscribeWith(newScope) {
      container.goBackPastWorkflow(BuyerLanguageSelectionWorkflowRunner.NAME)
    }
  }
}
