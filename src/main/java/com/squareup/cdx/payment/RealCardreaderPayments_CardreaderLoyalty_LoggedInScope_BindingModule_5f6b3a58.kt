/*
 * Dagger module that Anvil contributes to LoggedInScope; its @Binds method makes requests for
 * CardreaderLoyalty resolve to the RealCardreaderPayments binding, with no factory code of its
 * own.
 */
package com.squareup.cdx.payment

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealCardreaderPayments::class,
  rank = -2147483648,
)
@Module
@ContributesTo(scope = LoggedInScope::class)
public interface RealCardreaderPayments_CardreaderLoyalty_LoggedInScope_BindingModule_5f6b3a58 {
  @Binds
  public fun bindCardreaderLoyalty(real: RealCardreaderPayments): CardreaderLoyalty
}
