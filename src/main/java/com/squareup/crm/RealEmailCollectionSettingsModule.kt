package com.squareup.crm

import dagger.Binds
import dagger.Module

/**
 * Binds the interface to the real implementation so injection sites depend only on the interface.
 */
@Module
abstract class RealEmailCollectionSettingsModule {
  /**
   * Installs [RealEmailCollectionSettings] to provide the [EmailCollectionSettings] service.
   */
  @Binds
  abstract fun provideEmailCollectionSettings(settings: RealEmailCollectionSettings):
      EmailCollectionSettings
}
