/*
 * Implements a no-argument callback that adds one option string to a mutable set state or removes
 * it. It then passes the updated set to the dropdown button's onSelectionsCompleted.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/** Toggles [textString] in the selected options and reports the new selection. */
internal class OverflowOptionToggle(
  private val textString: String,
  private val selectedDetail: MarketFilterGroupData.FilterButton.DropdownFilterButton,
  private val selectedOptionsDelegate: MutableState<ImmutableSet<String>>,
) : () -> Unit {
  override fun invoke() {
    // Membership is read from the current state, so repeated calls alternate between removing and
    // adding.
    val isSelected = selectedOptionsDelegate.value.contains(textString)
    selectedOptionsDelegate.value =
      if (isSelected) {
        selectedOptionsDelegate.value.minus(textString).toImmutableSet()
      } else {
        selectedOptionsDelegate.value.plus(textString).toImmutableSet()
      }
    // Reads the state again to report the set just written; for example, toggling "B" on {"A"}
    // reports {"A","B"}.
    selectedDetail.onSelectionsCompleted(
      selectedOptionsDelegate.value
    )
  }
}
