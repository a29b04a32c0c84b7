/*
 * Dagger module that Anvil contributes to LoggedInScope; its @Binds method makes requests for
 * CardreaderRecords resolve to the RealCardreaderPayments binding, with no factory code of its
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
public interface RealCardreaderPayments_CardreaderRecords_LoggedInScope_BindingModule_e18c0ea6 {
  @Binds
  public fun bindCardreaderRecords(real: RealCardreaderPayments): CardreaderRecords
}
