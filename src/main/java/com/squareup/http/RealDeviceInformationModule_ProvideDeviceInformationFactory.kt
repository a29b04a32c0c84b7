/*
 * Stateless singleton Dagger factory for the @DeviceInformation string. create() returns the
 * object itself, and get() calls the module's provider through a helper that throws if the result
 * is null.
 */
package com.squareup.http

import dagger.internal.Factory
import dagger.internal.Preconditions

public object RealDeviceInformationModule_ProvideDeviceInformationFactory : Factory<String> {
  public override fun `get`(): String = provideDeviceInformation()

  @JvmStatic
  public fun create(): RealDeviceInformationModule_ProvideDeviceInformationFactory =
      RealDeviceInformationModule_ProvideDeviceInformationFactory

  @JvmStatic
  public fun provideDeviceInformation(): String =
      Preconditions.checkNotNull(RealDeviceInformationModule.provideDeviceInformation(),
      "Cannot return null from a non-@Nullable @Provides method")
}
