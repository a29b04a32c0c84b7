/*
 * Wraps screen data in a legacy Screen keyed by SelectTenderScreenData.KEY, passing
 * WorkflowInput.disabled() as its event input.
 */
package com.squareup.checkoutflow.selecttender

import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun createSelectTenderScreen(
  screenData: SelectTenderScreenData
): Screen<SelectTenderScreenData, Unit> {
  return Screen(
      SelectTenderScreenData.KEY,
      screenData,
      WorkflowInput.disabled()
  )
}
