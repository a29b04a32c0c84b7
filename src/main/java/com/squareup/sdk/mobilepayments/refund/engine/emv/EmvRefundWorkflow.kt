/*
 * Declares the EMV refund workflow contract: RefundParameters come in as props,
 * EmvRefundWorkflowOutput is emitted and RefundEngineRendering is rendered.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.workflow1.Workflow

internal interface EmvRefundWorkflow : Workflow<RefundParameters, EmvRefundWorkflowOutput, RefundEngineRendering>
