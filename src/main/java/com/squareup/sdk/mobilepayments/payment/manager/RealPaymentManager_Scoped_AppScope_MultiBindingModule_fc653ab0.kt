/*
 * Adds RealPaymentManager to the AppScope set of Scoped objects qualified with ScopedManager.
 * Anything injecting that qualified set receives it alongside the set's other contributions.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = true, 
    originClass = RealPaymentManager::class, 
    qualifierKey = "com.squareup.sdk.mobilepayments.shared.ScopedManager"
)
internal interface RealPaymentManager_Scoped_AppScope_MultiBindingModule_fc653ab0 {
  /**
   * The ScopedManager qualifier must match the marker's qualifierKey. Without it, the binding
   * would join the unqualified Set of Scoped instead.
   */
  @Binds
  @IntoSet
  @ScopedManager
  fun bindScoped(real: RealPaymentManager): Scoped
}
