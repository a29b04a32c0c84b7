/*
 * Binds the @InstallationId string in app scope. It reads the "installation-id" string preference
 * and lets InstallationIdGenerator return the stored id, or create and save one.
 */
package com.squareup.settings

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object InstallationIdModule {
  private const val INSTALLATION_ID = "installation-id"

  @Provides
  @InstallationId
  fun provideInstallationId(
    deviceSettingsPreferences: DeviceSettingsPreferences,
    generator: InstallationIdGenerator
  ): String {
    val setting = deviceSettingsPreferences.getString(INSTALLATION_ID)
    return generator.getInstallationId(setting)
  }
}
