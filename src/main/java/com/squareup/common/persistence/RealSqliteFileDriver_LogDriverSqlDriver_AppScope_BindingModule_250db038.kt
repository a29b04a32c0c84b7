/*
 * Dagger module, contributed to the AppScope component, that binds RealSqliteFileDriver as the
 * LogDriverSqlDriver qualified with LogDriverSqlFileDriver, so injecting that qualified type
 * yields the file-backed driver instance.
 */
package com.squareup.common.persistence

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealSqliteFileDriver::class,
  qualifierKey = "com.squareup.common.persistence.LogDriverSqlFileDriver",
  rank = Int.MIN_VALUE
)
@Module
public interface RealSqliteFileDriver_LogDriverSqlDriver_AppScope_BindingModule_250db038 {
  @Binds
  @LogDriverSqlFileDriver
  public fun bindLogDriverSqlDriver(real: RealSqliteFileDriver): LogDriverSqlDriver
}
