/*
 * Dagger module that binds DevMiryoWorkerDelayer wherever MiryoWorkerDelayer is injected.
 */
package com.squareup.tmn

import dagger.Binds
import dagger.Module

@Module
abstract class TmnDevModule {
  @Binds
  abstract fun provideMiryoWorkerDelayer(
    miryoWorkerDelayer: DevMiryoWorkerDelayer
  ): MiryoWorkerDelayer
}
