/*
 * Dagger module for the e-money payment-processing screen: it binds the view-factory interface to
 * its T2 implementation and supplies NightModeInflater as the inflater qualified with
 * @EmoneyPaymentProcessing.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingViewFactory
import com.squareup.checkoutflow.emoney.paymentprocessing.RealT2EmoneyPaymentProcessingViewFactory
import dagger.Binds
import dagger.Provides
import shadow.com.squareup.workflow.InflaterDelegate

@dagger.Module
internal abstract class T2EmoneyPaymentProcessingScreenModule {
  @Binds
  abstract fun bindEmoneyPaymentProcessingViewFactory(
    realT2EmoneyPaymentProcessingViewFactory: RealT2EmoneyPaymentProcessingViewFactory
  ): EmoneyPaymentProcessingViewFactory

  companion object {
    @Provides
    @EmoneyPaymentProcessing
    fun provideInflater(): InflaterDelegate =
      NightModeInflater
  }
}
