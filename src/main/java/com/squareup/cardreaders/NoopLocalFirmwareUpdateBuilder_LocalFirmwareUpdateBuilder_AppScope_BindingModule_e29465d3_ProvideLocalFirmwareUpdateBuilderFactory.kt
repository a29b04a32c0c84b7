/*
 * Dagger Factory for LocalFirmwareUpdateBuilder. get delegates to the static provider, which calls
 * the module's provide method and null-checks the result before returning it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LocalFirmwareUpdateBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoopLocalFirmwareUpdateBuilder_LocalFirmwareUpdateBuilder_AppScope_BindingModule_e29465d3_ProvideLocalFirmwareUpdateBuilderFactory : Factory<LocalFirmwareUpdateBuilder> {
  override fun get(): LocalFirmwareUpdateBuilder = provideLocalFirmwareUpdateBuilder()

  /**
   * Returns the object itself, so all calls share this one stateless instance.
   */
  @JvmStatic
  public fun create(
  ): NoopLocalFirmwareUpdateBuilder_LocalFirmwareUpdateBuilder_AppScope_BindingModule_e29465d3_ProvideLocalFirmwareUpdateBuilderFactory = this

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message on null.
   */
  @JvmStatic
  public fun provideLocalFirmwareUpdateBuilder(): LocalFirmwareUpdateBuilder =
      Preconditions.checkNotNull(NoopLocalFirmwareUpdateBuilder_LocalFirmwareUpdateBuilder_AppScope_BindingModule_e29465d3.provideLocalFirmwareUpdateBuilder(),
          "Cannot return null from a non-@Nullable @Provides method")
}
