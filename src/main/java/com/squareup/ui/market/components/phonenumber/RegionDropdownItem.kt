/*
 * Renders one row of the region dropdown with the region's name and calling prefix, its flag as a
 * leading label, and a click that selects it. Each part reads the region list from State at the
 * given index.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.internal.DropdownState

internal class RegionDropdownItem(
  private val state: PhoneNumberState,
  private val dropdownState: MutableState<DropdownState>,
  private val regions: State<List<Region>>,
) {
  @Composable
  fun LazyItemScope.Item(index: Int) {
    val modifier = Modifier.fillMaxWidth()
    // The text joins the display name, " +" and the prefix, so a region named X with prefix 1
    // reads "X +1". Clicking stores the row's locale as the selected locale and then dismisses the
    // dropdown.
    MarketRow(
      primaryText = "${regions.value[index].displayName} +" +
        getCountryCallingPrefixNumber(regions.value[index].locale),
      leadingAccessory = MarketRow.LeadingAccessory.Custom {
        MarketLabel(flagEmoji(regions.value[index].locale))
      },
      onClick = {
        state.selectedLocale = regions.value[index].locale
        dropdownState.onDropdownDismiss()
      },
      modifier = modifier,
    )
  }
}
