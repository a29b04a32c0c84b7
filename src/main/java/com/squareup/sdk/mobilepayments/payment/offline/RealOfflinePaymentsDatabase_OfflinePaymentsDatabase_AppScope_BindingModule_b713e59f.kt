/*
 * Registers, for the app-wide component, that requests for OfflinePaymentsDatabase are served by
 * RealOfflinePaymentsDatabase.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealOfflinePaymentsDatabase::class,
  rank = -2147483648
)
public interface RealOfflinePaymentsDatabase_OfflinePaymentsDatabase_AppScope_BindingModule_b713e59f {
  /**
   * This is only an alias; the single app-scoped instance comes from the class's own scope
   * annotation.
   */
  @Binds
  public fun bindOfflinePaymentsDatabase(real: RealOfflinePaymentsDatabase): OfflinePaymentsDatabase
}
