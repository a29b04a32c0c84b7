/*
 * Dagger module that registers the e-money feature with checkout and binds each e-money workflow
 * interface to its real class. The same EmoneyViewFactory is added to two view factory sets, one
 * qualified for payment and one for the buyer. The tender option factory goes into the
 * activity-scoped set, so each of these collections picks up e-money without naming it.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionWorkflow
import com.squareup.checkoutflow.emoney.brandselection.RealEmoneyBrandSelectionWorkflow
import com.squareup.checkoutflow.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.checkoutflow.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.checkoutflow.emoney.miryo.RealEmoneyMiryoWorkflow
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import com.squareup.tenderpayment.ForPayment
import com.squareup.ui.buyer.ForBuyer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.workflow.WorkflowViewFactory

@Module
internal abstract class EmoneyWorkflowModule {

  /**
   * IntoSet adds to a multibound set instead of replacing it. The ForPayment qualifier keeps this
   * set apart from the buyer set below.
   */
  @Binds @IntoSet @ForPayment abstract fun bindEmoneyIntoMainActivity(
    viewFactory: EmoneyViewFactory
  ): WorkflowViewFactory

  @Binds @IntoSet @ForBuyer abstract fun bindEmoneyIntoBuyer(
    viewFactory: EmoneyViewFactory
  ): WorkflowViewFactory

  /**
   * Takes the EmoneyTenderOptionFactory interface, which is bound to RealEmoneyTenderOptionFactory
   * at the end of this module.
   */
  @Binds @IntoSet @ForScope(ActivityScope::class)
  abstract fun bindEmoneyIntoCheckoutflowTenderOptionFactories(
    tenderOptionFactory: EmoneyTenderOptionFactory
  ): TenderOptionFactory

  /**
   * Each remaining binding lets callers inject the interface while Dagger supplies the Real class.
   */
  @Binds abstract fun provideEmoneyBrandSelectionWorkflow(
    workflow: RealEmoneyBrandSelectionWorkflow
  ): EmoneyBrandSelectionWorkflow

  @Binds abstract fun provideEmoneyCheckBalanceWorkflow(
    workflow: RealEmoneyCheckBalanceWorkflow
  ): EmoneyCheckBalanceWorkflow

  @Binds abstract fun provideEmoneyMiryoWorkflow(
    workflow: RealEmoneyMiryoWorkflow
  ): EmoneyMiryoWorkflow

  @Binds abstract fun provideEmoneyPaymentProcessingWorkflow(
    workflow: RealEmoneyPaymentProcessingWorkflow
  ): EmoneyPaymentProcessingWorkflow

  @Binds abstract fun provideEmoneyWorkflow(realEmoneyWorkflow: RealEmoneyWorkflow): EmoneyWorkflow

  @Binds abstract fun provideEmoneyTenderOptionFactory(
    realEmoneyTenderOptionFactory: RealEmoneyTenderOptionFactory
  ): EmoneyTenderOptionFactory
}
