/*
 * Builds a numpad style from a stylesheet for one layout and size pair. The size alone picks four
 * values (key gap, typography, key padding and icon side), and all three key styles share them.
 * The three key styles differ only in their background and foreground state colors. The layout is
 * passed through to the result untouched.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketNumpadKeyStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

internal fun mapNumpadStyle(
  stylesheet: MarketStylesheet,
  input: Pair<Numpad.Layout, Numpad.Size>
): MarketNumpadStyle {
  // Only numpadSize drives the choices below; layout is returned as given.
  val (layout, numpadSize) = input
  // Gap between keys, applied equally on both axes as dividerSize: 8 for Small, 16 for Regular.
  val buttonSideFillSideSize: FixedDimen = when (numpadSize) {
    Numpad.Size.Small -> 8.mdp
    Numpad.Size.Regular -> 16.mdp
  }
  // Small uses heading30 as it is, while Regular takes display10 with its weight overridden to
  // SemiBold through copy.
  val numpadTypographyToken: MarketTextStyle = when (numpadSize) {
    Numpad.Size.Small -> stylesheet.typographies.heading30
    Numpad.Size.Regular -> stylesheet.typographies.display10.copy(
      fontWeight = MarketFontWeight.SemiBold
    )
  }
  // This becomes the padding of every key, so key content sits 8 in from the edge on Small and 20
  // on Regular.
  val marginFillSideSize: FixedDimen = when (numpadSize) {
    Numpad.Size.Small -> 8.mdp
    Numpad.Size.Regular -> 20.mdp
  }
  // Keys are square: this one value feeds both width and height of iconSize.
  val buttonFillSideSize: FixedDimen = when (numpadSize) {
    Numpad.Size.Small -> 32.mdp
    Numpad.Size.Regular -> 40.mdp
  }

  // Primary keys fill with emphasisFill and darken to emphasis10 when pressed. Their foreground
  // sets only disabled and normal colors, so white text has no separate pressed color here.
  val primaryStyle = MarketNumpadKeyStyle(
      background = RectangleStyle(
          MarketStateColors {
            disabled(stylesheet.colors.fill40)
            pressed(stylesheet.colors.emphasis10)
            normal(stylesheet.colors.emphasisFill)
          },
          borderRadius = 6.mdp
      ),
      padding = marginFillSideSize,
      textStyle = numpadTypographyToken,
      iconSize = MarketSize(buttonFillSideSize, buttonFillSideSize),
      foregroundColors = MarketStateColors {
        disabled(stylesheet.colors.fill30)
        normal(stylesheet.colors.textWhite)
      }
  )

  // Secondary and tertiary keys have identical backgrounds (fill40, pressed emphasis30). They
  // differ only in their normal foreground: emphasisText here, text10 for tertiary.
  val secondaryStyle = MarketNumpadKeyStyle(
      background = RectangleStyle(
          MarketStateColors {
            disabled(stylesheet.colors.fill40)
            pressed(stylesheet.colors.emphasis30)
            normal(stylesheet.colors.fill40)
          },
          borderRadius = 6.mdp
      ),
      padding = marginFillSideSize,
      textStyle = numpadTypographyToken,
      iconSize = MarketSize(buttonFillSideSize, buttonFillSideSize),
      foregroundColors = MarketStateColors {
        disabled(stylesheet.colors.text30)
        normal(stylesheet.colors.emphasisText)
      }
  )

  val textOnlyStyle = MarketNumpadKeyStyle(
      background = RectangleStyle(
          MarketStateColors {
            disabled(stylesheet.colors.fill40)
            pressed(stylesheet.colors.emphasis30)
            normal(stylesheet.colors.fill40)
          },
          borderRadius = 6.mdp
      ),
      padding = marginFillSideSize,
      textStyle = numpadTypographyToken,
      iconSize = MarketSize(buttonFillSideSize, buttonFillSideSize),
      foregroundColors = MarketStateColors {
        disabled(stylesheet.colors.text30)
        normal(stylesheet.colors.text10)
      }
  )

  // The tertiary slot receives textOnlyStyle; the same square divider gap is used between rows and
  // columns.
  return MarketNumpadStyle(
      layout = layout,
      dividerSize = MarketSize(buttonSideFillSideSize, buttonSideFillSideSize),
      primary = primaryStyle,
      secondary = secondaryStyle,
      tertiary = textOnlyStyle
  )
}
