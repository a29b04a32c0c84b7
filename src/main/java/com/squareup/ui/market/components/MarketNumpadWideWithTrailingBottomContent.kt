package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Lays out the wide pad. Digits and 0 take columns 0 to 2, and the trailing top and trailing
 * bottom buttons stack in column 3, each two rows tall.
 */
internal class MarketNumpadWideWithTrailingBottomContent(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val style: MarketNumpadStyle,
  private val enabled: Boolean,
) : @Composable (GridScaffoldScope) -> Unit {
  @Composable
  override fun invoke(scaffold: GridScaffoldScope) {
    // This layout requires trailingBottom to be non-null, because it is dereferenced with !! below
    // and would throw a NullPointerException if null. The zero key fills the rest of its row up to
    // column 2: span 3 from column 0, or span 2 from column 1 when a leading bottom button takes
    // column 0. The trailing buttons sit at fixed rows 0 to 1 and 2 to 3, whatever the top
    // accessory does.
    with(scaffold) {
      // Add a top-accessory, if provided.
      configuration.topAccessory?.Content(
        modifier = Modifier
          .cell(row = 0, column = 0, colSpan = 3)
          .testTag(configuration.topAccessoryTag),
        style = style,
      )

      // Digits, 1 to 9
      with(MarketNumpad) { Digits1To9(style, enabled, configuration) }

      // The 0 key moves one column right when a leading bottom button is shown.
      val zeroColumn = if (configuration.leadingBottom != null) 1 else 0
      // The bottom row moves down by one when the top accessory takes the first row.
      val bottomRow = if (configuration.topAccessory == null) 3 else 4

      // Leading bottom button (if provided).
      configuration.leadingBottom?.Content(
        modifier = Modifier
          .testTag(configuration.leadingBottomTag)
          .cell(
            row = bottomRow,
            column = 0,
          ),
        enabled = enabled,
        style = style,
        onClick = configuration.onLeadingBottom
      )

      // 0
      MarketNumpad.Button.Digits[0].Content(
        modifier = Modifier
          .testTag(NUMPAD_DIGIT_TEST_TAGS[0])
          .cell(
            row = bottomRow,
            column = zeroColumn,
            colSpan = 3 - zeroColumn,
          ),
        enabled = enabled,
        style = style,
        onClick = remember(configuration) { MarketNumpadZeroAction(configuration) }
      )

      // Trailing top button, spanning two rows in the last column.
      configuration.trailingTop.Content(
        modifier = Modifier
          .testTag(configuration.trailingTopTag)
          .cell(
            row = 0,
            column = 3,
            rowSpan = 2
          ),
        enabled = enabled,
        style = style,
        onClick = configuration.onTrailingTop
      )

      // Trailing bottom button, below the trailing top one.
      configuration.trailingBottom!!.Content(
        modifier = Modifier
          .testTag(configuration.trailingBottomTag)
          .cell(
            row = 2,
            column = 3,
            rowSpan = 2
          ),
        enabled = enabled,
        style = style,
        onClick = configuration.onTrailingBottom
      )
    }
  }
}
