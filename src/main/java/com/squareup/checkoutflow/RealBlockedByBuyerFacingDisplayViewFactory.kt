/*
 * Registers a single dialog binding that maps the BlockedByBuyerFacingDisplayDialog rendering type
 * to its dialog factory, and exposes it through the BlockedByBuyerFacingDisplayViewFactory
 * interface.
 */
package com.squareup.checkoutflow

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindDialog

class RealBlockedByBuyerFacingDisplayViewFactory @Inject constructor(
  ) :
    BlockedByBuyerFacingDisplayViewFactory,
    AbstractWorkflowViewFactory(
        bindDialog(BlockedByBuyerFacingDisplayDialog::class, ::BlockedByBuyerFacingDisplayDialogFactory)
    )
