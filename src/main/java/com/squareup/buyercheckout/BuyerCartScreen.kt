/*
 * Builds the cart Screen, keyed by BuyerCart.KEY, from the screen data and the workflow's event
 * input.
 */
package com.squareup.buyercheckout

import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun BuyerCartScreen(
  screenData: BuyerCart.ScreenData,
  workflow: WorkflowInput<BuyerCheckoutEvent>
) = Screen(BuyerCart.KEY, screenData, workflow)
