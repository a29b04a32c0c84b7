/*
 * Dagger Factory for the @InstallationId string. get() fetches the preferences and the generator
 * from their providers and calls InstallationIdModule.provideInstallationId. Each get() repeats
 * the lookup, which returns the saved preference value once one exists.
 */
package com.squareup.settings

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class InstallationIdModule_ProvideInstallationIdFactory(
  private val deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
  private val generator: Provider<InstallationIdGenerator>
) : Factory<String> {
  override fun get(): String {
    return provideInstallationId(deviceSettingsPreferences.get(), generator.get())
  }

  companion object {
    @JvmStatic
    fun create(
      deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
      generator: Provider<InstallationIdGenerator>
    ): InstallationIdModule_ProvideInstallationIdFactory {
      return InstallationIdModule_ProvideInstallationIdFactory(deviceSettingsPreferences, generator)
    }

    @JvmStatic
    fun provideInstallationId(
      deviceSettingsPreferences: DeviceSettingsPreferences,
      generator: InstallationIdGenerator
    ): String {
      // A null id throws here with the message below.
      return Preconditions.checkNotNull(
          InstallationIdModule.provideInstallationId(deviceSettingsPreferences, generator),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
