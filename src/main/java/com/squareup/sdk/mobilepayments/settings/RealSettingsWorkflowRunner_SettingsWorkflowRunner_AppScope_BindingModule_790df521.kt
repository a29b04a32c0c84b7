/*
 * Dagger module that binds SettingsWorkflowRunner to RealSettingsWorkflowRunner in the app scope;
 * SettingsComponent.settingsWorkflowRunner returns this type, and RealSettingsManager uses it to
 * open settings.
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
  originClass = RealSettingsWorkflowRunner::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
internal interface RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521 {
  @Binds
  public fun bindSettingsWorkflowRunner(real: RealSettingsWorkflowRunner): SettingsWorkflowRunner
}
