/*
 * Models emoney analytics events as a sealed hierarchy: each data class passes one of the three
 * fixed event names in the companion to the MobilePaymentsSdkEs1Event constructor and carries its
 * own string fields, while toString gives a short readable form of them.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

internal sealed class EmoneyActionEvent(event: String) : MobilePaymentsSdkEs1Event(event) {
  companion object {
    private const val EMONEY_AUTH_DATA_EVENT = "Emoney Authorization Request"
    private const val NO_ACTION_EVENT = "Reader SDK No Action Event"
    private const val STATE_TRANSITION_EVENT = "Reader SDK State Transition"
  }

  data class EmoneyAuthDataEvent(
    val state: String
  ) : EmoneyActionEvent(EMONEY_AUTH_DATA_EVENT) {
    override fun toString(): String = "EmoneyAuthDataEvent[state=$state]"
  }

  data class EmoneyNoActionEvent(
    val source_call: String,
    val state: String,
    val event: String
  ) : EmoneyActionEvent(NO_ACTION_EVENT) {
    /**
     * The printed label drops the Emoney prefix and shows the snake_case fields in camelCase, but
     * the generated equals and hashCode still compare all three fields.
     */
    override fun toString(): String =
      "NoActionEvent[sourceCall=$source_call, state=$state, event=$event]"
  }

  data class EmoneyStateTransitionEvent(
    val previous_state: String,
    val new_state: String,
    val transition_reason: String
  ) : EmoneyActionEvent(STATE_TRANSITION_EVENT) {
    override fun toString(): String =
      "StateTransitionEvent[previousState=$previous_state, newState=$new_state, transitionReason=$transition_reason]"
  }
}
