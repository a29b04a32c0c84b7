/*
 * Undoes a retryable network error. From RetryableNetworkError it restores previousState, which is
 * the state ShowRetryableNetworkErrorAction wrapped when the error was shown, so the payment
 * resumes where it stopped. Any other state is only reported through onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.WorkflowAction

/**
 * Handles the retry event.
 */
internal class RetryEventHandler(
  private val name: String,
  private val factory: EmvActionFactory,
) : (WorkflowAction<*, EmvWorkflowState, *>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, EmvWorkflowState, *>.Updater) {
    when (val state = updater.state) {
      is EmvWorkflowState.InPayment.RetryableNetworkError -> {
        updater.state = state.previousState
      }
      else -> factory.onLogUnsafeEvent(
          name,
          EmvWorkflowState.InPayment.RetryableNetworkError::class,
          updater.state
      )
    }
  }
}
