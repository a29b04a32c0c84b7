/*
 * Runs the e-money checkout step by switching between two child workflows: one for brand selection
 * and one for a Suica balance check. The starting state is BrandSelection unless a snapshot is
 * restored. On each render, the current state picks which child to show, and that child's outputs
 * become actions here. Picking a brand or cancelling sends output to the parent and leaves the
 * state as it is. Asking for a balance check moves to CheckBalance, and finishing or cancelling
 * there goes back to BrandSelection.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionOutput
import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionProps
import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionWorkflow
import com.squareup.checkoutflow.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.checkoutflow.emoney.checkbalance.EmoneyCheckBalanceProps
import com.squareup.checkoutflow.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen

internal class RealEmoneyWorkflow @Inject constructor(
  private val emoneyBrandWorkflow: EmoneyBrandSelectionWorkflow,
  private val emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow
) : StatefulWorkflow<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, Screen<*, *>>(),
    EmoneyWorkflow {

  override fun initialState(
    props: EmoneyWorkflowProps,
    snapshot: Snapshot?
  ): EmoneyWorkflowState {
    // A non-null snapshot means the workflow is being restored, so the saved state is decoded
    // instead of restarting at brand selection.
    return if (snapshot != null) {
      EmoneyWorkflowState.start(snapshot)
    } else {
      EmoneyWorkflowState.BrandSelection
    }
  }

  override fun render(
    props: EmoneyWorkflowProps,
    state: EmoneyWorkflowState,
    context: RenderContext<EmoneyWorkflowState, EmoneyWorkflowOutput>
  ): Screen<*, *> {
    return when (state) {
      EmoneyWorkflowState.BrandSelection -> {
        // Brand selection gets the amount plus both limits, emoneyMin and suicaMax, so the child
        // can judge which brands fit the amount.
        context.renderChild(
            emoneyBrandWorkflow,
            EmoneyBrandSelectionProps(
                props.money,
                props.emoneyMin,
                props.suicaMax
            ),
            handler = { output ->
              return@renderChild when (output) {
                is EmoneyBrandSelectionOutput.SelectBrand -> {
                  setOutputSelectBrand(output.brand)
                }
                is EmoneyBrandSelectionOutput.CheckBalance -> {
                  enterCheckBalanceState()
                }
                is EmoneyBrandSelectionOutput.Cancel -> {
                  setOutputCancel()
                }
              }
            }
        )
      }
      EmoneyWorkflowState.CheckBalance -> {
        // The balance check is always built for Suica from props.suicaMax, and only the amount's
        // currency code is passed, not the amount itself.
        context.renderChild(
            emoneyCheckBalanceWorkflow,
            EmoneyCheckBalanceProps(
                EmoneyBrand.Suica(props.suicaMax),
                props.money.currency_code
            ),
            handler = { output ->
              return@renderChild when (output) {
                EmoneyCheckBalanceOutput.Complete -> {
                  checkBalanceComplete()
                }
                EmoneyCheckBalanceOutput.Cancel -> {
                  enterBrandSelectionState()
                }
              }
            }
        )
      }
    }
  }

  /**
   * Sends CheckBalanceComplete to the parent and also returns to BrandSelection, so the next
   * render shows brand selection again.
   */
  private fun checkBalanceComplete() = action {
    setOutput(EmoneyWorkflowOutput.CheckBalanceComplete)
    nextState = EmoneyWorkflowState.BrandSelection
  }

  private fun enterCheckBalanceState() = action {
    nextState = EmoneyWorkflowState.CheckBalance
  }

  private fun enterBrandSelectionState() = action {
    nextState = EmoneyWorkflowState.BrandSelection
  }

  /**
   * Only sends output and sets no next state, so the workflow stays in BrandSelection until the
   * parent reacts.
   */
  private fun setOutputSelectBrand(emoneyBrand: EmoneyBrand) = action {
    setOutput(EmoneyWorkflowOutput.SelectBrand(emoneyBrand))
  }

  private fun setOutputCancel() = action {
    setOutput(EmoneyWorkflowOutput.Cancel)
  }

  /**
   * Pairs with EmoneyWorkflowState.start(snapshot) in initialState, which reads back what
   * toSnapshot writes.
   */
  override fun snapshotState(state: EmoneyWorkflowState): Snapshot {
    return state.toSnapshot()
  }
}
