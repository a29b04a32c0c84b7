package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.protos.postoffice.sms.GetSubscriptionInvitationRequest
import com.squareup.protos.postoffice.sms.Subscriber
import com.squareup.register.widgets.GlassSpinner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fetches the subscription invitation details for [subscriber] from the post office service.
 */
internal suspend fun ReceiptSmsMarketingWorkflow.doBuildSubscriptionInvitationWorker(
  subscriber: Subscriber,
  props: ReceiptSmsMarketingProps
) = coroutineScope {
  // Show SpinnerState briefly even if call is fast
  launch {
    // coroutineScope returns only after every child finishes, so the result is held back until
    // this delay ends even when the request comes back sooner.
    delay(GlassSpinner.MIN_SPINNER_TIME_UNIT.toMillis(800L))
  }

  // The scope's value is this call's result; failures come back through awaitSuccessOrFailure as a
  // result to inspect.
  receiptService.getSmsMarketingInvitation(
    GetSubscriptionInvitationRequest(null, subscriber, props.acceptLanguage)
  ).awaitSuccessOrFailure()
}
