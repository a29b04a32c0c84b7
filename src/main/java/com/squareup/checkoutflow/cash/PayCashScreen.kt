/*
 * Rendering for the cash entry screen, carrying display text, the editable amount and callbacks. A
 * null onTenderClicked leaves the tender button disabled. The companion's key identifies this
 * screen type among container keys.
 */
package com.squareup.checkoutflow.cash

import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey
import shadow.com.squareup.workflow.text.WorkflowEditableText

data class PayCashScreen(
  val title: TextModel<CharSequence>,
  val hint: TextModel<CharSequence>,
  val enteredAmount: WorkflowEditableText,
  val onBack: () -> Unit,
  val onTenderClicked: (() -> Unit)?,
) : V2Screen {
  companion object {
    @JvmStatic val KEY = PayCashScreen::class.asLegacyScreenKey()

    @JvmStatic fun isPayCashScreen(key: ContainerTreeKey): Boolean {
      // Compares only type names, so any workflow key for a PayCashScreen matches whatever its
      // other fields hold. Keys that are not WorkflowTreeKey give false through the safe cast.
      return (key as? WorkflowTreeKey)?.screenKey?.typeName == KEY.typeName
    }
  }
}
