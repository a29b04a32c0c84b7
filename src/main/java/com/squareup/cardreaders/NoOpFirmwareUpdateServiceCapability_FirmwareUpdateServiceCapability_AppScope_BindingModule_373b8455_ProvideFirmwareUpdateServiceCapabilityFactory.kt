/*
 * Dagger factory that supplies FirmwareUpdateServiceCapability from the AppScope binding module.
 * get() forwards to the static provider method, and create() hands back this same object because
 * it holds no state or dependencies.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoOpFirmwareUpdateServiceCapability_FirmwareUpdateServiceCapability_AppScope_BindingModule_373b8455_ProvideFirmwareUpdateServiceCapabilityFactory :
    Factory<FirmwareUpdateServiceCapability> {
  override fun `get`(): FirmwareUpdateServiceCapability = provideFirmwareUpdateServiceCapability()

  @JvmStatic
  public fun create():
      NoOpFirmwareUpdateServiceCapability_FirmwareUpdateServiceCapability_AppScope_BindingModule_373b8455_ProvideFirmwareUpdateServiceCapabilityFactory
      = this

  /**
   * Wraps the module call in checkNotNull, so a null result fails immediately with the message
   * below instead of reaching callers.
   */
  @JvmStatic
  public fun provideFirmwareUpdateServiceCapability(): FirmwareUpdateServiceCapability =
      Preconditions.checkNotNull(
          NoOpFirmwareUpdateServiceCapability_FirmwareUpdateServiceCapability_AppScope_BindingModule_373b8455.provideFirmwareUpdateServiceCapability(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
