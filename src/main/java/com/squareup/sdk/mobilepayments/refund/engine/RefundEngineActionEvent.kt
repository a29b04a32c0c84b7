/*
 * Defines the analytics events logged by the refund engine and its EMV and EBT refund workflows.
 * Each subclass passes a fixed name from the companion constants to the MobilePaymentsSdkEs1Event
 * constructor, so the type sets the event name while data-class fields carry the state or output
 * strings.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Sealed, so every refund engine event is one of the subclasses below and `when` checks over them
 * can be exhaustive.
 */
internal sealed class RefundEngineActionEvent(eventName: String) : MobilePaymentsSdkEs1Event(eventName) {
    /**
     * Carries two strings, the action name and the state it arrived in; every other subclass
     * carries one.
     */
    data class ActionInWrongState(val actionName: String, val state: String) : RefundEngineActionEvent(
        PAYMENT_ENGINE_ACTION_IN_WRONG_STATE
    )

    data class EbtRefundWorkflowRenderEvent(val state: String) : RefundEngineActionEvent(
        EBT_DESTINATION_RENDER
    )

    data class EmvRefundWorkflowRenderEvent(val state: String) : RefundEngineActionEvent(
        EMV_REFUND_RENDER
    )

    data class EmvRenderPropsChangedInWrongState(val state: String) : RefundEngineActionEvent(
        EMV_RENDER_PROPS_CHANGED_IN_WRONG_STATE
    )

    data class ReadCardOutputEvent(val output: String) : RefundEngineActionEvent(
        EBT_DESTINATION_CARD_READ
    )

    data class HieroglyphKeyOutputEvent(val output: String) : RefundEngineActionEvent(
        EBT_HIEROGLYPH_OUTPUT
    )

    data class RefundEngineRenderEvent(val state: String) : RefundEngineActionEvent(
        EBT_REFUND_ENGINE_RENDER
    )

    data class RefundEngineInitialStateEvent(val state: String) : RefundEngineActionEvent(
        EBT_REFUND_ENGINE_INITIAL_STATE
    )


    /**
     * Private, so the names are reachable only through the subclasses; each constant backs exactly
     * one subclass, giving every event type a distinct name.
     */
    private companion object {
        const val PAYMENT_ENGINE_ACTION_IN_WRONG_STATE = "Refund Engine Received an action inside wrong state"
        const val EMV_RENDER_PROPS_CHANGED_IN_WRONG_STATE = "EMV Refund Workflow's onPropsChanged() called during a wrong state"
        const val EBT_DESTINATION_CARD_READ = "EBT Destination Card Read"
        const val EBT_DESTINATION_RENDER = "EBT Refund Workflow Render"
        const val EMV_REFUND_RENDER = "EMV Refund Workflow Render"
        const val EBT_HIEROGLYPH_OUTPUT = "EBT Hieroglyph Output"
        const val EBT_REFUND_ENGINE_RENDER = "EBT Refund Engine Render"
        const val EBT_REFUND_ENGINE_INITIAL_STATE = "EBT Refund Engine Initial State"

    }
}
