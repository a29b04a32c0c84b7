/*
 * Draws the number field's hint as a plus sign followed by the selected region's example country
 * code. It reads the region from State, so the label redraws when the region changes.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.compatibleWrapperFor
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPhoneNumberFieldStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState

private class PhoneNumberHint(
  private val style: MarketPhoneNumberFieldStyle,
  private val enabled: Boolean,
  private val indicationState: VisualIndicationState,
  private val selectedRegion: State<Region>,
) {
  @Composable
  fun Content() {
    // Alignment comes from the hint text style and defaults to start when that style sets none.
    MarketLabel(
      text = "+${selectedRegion.value.phoneNumberExample.countryCode}",
      style = MarketLabelStyle(
        textStyle = style.fieldStyle.hintStyle,
        textAlignment = style.fieldStyle.hintStyle.textAlign ?: MarketTextAlignment.Start,
        textColor = (if (enabled) {
          // When enabled, the hint uses the field's text color for the current indication state.
          // When disabled, it uses the fixed hint color.
          style.fieldStyle.textStateColors.currentColor(indicationState)
        } else {
          style.fieldStyle.hintColor
        }).compatibleWrapperFor(),
      ),
    )
  }
}
