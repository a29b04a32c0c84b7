/*
 * Dagger module binding SettingsManager to RealSettingsManager in the app scope, so injecting the
 * interface yields the same single instance that is also registered as Scoped.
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
  originClass = RealSettingsManager::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
internal interface RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b {
  @Binds
  public fun bindSettingsManager(real: RealSettingsManager): SettingsManager
}
