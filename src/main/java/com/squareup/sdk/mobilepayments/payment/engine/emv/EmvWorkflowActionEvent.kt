/*
 * Analytics events that EmvWorkflow logs. Each subclass hands its fixed event name from the
 * companion to MobilePaymentsSdkEs1Event and carries its details as string data-class fields.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

internal sealed class EmvWorkflowActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  data class RetryableNetworkErrorEvent(
    val reason: String,
  ) : EmvWorkflowActionEvent(EMV_WORKFLOW_RETRYABLE_NETWORK_ERROR)

  /**
   * tag names the unexpected event and message the state class it arrived in, as EmvWorkflow fills
   * them.
   */
  data class UnexpectedNonFatalEvent(
    val tag: String,
    val message: String,
  ) : EmvWorkflowActionEvent(EMV_WORKFLOW_UNEXPECTED_EVENT)

  data class VasPaymentRequestEvent(
    val state: String,
  ) : EmvWorkflowActionEvent(EMV_WORKFLOW_VAS_PAYMENT_REQUEST)

  data class EmvMessageReceivedEvent(
    val message: String,
  ) : EmvWorkflowActionEvent(EMV_WORKFLOW_EMV_MESSAGE_RECEIVED)

  data class ActionInWrongStateEvent(
    val action_name: String,
    val state_name: String,
  ) : EmvWorkflowActionEvent(EMV_WORKFLOW_ACTION_IN_WRONG_STATE)

  data class EmvWorkflowRenderEvent(
    val state: String,
  ) : EmvWorkflowActionEvent(EMV_WORKFLOW_RENDER)

  /**
   * Event names sent with each subclass; they are private, so only the subclasses above pick them.
   */
  companion object {
    private const val EMV_WORKFLOW_RETRYABLE_NETWORK_ERROR = "EmvWorkflow Retryable Network Error"
    private const val EMV_WORKFLOW_UNEXPECTED_EVENT = "EmvWorkflow Unexpected Event"
    private const val EMV_WORKFLOW_EMV_MESSAGE_RECEIVED = "EmvWorkflow EMV Message Received"
    private const val EMV_WORKFLOW_ACTION_IN_WRONG_STATE = "EmvWorkflow Received an action inside wrong state"
    private const val EMV_WORKFLOW_RENDER = "EmvWorkflow Render"
    private const val EMV_WORKFLOW_VAS_PAYMENT_REQUEST = "EmvWorkflow Received a request to start VAS payment"
  }
}
