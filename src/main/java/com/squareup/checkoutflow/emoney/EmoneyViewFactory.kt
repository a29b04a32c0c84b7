/*
 * Gathers every view binding the e-money flow needs into one view factory. The payment processing
 * views come from their own factory, while brand selection and the two cancel dialogs are bound
 * here. Both parts are combined through CompoundWorkflowViewFactory, and EmoneyWorkflowModule
 * registers the result for the payment and buyer sets.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionLayoutRunner
import com.squareup.checkoutflow.emoney.miryo.MiryoCancelDialogFactory
import com.squareup.checkoutflow.emoney.miryo.MiryoCancelScreen
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingCancelDialogFactory
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingCancelScreen
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingViewFactory
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.CompoundWorkflowViewFactory

class EmoneyViewFactory @Inject constructor(
  emoneyBrandSelectionFactory: EmoneyBrandSelectionLayoutRunner.Factory,
  emoneyPaymentProcessingViewFactory: EmoneyPaymentProcessingViewFactory,
  emoneyPaymentProcessingDialogFactory: EmoneyPaymentProcessingCancelDialogFactory.Factory,
  miryoCancelDialogFactory: MiryoCancelDialogFactory.Factory
) : CompoundWorkflowViewFactory(
    emoneyPaymentProcessingViewFactory,
    object : AbstractWorkflowViewFactory(
        EmoneyBrandSelectionLayoutRunner.Binding(emoneyBrandSelectionFactory),
        bindDialog(EmoneyPaymentProcessingCancelScreen::class, emoneyPaymentProcessingDialogFactory::create),
        bindDialog(MiryoCancelScreen::class, miryoCancelDialogFactory::create)
    ) {}
)
