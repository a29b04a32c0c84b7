/*
 * Supplies the error screen's view factory by passing OrderErrorScreenWorkflowLayoutRunner to
 * AbstractWorkflowViewFactory; Anvil contributes it as OrderErrorScreenWorkflowViewFactory to the
 * ActivityScope graph.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = OrderErrorScreenWorkflowViewFactory::class
)
class RealOrderErrorScreenWorkflowViewFactory @Inject constructor() : AbstractWorkflowViewFactory(
  OrderErrorScreenWorkflowLayoutRunner
), OrderErrorScreenWorkflowViewFactory
