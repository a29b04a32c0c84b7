package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Lays out a wide numpad that has no trailing-bottom button: digits 1-9 first, then one bottom row
 * holding the leading-bottom button, zero and trailing top.
 */
internal class MarketNumpadContentWideWithoutTrailingBottom(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val style: MarketNumpadStyle,
  private val enabled: Boolean,
) : @Composable (GridScaffoldScope) -> Unit {
  @Composable override fun invoke(scope: GridScaffoldScope) {
    // The accessory sits at cell (0, 0) with arguments 1 and 3.
    configuration.topAccessory?.Content(
      with(scope) { Modifier.cell(0, 0, 1, 3) }
        .testTag(configuration.topAccessoryTag),
      style,
    )

    // Add all digits 1 - 9.
    with(MarketNumpad) {
      scope.Digits1To9(
        style = style,
        enabled = enabled,
        configuration = configuration,
      )
    }

    // Configure positions for all buttons.
    // If we have a button in the lower left position, we'll need to shift the zero button
    // 1 column to the right.
    val zeroColumnOffset = if (configuration.leadingBottom != null) 1 else 0

    // With a top accessory in row 0 the digit rows shift down by one, so the bottom row becomes 4
    // instead of 3.
    val buttonRow = if (configuration.topAccessory != null) 4 else 3
    // Leading bottom. Add it starting on column 0.
    configuration.leadingBottom?.Content(
      with(scope) {
        Modifier
          .testTag(configuration.leadingBottomTag)
          .cell(buttonRow, 0)
      },
      enabled,
      style,
      configuration.onLeadingBottom,
    )

    // Add zero, automatically shifted if needed.
    MarketNumpad.Button.Digits[0].Content(
      with(scope) {
        // Zero always ends at column 1: alone it spans columns 0-1 (offset 0, span 2); with a
        // leading-bottom button it takes only column 1 (offset 1, span 1).
        Modifier
          .testTag(NUMPAD_DIGIT_TEST_TAGS[0])
          .cell(buttonRow, zeroColumnOffset, colSpan = 2 - zeroColumnOffset)
      },
      enabled,
      style,
      remember(configuration) { { configuration.onDigit(0) } },
    )

    // Trailing top.
    configuration.trailingTop.Content(
      with(scope) {
        Modifier
          .testTag(configuration.trailingTopTag)
          .cell(buttonRow, 2)
      },
      enabled,
      style,
      configuration.onTrailingTop,
    )
  }

}
