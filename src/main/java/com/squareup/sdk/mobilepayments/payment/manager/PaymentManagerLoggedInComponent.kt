package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Exposes the payment workflow runner and the payment activity's injection from the logged-in
 * graph to the payment manager and the activity.
 */
@ContributesTo(LoggedInScope::class)
internal interface PaymentManagerLoggedInComponent {
  fun paymentWorkflowRunner(): PaymentWorkflowRunner
  fun inject(activity: MobilePaymentsSdkPaymentActivity)
}
