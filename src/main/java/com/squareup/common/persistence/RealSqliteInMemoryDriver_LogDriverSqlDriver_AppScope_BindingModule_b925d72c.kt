/*
 * Dagger module, contributed to the AppScope component, that binds RealSqliteInMemoryDriver as the
 * LogDriverSqlDriver qualified with LogDriverInMemoryDriver, so injecting that qualified type
 * yields the in-memory driver instance.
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
  originClass = RealSqliteInMemoryDriver::class,
  qualifierKey = "com.squareup.common.persistence.LogDriverInMemoryDriver",
  rank = Int.MIN_VALUE
)
@Module
public interface RealSqliteInMemoryDriver_LogDriverSqlDriver_AppScope_BindingModule_b925d72c {
  @Binds
  @LogDriverInMemoryDriver
  public fun bindLogDriverSqlDriver(real: RealSqliteInMemoryDriver): LogDriverSqlDriver
}
