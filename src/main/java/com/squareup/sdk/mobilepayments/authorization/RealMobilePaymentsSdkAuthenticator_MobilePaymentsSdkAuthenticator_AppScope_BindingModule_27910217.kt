/*
 * Binds RealMobilePaymentsSdkAuthenticator as the MobilePaymentsSdkAuthenticator implementation
 * through a Dagger module that Anvil contributes to AppScope.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false,
    originClass = RealMobilePaymentsSdkAuthenticator::class, rank = Int.MIN_VALUE)
public interface
    RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217
    {
  // Requests for MobilePaymentsSdkAuthenticator get the injected
  // RealMobilePaymentsSdkAuthenticator, so this abstract method needs no body.
  @Binds
  public fun bindMobilePaymentsSdkAuthenticator(real: RealMobilePaymentsSdkAuthenticator):
      MobilePaymentsSdkAuthenticator
}
