/*
 * The EBT refund workflow can end in one of three outcomes: a destination id, a fatal error with
 * its reason, or a cancellation. Because the class is sealed, a when over it can be exhaustive.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

internal sealed class EbtRefundWorkflowOutput {

  data class EbtRefundDestinationId(val destinationId: String) : EbtRefundWorkflowOutput()
  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowOutput()
  data object EbtRefundCanceled : EbtRefundWorkflowOutput()
}
