/*
 * Builds the full text field style: state colors for background, border, input and labels, two
 * border rectangles, label styles for the floating and expanded phases, and padding. The border
 * list is an ordered set of state rules where the first matching entry wins. Any reordering
 * therefore changes which color a field shows when it has several states at once, such as focused
 * and in error.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.errorFocused
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyleLayout
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.States
import com.squareup.ui.model.resources.mdp

internal fun mapFieldStyle(
  stylesheet: MarketStylesheet
): MarketFieldStyle {
  // The background is transparent normally. It switches to a token color only when focused or
  // disabled.
  val backgroundColor = MarketStateColors(
      normal = MarketColor.TRANSPARENT,
      focused = MarketColor(stylesheet.colorTokens.fieldFocusStateBackgroundColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateBackgroundColor)
  )

  val borderColor = MarketStateColors {
    // Disabled is checked first, so a disabled field shows the disabled border even if it is also
    // in error, focused or hovered.
    disabled(MarketColor(stylesheet.colorTokens.fieldDisabledStateBorderColor))
    // Selected fields in the error state use the focused invalid border color
    add(
        MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
        android.R.attr.state_selected,
        States.ERROR
    )
    // Error plus focus must come before plain focus and plain error, or a focused invalid field
    // would show the valid focus border or the unfocused error border.
    errorFocused(
        MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor)
    )
    // Example: a field that is focused and in error but not selected skips the disabled and
    // selected-error rules and matches errorFocused before reaching this line.
    focused(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor))
    // The hovered error color comes before plain error, or a hovered invalid field would show the
    // plain error border.
    add(
        MarketColor(stylesheet.colorTokens.fieldHoverStateInvalidValidityBorderColor),
        android.R.attr.state_hovered,
        States.ERROR
    )
    // The error border applies only to invalid fields that are neither focused, selected nor
    // hovered, because each of those cases was matched earlier.
    error(MarketColor(stylesheet.colorTokens.fieldNormalStateInvalidValidityBorderColor))
    // Hovered sits after error. A hovered invalid field was already caught by the hovered-error
    // rule, so this one covers only valid fields.
    hovered(MarketColor(stylesheet.colorTokens.fieldHoverStateNormalValidityBorderColor))
    // Normal is last, as the fallback when no earlier rule matches.
    normal(MarketColor(stylesheet.colorTokens.fieldNormalStateNormalValidityBorderColor))
  }

  // paragraph30 serves as both the input text style and the hint style passed at the end.
  val paragraph30 = stylesheet.typographies.paragraph30
  val inputColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.fieldNormalStateInputColor),
      focused = MarketColor(stylesheet.colorTokens.fieldFocusStateInputColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateInputColor)
  )
  val textCursorColor = MarketColor(stylesheet.colorTokens.coreText10Color)

  // Both rectangles share the fill, border colors and radius. Only the border width differs: the
  // focus token is used when focused and fieldBorderSize otherwise.
  val value = MarketFieldStyle.BackgroundStyle(
      normal = RectangleStyle(
          borderWidth = stylesheet.dimenTokens.fieldBorderSize.mdp,
          color = backgroundColor,
          borderColor = borderColor,
          borderRadius = stylesheet.dimenTokens.fieldBorderRadius.mdp
      ),
      focused = RectangleStyle(
          borderWidth = stylesheet.dimenTokens.fieldFocusStateBorderSize.mdp,
          color = backgroundColor,
          borderColor = borderColor,
          borderRadius = stylesheet.dimenTokens.fieldBorderRadius.mdp
      )
  )
  val floatingTextStyle = stylesheet.typographies.semibold20
  // The floating label has normal, focused and disabled colors. The expanded label has normal and
  // disabled only, so focus alone does not change its color.
  val titleStyle = MarketFieldStyle.TitleStyle(
      floatingTextStyle = floatingTextStyle,
      floatingTextColors = MarketStateColors(
          normal = MarketColor(stylesheet.colorTokens.fieldNormalStateFloatPhaseLabelColor),
          focused = MarketColor(stylesheet.colorTokens.fieldFocusStateFloatPhaseLabelColor),
          disabled = MarketColor(
              stylesheet.colorTokens.fieldDisabledStateFloatPhaseLabelColor
          )
      ),
      expandedTextStyle = stylesheet.typographies.paragraph30,
      expandedTextColors = MarketStateColors(
          normal = MarketColor(stylesheet.colorTokens.fieldNormalStateEmptyPhaseLabelColor),
          disabled = MarketColor(
              stylesheet.colorTokens.fieldDisabledStateEmptyPhaseLabelColor
          )
      )
  )
  // The placeholder is one color with no per-state variation, unlike the input text.
  val placeholderTextColor = MarketColor(stylesheet.colorTokens.fieldPlaceholderTextColor)
  // Horizontal padding reads the empty-phase token, while vertical padding and the title margins
  // read the float-phase tokens.
  val layoutStyle = MarketFieldStyleLayout(
      paddingHorizontal = stylesheet.dimenTokens
          .fieldEmptyPhaseHorizontalPaddingSize.mdp,
      paddingVertical = stylesheet.dimenTokens.fieldFloatPhaseVerticalPaddingSize.mdp,
      titleMarginTop = stylesheet.dimenTokens.fieldFloatPhaseLabelMarginTopSize.mdp,
      titleMarginBottom =
      stylesheet.dimenTokens.fieldFloatPhaseLabelMarginBottomSize.mdp,
  )

  return MarketFieldStyle(
      textStyle = paragraph30,
      textStateColors = inputColor,
      cursorColor = textCursorColor,
      background = value,
      titleStyle = titleStyle,
      hintStyle = paragraph30,
      hintColor = placeholderTextColor,
      layout = layoutStyle,
  )
}
