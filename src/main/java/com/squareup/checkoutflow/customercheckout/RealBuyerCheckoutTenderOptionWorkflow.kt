/*
 * Runs buyer checkout as a stateless child of tender selection. Each render passes the
 * split-tender flag as skipCart, maps the child's output through the factory, and places the
 * child's screens on the card layer.
 */
package com.squareup.checkoutflow.customercheckout

import com.squareup.buyercheckout.BuyerCheckoutSettings
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionInput
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionResult
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen

class RealBuyerCheckoutTenderOptionWorkflow(
  private val factory: RealBuyerCheckoutTenderOptionFactory
) : StatelessWorkflow<TenderOptionInput, TenderOptionResult, Map<PosLayering, Screen<*, *>>>() {

  override fun render(
    props: TenderOptionInput,
    context: RenderContext<Nothing, TenderOptionResult>
  ): Map<PosLayering, Screen<*, *>> {
    // Split tender is passed through so buyer checkout knows whether a partial payment is being
    // made, and skips the cart for it.
    return context.renderChild(
        child = factory.buyerCheckoutWorkflow,
        props = BuyerCheckoutSettings(skipCart = props.isSplitTender),
        handler = {
          action {
            // Uses the factory's mapping, which also sends any non-cancel output to the payment
            // result handler.
            setOutput(factory.toTenderOptionResult(it))
          }
        }
    )?.toPosLayer(PosLayering.CARD) ?: mapOf()
  }
}
