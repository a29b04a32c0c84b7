/*
 * Contract for running a refund: startRefund takes an activity context and refund properties and
 * reports engine results to onOutput, while renderings streams the screens to display.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.content.Context
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import kotlinx.coroutines.flow.Flow

internal interface RefundWorkflowRunner {
    val renderings: Flow<MobilePaymentsSdkScreen>

    fun isRefundWorkflowRunning(): Boolean
    fun startRefund(
        activityContext: Context,
        refundProperties: RefundEngineProperties,
        onOutput: (RefundEngineOutput) -> Unit,
    )
}
