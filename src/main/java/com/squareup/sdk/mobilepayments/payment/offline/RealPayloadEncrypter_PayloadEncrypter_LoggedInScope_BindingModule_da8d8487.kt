/*
 * Binds RealPayloadEncrypter as the PayloadEncrypter for LoggedInScope, so code that injects the
 * interface gets the Inject-built real class.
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
    originClass = RealPayloadEncrypter::class,
    rank = -2147483648
)
internal interface RealPayloadEncrypter_PayloadEncrypter_LoggedInScope_BindingModule_da8d8487 {
  @Binds
  public
      /**
       * A Binds method has no body; Dagger uses the parameter type as the implementation of the
       * return type.
       */
      fun bindPayloadEncrypter(realspayloadEncrypter: RealPayloadEncrypter): PayloadEncrypter
}
