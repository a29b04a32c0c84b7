/*
 * Binds CrmPiiAccessibilitySettings to RealCrmPiiAccessibilitySettings in the app scope, so any
 * injection of the interface receives the real class; the marker records that origin as a single,
 * non-multibinding entry of rank 0.
 */
package com.squareup.crm.settings.accessibilityapi

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealCrmPiiAccessibilitySettings::class,
    rank = 0,
)
public interface RealCrmPiiAccessibilitySettings_CrmPiiAccessibilitySettings_AppScope_BindingModule_83cf1c1d {
  @Binds
  public fun bindCrmPiiAccessibilitySettings(real: RealCrmPiiAccessibilitySettings):
      CrmPiiAccessibilitySettings
}
