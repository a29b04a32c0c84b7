/*
 * Combines every view factory that the buyer scope needs into one CompoundWorkflowViewFactory. The
 * injected @ForBuyer set is spread in first, followed by the separated-printouts factory. Last
 * comes an inline factory that binds StoreAndForwardQuickEnableScreen to its layout, with a hint
 * to place it below other content and with runners built by the injected factory's create.
 */
package com.squareup.ui.buyer.workflow

import com.squareup.container.spot.Spots
import com.squareup.sdk.reader.api.R
import com.squareup.separatedprintouts.api.SeparatedPrintoutsViewFactory
import com.squareup.ui.buyer.ForBuyer
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableLayoutRunner
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableScreen
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.CompoundWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.WorkflowViewFactory

class BuyerScopeViewFactory @Inject constructor(
  storeAndForwardQuickEnableFactory: StoreAndForwardQuickEnableLayoutRunner.Factory,
  separatedPrintoutsViewFactory: SeparatedPrintoutsViewFactory,
  @ForBuyer viewFactories: @JvmSuppressWildcards Set<WorkflowViewFactory>
) : CompoundWorkflowViewFactory(
    *viewFactories.toTypedArray(),
    separatedPrintoutsViewFactory,
    object : AbstractWorkflowViewFactory(
        AbstractWorkflowViewFactory.bindLayout(
            StoreAndForwardQuickEnableScreen::class,
            R.layout.store_and_forward_quick_enable_view,
            ScreenHint(spot = Spots.BELOW),
            runnerConstructor = storeAndForwardQuickEnableFactory::create
        )
    ) {}
)
