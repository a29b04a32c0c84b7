package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketButtonGroup.RowArrangement
import com.squareup.ui.market.components.MarketButtonGroup.StackArrangement
import com.squareup.ui.market.core.components.properties.Button.Rank
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.toImmutableList

/**
 * Delegating [ColumnScope] that adds a customizable default button group footer.
 */
class FooterDialogScope internal constructor(
  private val columnScope: ColumnScope
) : ColumnScope by columnScope {
  /**
   * Composes a default [MarketButtonGroup] from the given button data, laid out as a fluid row
   * when there are exactly two buttons and stacked otherwise.
   */
  @Composable fun DefaultButtonGroup(
    modifier: Modifier = Modifier,
    primaryButtonData: MarketButtonGroup.ButtonData? = null,
    secondaryButtonData: MarketButtonGroup.ButtonData? = null,
    ternaryButtonData: MarketButtonGroup.ButtonData? = null,
    style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle(),
  ) {
    // Null button data is dropped, so the list holds zero to three buttons in primary, secondary,
    // ternary order. Each button is styled with the rank of its parameter.
    val buttons = listOfNotNull(
      ensureStyled(primaryButtonData, Rank.PRIMARY),
      ensureStyled(secondaryButtonData, Rank.SECONDARY),
      ensureStyled(ternaryButtonData, Rank.TERTIARY),
    ).toImmutableList()

    // The caller's modifier is extended with full width, so a width set by the caller is combined
    // with fillMaxWidth rather than replacing it.
    MarketButtonGroup(
      buttons,
      modifier.fillMaxWidth(),
      when (buttons.size) {
        // Only a pair sits side by side; a single button, three buttons or an empty list all use
        // the stacked arrangement. For example, passing only primary and ternary data still gives
        // two buttons and a row.
        2 -> RowArrangement.Fluid
        else -> StackArrangement
      },
      style = style.buttonGroupStyle,
    )
  }
}
