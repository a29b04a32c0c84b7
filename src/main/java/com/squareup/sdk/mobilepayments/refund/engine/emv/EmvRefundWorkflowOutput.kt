/*
 * Lists the three outcomes the EMV refund workflow can emit: a destination id string, a
 * cancellation carrying the engine's canceled reason, or a fatal error reason.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

internal sealed class EmvRefundWorkflowOutput {
  data class EmvRefundDestinationId(val destinationId: String) : EmvRefundWorkflowOutput()
  data class EmvRefundCanceled(
    val reason: RefundEngineOutput.Result.Canceled.CanceledReason
  ) : EmvRefundWorkflowOutput()
  data class EmvRefundFatalError(val reason: RefundFatalErrorReason) : EmvRefundWorkflowOutput()
}
