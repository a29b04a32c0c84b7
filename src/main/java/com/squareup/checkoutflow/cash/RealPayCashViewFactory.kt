/*
 * Injectable PayCashViewFactory that passes PayCashLayoutRunner to AbstractWorkflowViewFactory.
 */
package com.squareup.checkoutflow.cash

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealPayCashViewFactory @Inject constructor() :
    PayCashViewFactory, AbstractWorkflowViewFactory(PayCashLayoutRunner)
