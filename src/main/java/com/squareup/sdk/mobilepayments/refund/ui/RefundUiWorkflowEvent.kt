/*
 * Analytics events for the refund UI that record refund engine output and PIN pad output as
 * strings, each under a fixed event value passed to MobilePaymentsSdkEs1Event.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

internal sealed class RefundUiWorkflowEvent private constructor(value: String) : MobilePaymentsSdkEs1Event(
    value,
) {
    data class RefundEngineOutputEvent(val output: String) : RefundUiWorkflowEvent(
        EBT_REFUND_ENGINE_OUTPUT,
    )

    data class PinPadOutputEvent(val output: String) : RefundUiWorkflowEvent(EBT_PIN_PAD_OUTPUT)

    private companion object {

        const val EBT_REFUND_ENGINE_OUTPUT = "EBT Refund Engine Output"
        const val EBT_PIN_PAD_OUTPUT = "EBT Pin Pad Output"
    }
}
