/*
 * Dagger module contributed to AppScope that binds RealSystemPermissionsChecker as the
 * SystemPermissionsChecker implementation.
 */
package com.squareup.systempermissions

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealSystemPermissionsChecker::class,
  rank = Int.MIN_VALUE,
)
public interface RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832 {
  /**
   * Binds only maps the interface to the class. The instance comes from the checker's inject
   * constructor.
   */
  @Binds
  public fun bindSystemPermissionsChecker(real: RealSystemPermissionsChecker): SystemPermissionsChecker
}
