package com.squareup.noho.workflow.checkable

import com.squareup.noho.CheckType
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Rendering of a list of rows with a checkable input accessory
 */
data class CheckableGroupRendering(
  val rows: List<RowData> = emptyList()
) : V2Screen {

  /**
   * @param text            The text to be displayed for this row
   * @param checkType       The type of checkable to display
   * @param checked         Whether the row is checked or un-checked
   * @param onCheckChanged  Called when the check state is changed
   */
  data class RowData(
    val text: TextModel<CharSequence>,
    val checkType: CheckType,
    val checked: Boolean,
    val onCheckChanged: (Boolean) -> Unit
  )
}
