/*
 * Wraps picker screen data as the workflow screen for the list picker.
 */
package com.squareup.listpicker

import shadow.com.squareup.workflow.legacy.V2Screen

data class ListPickerDataScreen(
  val data: ScreenData.PickerScreen
) : V2Screen
