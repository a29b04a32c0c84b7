package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import kotlinx.coroutines.flow.Flow

/**
 * This interface is used to start and complete a payment.
 */
internal interface PaymentWorkflowRunner {

  /**
   * Inputs for the two phases of a payment; start carries prompt parameters, while completion only
   * needs orchestrator properties.
   */
  sealed class Properties {
    /**
     * Used by startPayment, pairing orchestrator create properties with the parameters for the
     * prompt shown to the buyer.
     */
    data class StartPaymentProperties(
      val orchestratorProps: PaymentOrchestratorCreateProperties,
      val promptParameters: PromptParameters
    ) : Properties()
    /**
     * Used by completePayment; carries no prompt parameters because completion only passes
     * orchestrator complete properties.
     */
    data class CompletePaymentProperties(
      val orchestratorProps: PaymentOrchestratorCompleteProperties
    ) : Properties()
  }

  /**
   * Starts a payment workflow; [onResult] receives the payment engine result.
   */
  fun startPayment(
    context: Context,
    props: Properties.StartPaymentProperties,
    onResult: (PaymentEngineOutput.Result) -> Unit
  ): PaymentHandle
  /** Completes a payment; [onResult] receives the payment engine result. */
  fun completePayment(
    context: Context,
    props: Properties.CompletePaymentProperties,
    onResult: (PaymentEngineOutput.Result) -> Unit
  ): PaymentHandle
  /**
   * True if a payment workflow is currently running.
   */
  fun isPaymentWorkflowRunning(): Boolean
  /**
   * Get the renderings of the currently running workflow.
   */
  fun getRenderings(): Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>>
}
