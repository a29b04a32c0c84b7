package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Lays out the tall pad in three columns. Digits 1 to 9 fill the grid, and 0, the leading bottom
 * button and the trailing top button share one bottom row.
 */
internal class MarketNumpadTallContent(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val style: MarketNumpadStyle,
  private val enabled: Boolean,
) : @Composable (GridScaffoldScope) -> Unit {
  /**
   * The zero key's click handler is remembered per configuration, so it is rebuilt only when the
   * configuration changes.
   */
  @Composable
  override fun invoke(scaffold: GridScaffoldScope) {
    // The zero key's span depends on zeroColumn. Without a leading bottom button it covers columns
    // 0 to 1 (span 2). With one it covers column 1 only (span 1), so column 2 stays free for the
    // trailing top button.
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
            colSpan = 2 - zeroColumn,
          ),
        enabled = enabled,
        style = style,
        onClick = remember(configuration) { MarketNumpadZeroAction(configuration) }
      )

      // Trailing top button, at the end of the bottom row.
      configuration.trailingTop.Content(
        modifier = Modifier
          .testTag(configuration.trailingTopTag)
          .cell(
            row = bottomRow,
            column = 2,
          ),
        enabled = enabled,
        style = style,
        onClick = configuration.onTrailingTop
      )

      // Trailing bottom button (if provided), spanning the full width.
      configuration.trailingBottom?.Content(
        modifier = Modifier
          .testTag(configuration.trailingBottomTag)
          .cell(
            row = bottomRow + 1,
            column = 0,
            colSpan = 3
          ),
        enabled = enabled,
        style = style,
        onClick = configuration.onTrailingBottom
      )
    }
  }
}
