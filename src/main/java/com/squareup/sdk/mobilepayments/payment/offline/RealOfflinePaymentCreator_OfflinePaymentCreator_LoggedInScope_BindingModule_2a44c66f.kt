/*
 * Registers, for the LoggedInScope component, that any request for OfflinePaymentCreator is served
 * by RealOfflinePaymentCreator.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealOfflinePaymentCreator::class,
  rank = -2147483648
)
internal interface RealOfflinePaymentCreator_OfflinePaymentCreator_LoggedInScope_BindingModule_2a44c66f {
  @Binds
  public fun bindOfflinePaymentCreator(real: RealOfflinePaymentCreator): OfflinePaymentCreator
}
