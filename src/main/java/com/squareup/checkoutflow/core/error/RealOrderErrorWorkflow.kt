/*
 * Builds an order error screen without keeping any state: each render turns the props into a fresh
 * OrderErrorState. The buyer action bar title and subtitle come from the injected text creator,
 * and the glyph title and message are passed through unchanged. User choices reach the parent only
 * as outputs sent through the render context's action sink: the error button emits ActionSelected
 * and back emits CancelPaymentSelected.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.CountryCode
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.protos.common.Money
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator
import com.squareup.ui.resources.TextModel
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action

class RealOrderErrorWorkflow @Inject constructor(
  private val textCreator: BuyerActionBarTextCreator
) : StatelessWorkflow<OrderErrorWorkflowProps, OrderErrorWorkflowOutput, OrderErrorState>(),
    OrderErrorWorkflow {

  override fun render(
    props: OrderErrorWorkflowProps,
    context: RenderContext<Nothing, OrderErrorWorkflowOutput>
  ): OrderErrorState {
    return OrderErrorState(
        buyerActionBarTitle = textCreator.createTitle(
            props.buyerLocale, props.tenderedAmount, props.tipSelection
        ),
        buyerActionBarSubtitle = textCreator.createSubtitle(
            props.buyerLocale, props.autoGratuity, props.tipSelection, props.tenderedAmount,
            props.countryCode
        ),
        glyphTitle = props.glyphTitle,
        glyphMessage = props.glyphMessage,
        errorStateAction = when (val errorAction = props.action) {
          // With NoAction the state carries no button callback, so this screen can never emit
          // ActionSelected.
          ErrorAction.NoAction -> OrderErrorState.ErrorStateAction.NoErrorStateAction
          is ErrorAction.HasErrorAction -> {
            OrderErrorState.ErrorStateAction.HasErrorStateAction(
                errorAction.text, action = {
              context.actionSink.send(
                  action {
                        setOutput(OrderErrorWorkflowOutput.ActionSelected)
                      }
              )
            })
          }
        },
        onBackPressed = {
          context.actionSink.send(
              action {
                    // Back always means cancelling the payment, whether or not an error action is
                    // offered.
                    setOutput(OrderErrorWorkflowOutput.CancelPaymentSelected)
                  }
          )
        }
    )
  }
}
