/*
 * Binds RolodexServiceHelper to RealRolodexServiceHelper, with one shared instance per logged-in
 * scope.
 */
package com.squareup.crm

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module

@Module
abstract class RolodexModule {
  @Binds
  @SingleIn(LoggedInScope::class)
  abstract fun bindRolodexServiceHelper(serviceHelper: RealRolodexServiceHelper): RolodexServiceHelper
}
