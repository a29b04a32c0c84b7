/*
 * Pairs the current order payment step with data shared across all steps, an optional tip and the
 * buyer's locale. Each step variant carries only its own stage's payload, so consumers branch on
 * the step type.
 */
package com.squareup.checkoutflow.core.orderpayment

import com.squareup.checkoutflow.core.error.OrderErrorState
import com.squareup.checkoutflow.core.networkprocessing.NetworkProcessingState
import com.squareup.container.PosLayering
import com.squareup.protos.common.Money
import java.util.Locale
import shadow.com.squareup.workflow.legacy.Screen

data class OrderPaymentRendering(
  val orderPaymentRenderingStep: OrderPaymentRenderingStep,
  val orderPaymentRenderingData: OrderPaymentRenderingData
) {
  /**
   * Sealed, so a `when` over steps can be exhaustive without an else branch.
   */
  sealed class OrderPaymentRenderingStep {
    @Deprecated("Should be creating a new [OrderPaymentRenderingStep] that is unaware of any UI concerns.")
    data class LegacyPassthroughLayering(
      val layeredScreen: Map<PosLayering, Screen<*, *>>
    ) : OrderPaymentRenderingStep()

    /**
     * Authorization and Capture hold the same network processing state type; only the step class
     * tells them apart.
     */
    data class Authorization(
      val networkProcessingRenderingData: NetworkProcessingState<*>
    ) : OrderPaymentRenderingStep()

    data class Capture(
      val networkProcessingRenderingData: NetworkProcessingState<*>
    ) : OrderPaymentRenderingStep()

    data class Error(
      val errorStateData: OrderErrorState
    ) : OrderPaymentRenderingStep()
  }

  /**
   * tipAmount is nullable, so a rendering may carry no tip.
   */
  data class OrderPaymentRenderingData(
    val tipAmount: Money?,
    val buyerLocale: Locale
  )
}
