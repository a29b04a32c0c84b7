/*
 * A Dagger module that binds the select-tender interfaces to their concrete classes, so callers
 * inject the view factory, the workflow and the additional tender options by their interfaces.
 */
package com.squareup.checkoutflow.selecttender

import com.squareup.checkoutflow.selecttender.tenderoption.AdditionalTenderOptions
import dagger.Binds
import dagger.Module

@Module
abstract class SelectTenderModule {

  @Binds
  abstract fun provideSelectTenderViewFactory(
    realSelectTenderViewFactory: RealSelectTenderViewFactory
  ): SelectTenderViewFactory

  @Binds
  abstract fun provideSelectTenderWorkflow(
    realSelectTenderWorkflow: RealSelectTenderWorkflow
  ): SelectTenderWorkflow

  @Binds
  abstract fun provideAdditionalTenderOptions(
    realAdditionalTenderOptions: RealAdditionalTenderOptions
  ): AdditionalTenderOptions
}
