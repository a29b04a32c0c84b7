/*
 * Draws one dropdown menu entry as a full-width MarketRow using the stylesheet's row style. The
 * select-field variant picks the trailing accessory, and that accessory is the only place the
 * selected flag shows. When lastItem is set, the entry gets a copy of the style whose divider is
 * transparent and zero-size, so no separator line follows the final entry. The label, click
 * handler, enabled flag and optional leading icon pass straight through to the row.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

public object MarketDropdownMenuScope {
  @Composable public fun Item(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    @MarketUi.Redesign
    variant: SelectField.Variant = SelectField.Variant.Default,
    lastItem: Boolean = false,
    leadingIcon: MarketRow.LeadingAccessory.Icon? = null,
  ) {
    val style = MarketContext.marketStylesheet().rowStyle()
    val styledModifier = modifier.fillMaxWidth()

    // SingleSelect gives a radio and MultiSelect gives a checkbox, both showing selected. Default
    // gives no accessory, so selected has no visible effect for that variant.
    val trailingAccessory = when (variant) {
      SelectField.Variant.SingleSelect ->
        MarketRow.TrailingAccessory.Radio(selected)

      SelectField.Variant.MultiSelect ->
        MarketRow.TrailingAccessory.Checkbox(selected)

      SelectField.Variant.Default -> null
    }

    @OptIn(MarketUi.Internal::class)
    val finalStyle = if (lastItem) {
      style.copy(
        rowBlockStyle = style.rowBlockStyle.copy(
          dividerColor = MarketStateColors(MarketColor.TRANSPARENT),
          dividerSize = 0.mdp,
        ),
      )
    } else {
      style
    }

    MarketRow(
      modifier = styledModifier,
      primaryText = label,
      onClick = onClick,
      enabled = enabled,
      leadingAccessory = leadingIcon,
      trailingAccessory = trailingAccessory,
      style = finalStyle,
    )
  }
}
