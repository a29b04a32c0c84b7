/*
 * Maps PayOtherScreen renderings to the pay_other_tender_layout layout, using the injected runner
 * factory's create as the runner constructor. It is the PayOtherViewFactory implementation that
 * PayOtherModule binds.
 */
package com.squareup.checkoutflow.payother

import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealPayOtherViewFactory @Inject constructor(
  payOtherLayoutRunnerFactory: PayOtherLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
    bindLayout(
        PayOtherScreen::class, R.layout.pay_other_tender_layout, runnerConstructor = payOtherLayoutRunnerFactory::create
    )
), PayOtherViewFactory
