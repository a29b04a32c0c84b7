/*
 * Binds NoOpAccessibilitySettings as the AccessibilitySettings of the AppScope graph through an
 * Anvil-contributed Dagger module. The @Binds method has no body, so Dagger supplies the instance
 * from NoOpAccessibilitySettings's own binding.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoOpAccessibilitySettings::class,
  rank = Int.MIN_VALUE
)
public interface NoOpAccessibilitySettings_AccessibilitySettings_AppScope_BindingModule_0882fbbe {
  @Binds
  public fun bindAccessibilitySettings(real: NoOpAccessibilitySettings): AccessibilitySettings
}
