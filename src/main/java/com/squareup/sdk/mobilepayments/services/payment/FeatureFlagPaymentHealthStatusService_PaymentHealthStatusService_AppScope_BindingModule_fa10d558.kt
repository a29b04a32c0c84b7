/*
 * Anvil contributes this Dagger module to the app scope, so requests for
 * PaymentHealthStatusService are satisfied by FeatureFlagPaymentHealthStatusService as a single
 * binding rather than a multibinding.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(rank = Int.MIN_VALUE, originClass =
    FeatureFlagPaymentHealthStatusService::class, isMultibinding = false)
abstract interface FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_fa10d558
    {
  // Binds adds no wrapping; the injected implementation itself is returned for the interface.
  @Binds
  public abstract fun bindPaymentHealthStatusService(real: FeatureFlagPaymentHealthStatusService):
      PaymentHealthStatusService
}
