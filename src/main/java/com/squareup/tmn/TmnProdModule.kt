/*
 * Dagger module that binds the production delayer to the MiryoWorkerDelayer interface.
 */
package com.squareup.tmn

import dagger.Binds
import dagger.Module

@Module
abstract class TmnProdModule {

  @Binds
  abstract fun provideMiryoWorkerDelayer(
    miryoWorkerDelayer: ProdMiryoWorkerDelayer
  ): MiryoWorkerDelayer
}
