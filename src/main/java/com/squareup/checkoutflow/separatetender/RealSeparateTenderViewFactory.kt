/*
 * Maps each separate-tender rendering type to the view that shows it. The amount screen and the
 * custom even-split screen are inflated into the right-hand spot and run by their coordinators.
 * The cancel screen is shown as a dialog instead.
 */
package com.squareup.checkoutflow.separatetender

import com.squareup.container.spot.Spots
import com.squareup.dagger.ActivityScope
import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint

/**
 * Provides this class wherever SeparateTenderViewFactory is injected within the activity scope.
 */
@ContributesBinding(
    boundType = SeparateTenderViewFactory::class,
    scope = ActivityScope::class
)
class RealSeparateTenderViewFactory
/**
 * The coordinator factories are used only as runner constructors. Each one is handed the inflated
 * view for its layout.
 */
@Inject constructor(
  separateTenderFactory: SeparateTenderCoordinator.Factory,
  separateCustomEvenFactory: SeparateCustomEvenCoordinator.Factory
) : AbstractWorkflowViewFactory(
    bindLayout(
        SeparateTenderData::class,
        R.layout.split_tender_amount_layout,
        ScreenHint(spot = Spots.RIGHT),
        runnerConstructor = separateTenderFactory::create
    ),

    bindLayout(
        SeparateTenderCustomEvenSplitScreenData::class,
        R.layout.split_tender_custom_even_split_layout,
        ScreenHint(spot = Spots.RIGHT),
        runnerConstructor = separateCustomEvenFactory::build
    ),

    bindDialog(
        SeparateTenderCancelScreenData::class,
        ::CancelStagedTenderDialogFactory
    )
),
    SeparateTenderViewFactory
