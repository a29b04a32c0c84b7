/*
 * Binds RealPushPaymentServiceHelper as the PushPaymentServiceHelper in the logged-in scope, so
 * injecting the interface yields the real helper.
 */
package com.squareup.qrpushpayments.service

import com.squareup.dagger.LoggedInScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealPushPaymentServiceHelper::class,
  rank = Int.MIN_VALUE
)
@Module
@ContributesTo(scope = LoggedInScope::class)
interface RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42 {
  @Binds
  fun bindPushPaymentServiceHelper(real: RealPushPaymentServiceHelper): PushPaymentServiceHelper
}
