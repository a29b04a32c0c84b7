/*
 * Binds RealPaymentPayloadToRequestConverter as the PaymentPayloadToRequestConverter for
 * LoggedInScope. RealPayloadEncrypter, which asks for the interface, therefore receives this
 * class.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(LoggedInScope::class)
@Module
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealPaymentPayloadToRequestConverter::class,
    rank = -2147483648
)
internal interface RealPaymentPayloadToRequestConverter_PaymentPayloadToRequestConverter_LoggedInScope_BindingModule_cb01fc49 {
  @Binds
  public
      /**
       * Having no body, this tells Dagger to use the parameter's type wherever the return type is
       * injected.
       */
      fun bindPaymentPayloadToRequestConverter(realsPaymentPayloadToRequestConverter: RealPaymentPayloadToRequestConverter): PaymentPayloadToRequestConverter
}
