/*
 * Dagger module that includes CoreNetworkProcessingModule and binds the screen workflow and view
 * factory interfaces to their Real implementations. Anything injecting either interface receives
 * the Real class.
 */
package com.squareup.checkoutflow.core.networkprocessingui

import com.squareup.checkoutflow.core.networkprocessing.CoreNetworkProcessingModule
import dagger.Binds
import dagger.Module

@Module(includes = [CoreNetworkProcessingModule::class])
abstract class NetworkProcessingModule {

  @Binds abstract fun bindNetworkProcessingScreenWorkflow(
    networkProcessingScreenWorkflow: RealNetworkProcessingScreenWorkflow
  ): NetworkProcessingScreenWorkflow

  @Binds abstract fun bindNetworkProcessingViewFactory(
    tenderScreenViewFactory: RealNetworkProcessingViewFactory
  ): NetworkProcessingViewFactory
}
