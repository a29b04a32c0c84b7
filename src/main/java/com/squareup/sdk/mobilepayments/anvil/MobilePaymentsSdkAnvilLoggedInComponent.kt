package com.squareup.sdk.mobilepayments.anvil

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkEnvironmentLoggedInComponent
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineLoggedInComponent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundLoggedInComponent

import shadow.com.squareup.anvil.annotations.compat.MergeInterfaces

/**
 * Anvil's merged logged-in component: the interfaces contributed to LoggedInScope that the SDK's
 * logged-in graph implements, listed as supertypes (no Anvil compiler runs here).
 */
@MergeInterfaces(LoggedInScope::class)
internal interface MobilePaymentsSdkAnvilLoggedInComponent :
  MobilePaymentsSdkEnvironmentLoggedInComponent,
  PaymentEngineLoggedInComponent,
  PaymentManagerLoggedInComponent,
  RefundLoggedInComponent
