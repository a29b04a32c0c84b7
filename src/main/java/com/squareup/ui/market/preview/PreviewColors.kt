/*
 * Defines fixed MarketColor constants and combines them into five MarketStateColors sets for
 * previews. Each set gives the disabled, pressed, focused, checked and normal states their own
 * color, and within any one set the five colors all differ. A preview can therefore show which
 * state a component resolved to just by the color drawn.
 */
package com.squareup.ui.market.preview

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.checked
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed

/**
 * Set of MarketColor values for previews to use.
 */

val previewWhite: MarketColor = MarketColor(0xFFFFFFFF)
val previewBlack: MarketColor = MarketColor(0xFF000000)
val previewGray50: MarketColor = MarketColor(0xFFE2E2E2)

val previewRed10: MarketColor = MarketColor(0xFF99001A)
val previewRed50: MarketColor = MarketColor(0xFFFFE5E8)
val previewGreen10: MarketColor = MarketColor(0xFF00802A)
val previewGreen20: MarketColor = MarketColor(0xFF009933)
val previewGreenText: MarketColor = MarketColor(0xFF007D2A)

val previewBlue10: MarketColor = MarketColor(0xFF0055CC)
val previewBlue20: MarketColor = MarketColor(0xFF005FE5)
val previewBlue30: MarketColor = MarketColor(0xFFCCE1FF)
val previewBlue40: MarketColor = MarketColor(0xFFE5F0FF)

val previewBlueFill: MarketColor = MarketColor(0xFF006AFF)
val previewBlueText: MarketColor = MarketColor(0xFF005AD9)

val previewYellow10: MarketColor = MarketColor(0xFFCC9900)
val previewYellow30: MarketColor = MarketColor(0xFFFFF2CC)
val previewYellow40: MarketColor = MarketColor(0xFFFFF9E5)
val previewYellowFill: MarketColor = MarketColor(0xFFFFBF00)

val previewText20: MarketColor = MarketColor(0xFF808080)

/**
 * Each state takes a different hue here: gray, blue, yellow, green and black.
 */
val previewVisualIndicationColors = MarketStateColors {
  disabled(previewGray50)
  pressed(previewBlue10)
  focused(previewYellow10)
  checked(previewGreen10)
  normal(previewBlack)
}

/**
 * Pressed, focused and normal are three different blues, so telling them apart relies on shade
 * alone.
 */
val previewBackgroundColors = MarketStateColors {
  disabled(previewGray50)
  pressed(previewBlue10)
  focused(previewBlue20)
  checked(previewGreen20)
  normal(previewBlue30)
}

/**
 * Normal and pressed borders are both blue, with the pressed shade differing from the normal one.
 */
val previewBorderColors = MarketStateColors {
  disabled(previewBlue40)
  pressed(previewBlueFill)
  focused(previewBlue30)
  checked(previewGreen10)
  normal(previewBlue10)
}

/**
 * Every state except checked uses a yellow shade, and checked stands out in red.
 */
val previewIconColors = MarketStateColors {
  disabled(previewYellow40)
  pressed(previewYellowFill)
  focused(previewYellow30)
  checked(previewRed10)
  normal(previewYellow10)
}

/**
 * Uses the same five colors as previewIconColors, so an icon and its text in the same state match.
 */
val previewTextColors = MarketStateColors {
  disabled(previewYellow40)
  pressed(previewYellowFill)
  focused(previewYellow30)
  checked(previewRed10)
  normal(previewYellow10)
}
