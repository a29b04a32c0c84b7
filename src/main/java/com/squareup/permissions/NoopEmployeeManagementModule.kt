/*
 * Binds EmployeeManagement to the all-permitting no-op implementation.
 */
package com.squareup.permissions

import dagger.Binds
import dagger.Module

@Module
abstract class NoopEmployeeManagementModule {
  @Binds abstract fun provideEmployeeManagement(employeeManagement: NoopEmployeeManagement)
    : EmployeeManagement
}
