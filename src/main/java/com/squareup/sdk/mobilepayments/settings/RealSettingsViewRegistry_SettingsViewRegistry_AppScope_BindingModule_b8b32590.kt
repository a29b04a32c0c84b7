/*
 * Dagger module binding SettingsViewRegistry to RealSettingsViewRegistry in the app scope; that
 * class carries no scope annotation, so each injection builds a new registry.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealSettingsViewRegistry::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
public interface RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590 {
  @Binds
  public fun bindSettingsViewRegistry(real: RealSettingsViewRegistry): SettingsViewRegistry
}
