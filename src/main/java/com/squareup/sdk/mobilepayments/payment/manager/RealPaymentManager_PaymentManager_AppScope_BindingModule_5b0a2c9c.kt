/*
 * Dagger module that Anvil contributes to AppScope. It binds RealPaymentManager as the single
 * PaymentManager, and the marker records the origin class with rank Int.MIN_VALUE.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false, 
    originClass = RealPaymentManager::class, 
    rank = Int.MIN_VALUE
)
internal interface RealPaymentManager_PaymentManager_AppScope_BindingModule_5b0a2c9c {
  /**
   * Binds only aliases the type, so Dagger must be able to provide RealPaymentManager itself.
   */
  @Binds
  fun bindPaymentManager(real: RealPaymentManager): PaymentManager
}
