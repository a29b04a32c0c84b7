/*
 * Turns a MarketFieldStyle and the field's VisualIndicationState into Compose values for drawing:
 * the background rectangle, border shape, border stroke and text style. Focus alone chooses
 * between the focused and normal background, so shape and border width change only with focus.
 * Colors are then resolved against the whole indication state, so they can vary with more than
 * focus.
 */
package com.squareup.ui.market.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.theme.styles.toComposeTextStyle

fun MarketFieldStyle.currentBackgroundStyle(isFocused: Boolean): RectangleStyle =
  if (isFocused) background.focused else background.normal

/**
 * Gives the same result as currentBackgroundStyle(indicationState.isFocused); it reads only
 * isFocused from the state.
 */
fun MarketFieldStyle.currentBackground(indicationState: VisualIndicationState): RectangleStyle =
  if (indicationState.isFocused) background.focused else background.normal

/**
 * The border shape for this style and the specified [indicationState].
 */
@Composable
fun MarketFieldStyle.borderShape(indicationState: VisualIndicationState): RoundedCornerShape =
  currentBackgroundStyle(indicationState.isFocused).shape.toComposeShape()

/**
 * The border for this style and the specified [indicationState].
 */
@Composable
fun MarketFieldStyle.borderStroke(indicationState: VisualIndicationState): BorderStroke {
  val background = currentBackgroundStyle(indicationState.isFocused)
  // Width comes from the focus-selected background, but the color is resolved with the full
  // indication state.
  val borderColor = background.borderColor.currentComposeColor(indicationState)
  return BorderStroke(background.borderWidth.toComposeDp(), borderColor)
}

/**
 * The text color, lineHeight, and [TextAlign] for this style and the specified [indicationState].
 */
@Composable
fun MarketFieldStyle.textStyle(indicationState: VisualIndicationState): TextStyle {
  val composeColor = textStateColors.currentComposeColor(indicationState)
  // A null alignment stays null rather than being forced to a default.
  val composeTextAlign = textStyle.textAlign?.toComposeTextAlign()
  // A missing line height becomes TextUnit.Unspecified, which leaves the line height to Compose's
  // default instead of setting 0.sp.
  val lineHeight = textStyle.lineHeight?.value?.toComposeSp() ?: TextUnit.Unspecified
  return textStyle.toComposeTextStyle(
    color = composeColor,
    textAlign = composeTextAlign,
    lineHeight = lineHeight,
  )
}
