/*
 * Binds the @DeviceInformation string to UserAgentBuilder.REAL_DEVICE_INFORMATION for injection.
 */
package com.squareup.http

import dagger.Module
import dagger.Provides

@Module
object RealDeviceInformationModule {
  @Provides @DeviceInformation fun provideDeviceInformation(): String =
    UserAgentBuilder.REAL_DEVICE_INFORMATION
}
