/*
 * Dagger module that wires the e-money payment processing screen. It supplies the qualified view
 * inflater and binds the view factory interface to its real class.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingViewFactory
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingViewFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import shadow.com.squareup.workflow.InflaterDelegate

@Module
abstract class EmoneyPaymentProcessingScreenModule {
  companion object {
    // Workflow Viewbinding System - inflate views.
    @Provides
    @EmoneyPaymentProcessing
    fun provideInflater(): InflaterDelegate {
      return InflaterDelegate.Real
    }
  }

  /**
   * Requests for EmoneyPaymentProcessingViewFactory receive
   * RealEmoneyPaymentProcessingViewFactory.
   */
  @Binds
  internal abstract fun bindEmoneyPaymentProcessingViewFactory(
    realEmoneyPaymentProcessingViewFactory: RealEmoneyPaymentProcessingViewFactory
  ): EmoneyPaymentProcessingViewFactory
}
