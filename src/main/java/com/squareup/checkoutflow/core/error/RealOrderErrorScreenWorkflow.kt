/*
 * Stateless workflow that turns the OrderErrorState in its props into an error screen; it keeps no
 * state and emits no output, so each render rebuilds the screen from the props alone.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.checkoutflow.datamodels.CheckoutflowLayering
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = OrderErrorScreenWorkflow::class
)
class RealOrderErrorScreenWorkflow @Inject constructor() : StatelessWorkflow<OrderErrorScreenWorkflowProps, Nothing, CheckoutflowLayering>(),
  OrderErrorScreenWorkflow {
  override fun render(
    props: OrderErrorScreenWorkflowProps,
    context: RenderContext<Nothing, Nothing>
  ): CheckoutflowLayering {
    val errorData = props.errorStateData
    // Converts the state's action into the screen's Action type; because this when is an
    // expression over a sealed class, adding an ErrorStateAction subtype will not compile until it
    // is handled here.
    val errorStateAction = when (val action = errorData.errorStateAction) {
      OrderErrorState.ErrorStateAction.NoErrorStateAction -> Action.NoAction
      is OrderErrorState.ErrorStateAction.HasErrorStateAction ->
        Action.HasAction(
          action.title,
          action.action
        )
    }

    // The callbacks pass through unchanged, so back presses and action taps run whatever the
    // caller put in the props.
    return CheckoutflowLayering.onlyScreen(
      OrderErrorScreenWorkflowScreen(
        errorData.buyerActionBarTitle,
        errorData.buyerActionBarSubtitle,
        errorData.glyphTitle,
        errorData.glyphMessage,
        errorStateAction,
        errorData.onBackPressed
      )
    )
  }
}
