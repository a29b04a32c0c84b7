/*
 * Logged-in scope component contribution that exposes the refund workflow runner and injects
 * MobilePaymentsSdkRefundActivity.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(LoggedInScope::class)
internal interface RefundLoggedInComponent {
    fun refundWorkflowRunner(): RefundWorkflowRunner
    fun inject(activity: MobilePaymentsSdkRefundActivity)
}
