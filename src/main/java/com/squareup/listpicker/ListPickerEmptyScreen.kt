/*
 * Wraps empty-state data as the workflow screen that EmptyStateLayoutRunner renders.
 */
package com.squareup.listpicker

import shadow.com.squareup.workflow.legacy.V2Screen

data class ListPickerEmptyScreen(
  val data: ScreenData.EmptyStateScreen
) : V2Screen
