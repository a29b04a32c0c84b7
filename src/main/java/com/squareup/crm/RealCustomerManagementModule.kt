package com.squareup.crm

import dagger.Binds
import dagger.Module

/**
 * Binds the interface to the real implementation so injection sites depend only on the interface.
 */
@Module
abstract class RealCustomerManagementModule {
  /**
   * Installs [RealCustomerManagementSettings] to provide the [CustomerManagementSettings] service.
   */
  @Binds
  abstract fun provideCustomerManagementSettings(settings: RealCustomerManagementSettings):
      CustomerManagementSettings
}
