/*
 * Registers the select-tender layout with the workflow view system, placed in the right spot, and
 * builds a coordinator for each view it binds.
 */
package com.squareup.checkoutflow.selecttender

import com.squareup.container.spot.Spots
import com.squareup.sdk.reader.api.R
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.legacy.Screen

/**
 * The unchecked cast narrows the screen stream to the type the coordinator factory takes; the
 * generic type is not checked at runtime.
 */
class RealSelectTenderViewFactory @Inject constructor(
  selectTenderFactory: SelectTenderCoordinator.Factory
) : AbstractWorkflowViewFactory(
    AbstractWorkflowViewFactory.bindLayout(
        SelectTenderScreenData.KEY,
        R.layout.select_tender_view,
        ScreenHint(spot = Spots.RIGHT)
    ) { @Suppress("UNCHECKED_CAST") selectTenderFactory.create(it as Observable<Screen<*, *>>) }
), SelectTenderViewFactory
