package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.components.core.MarketNumpadId
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Test tags for the digit buttons in the numpad, indexed by digit (0-9).
 */
val NUMPAD_DIGIT_TEST_TAGS = Array(10) { "NumpadDigit$it" }

/**
 * Test tag for the `Decimal` button in the numpad.
 */
const val NUMPAD_DECIMAL_TEST_TAG = "NumpadDecimal"

/**
 * Test tag for the `DoubleZero` button in the numpad.
 */
const val NUMPAD_DOUBLE_ZERO_TEST_TAG = "NumpadDoubleZero"

/**
 * Test tag for the `Done` button in the numpad.
 */
const val NUMPAD_DONE_TEST_TAG = "NumpadDone"

/**
 * Test tag for the `AmPmSwitcher` button in the numpad.
 */
const val NUMPAD_AMPMSWITCHER_TEST_TAG = "NumpadAMPM"

/**
 * Test tag for the `Add` button in the numpad.
 */
const val NUMPAD_ADD_TEST_TAG = "NumpadAdd"

/**
 * Test tag for the `Backspace` button in the numpad.
 */
const val NUMPAD_BACKSPACE_TEST_TAG = "NumpadBackspace"

/**
 * Draws a numpad of the given type in the layout named by the style, and tags the root with
 * MarketNumpadId for lookup. The default style comes from the current stylesheet's size class, so
 * the layout follows the screen unless a style is passed in.
 */
@Composable
fun MarketNumpad(
  type: MarketNumpad.Type,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketNumpadStyle = MarketContext.marketStylesheet().numpadStyle()
) {
  // Both branches pass the same arguments and the same marketId tag, so only the style's layout
  // decides whether the wide or tall content is drawn.
  when (style.layout) {
    Numpad.Layout.Wide -> {
      MarketNumpad.NumpadContentWide(
          enabled,
          type,
          style,
          modifier.marketId(MarketNumpadId)
      )
    }

    Numpad.Layout.Tall -> {
      MarketNumpad.NumpadContentTall(
          enabled,
          type,
          style,
          modifier.marketId(MarketNumpadId)
      )
    }

  }
}


/**
 * Calculates a [MarketNumpadStyle] based on a given [MarketStylesheet.SizeClass].
 */
fun MarketStylesheet.numpadStyle(
  sizeClass: MarketStylesheet.SizeClass = this.sizeClass
) = numpadStyle(
    layout = when (sizeClass.horizontal) {
      // Only a COMPACT horizontal class picks the tall layout; any other horizontal class falls
      // back to wide.
      MarketHorizontalSizeClass.COMPACT -> Numpad.Layout.Tall
      else -> Numpad.Layout.Wide
    },
    size = when (sizeClass.vertical) {
      // Only a COMPACT vertical class shrinks the keys to Small; any other vertical class keeps
      // Regular, so a compact width with a tall height gives Tall plus Regular.
      MarketVerticalSizeClass.COMPACT -> Numpad.Size.Small
      else -> Numpad.Size.Regular
    }
)

/**
 * Finds appropriate [MarketNumpadStyle] based on the given configuration.
 */
fun MarketStylesheet.numpadStyle(
  layout: Numpad.Layout,
  size: Numpad.Size
): MarketNumpadStyle = numpadStyle[layout to size]

/**
 * Renders the given numpad type under every preview theme, once for each of the four horizontal
 * and vertical size class pairs, so each layout and size can be compared side by side.
 */
@Preview
@Composable
fun CommonPreview(
  @PreviewParameter(NumpadPreviewConfigProvider::class) config: NumpadPreviewConfig
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
      // Title.
      MarketLabel(
          text = config.name,
          labelStyle = MarketContext.marketStylesheet().labelStyle(MarketLabelType.DISPLAY_10)
      )
      // The first row keeps the vertical class TALL and changes only the horizontal class, which
      // shows the wide and tall layouts at Regular size.
      Row(
          horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
          verticalAlignment = Alignment.Top,
          modifier = Modifier.padding(16.dp)
      ) {
        // 1. Wide & Tall
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.WIDE,
                    vertical = MarketVerticalSizeClass.TALL
                )
            )
        )
        // 2. Compact & Tall
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.COMPACT,
                    vertical = MarketVerticalSizeClass.TALL
                )
            )
        )
      }
      // The second row repeats the first with a COMPACT vertical class, so the same two layouts
      // appear at Small size.
      Row(
          horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
          verticalAlignment = Alignment.Top,
          modifier = Modifier.padding(16.dp)
      ) {
        // 3. Wide & Compact
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.WIDE,
                    vertical = MarketVerticalSizeClass.COMPACT
                )
            )
        )
        // 4. Compact & Compact
        MarketNumpad(
            type = config.type,
            style = MarketContext.marketStylesheet().numpadStyle(
                MarketStylesheet.SizeClass(
                    horizontal = MarketHorizontalSizeClass.COMPACT,
                    vertical = MarketVerticalSizeClass.COMPACT
                )
            )
        )
      }
    }
  }
}
