/*
 * Dagger module, contributed to the app scope, that hands out
 * MobilePaymentsSdkAuthenticationHolder wherever MobilePaymentsSdkLoggedInStatusProvider is
 * injected.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = MobilePaymentsSdkAuthenticationHolder::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
internal interface MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e
    {
  // Abstract binding with no body: callers get the holder itself, typed as the status-provider
  // interface.
  @Binds
  public
      fun bindMobilePaymentsSdkLoggedInStatusProvider(real:
      MobilePaymentsSdkAuthenticationHolder):
      MobilePaymentsSdkLoggedInStatusProvider
}
