/*
 * A Dagger module contributed to LoggedInScope through Anvil. It binds RealPaymentEngine as the
 * PaymentEngine implementation, so requests for PaymentEngine in that scope receive the real
 * engine.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.LoggedInScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(LoggedInScope::class)
@Module
@InternalBindingMarker(isMultibinding = false, originClass = RealPaymentEngine::class, rank = -2147483648)
internal interface RealPaymentEngine_PaymentEngine_LoggedInScope_BindingModule_9140d579 {
  @Binds
  public
      fun bindPaymentEngine(real: RealPaymentEngine): PaymentEngine
}
