/*
 * Click action for one multi-select option. It passes this option and the current selections to
 * buildNewSelections in MultiSelect mode and sends the resulting set to onOptionsSelected.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.properties.SelectField
import kotlinx.collections.immutable.ImmutableSet

internal class MultiSelectOptionClick(
  private val onOptionsSelected: (Set<String>) -> Unit,
  private val option: String,
  private val selections: ImmutableSet<String>
) : () -> Unit {
  override fun invoke() {
    onOptionsSelected(buildNewSelections(option, selections, SelectField.Variant.MultiSelect))
  }
}
