/*
 * Dagger module binding RealIntermissionHelper as the IntermissionHelper implementation.
 */
package com.squareup.intermission

import dagger.Binds
import dagger.Module

@Module
abstract class IntermissionModule {
  @Binds
  abstract fun bindIntermission(helper: RealIntermissionHelper): IntermissionHelper
}
