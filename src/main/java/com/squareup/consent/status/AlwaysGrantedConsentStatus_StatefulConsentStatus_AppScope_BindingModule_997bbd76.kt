/*
 * Dagger module, contributed to the AppScope component, that binds StatefulConsentStatus to the
 * single AlwaysGrantedConsentStatus object.
 */
package com.squareup.consent.status

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = AlwaysGrantedConsentStatus::class,
  rank = Int.MIN_VALUE
)
public object AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76 {
  /**
   * Returns the same object on every call, so every injection of StatefulConsentStatus shares one
   * always-granted status.
   */
  @Provides
  public fun provideStatefulConsentStatus(): StatefulConsentStatus = AlwaysGrantedConsentStatus
}
