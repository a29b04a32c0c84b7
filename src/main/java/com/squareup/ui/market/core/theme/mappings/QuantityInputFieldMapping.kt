/*
 * Builds the quantity input field style from stylesheet tokens. The variant only chooses the
 * padding layout. The text style, state colors, hint and accessory button are the same for both
 * variants. One center-aligned text style is shared by the value and the hint. The accessory
 * button style comes from mapButtonStyle with fixed small, secondary, normal inputs, so it follows
 * whatever that mapping gives for those inputs.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyleLayout
import com.squareup.ui.model.resources.mdp

/** Maps [MarketStylesheet] to [MarketQuantityInputStyle]. */
internal fun mapQuantityInputFieldStyle(
  stylesheet: MarketStylesheet,
  variant: QuantityInputField.Variant
): MarketQuantityInputStyle {
  // This when is an expression with no else branch, so it must cover every Variant; adding a
  // variant makes this fail to compile until that variant is given its own padding layout.
  val layout =
    when (variant) {
      QuantityInputField.Variant.Normal -> {
        // Horizontal padding uses the empty-phase token while vertical padding uses the
        // float-phase token, so the two axes come from different field phases on purpose of the
        // tokens read here.
        val horizontalPadding = stylesheet.dimenTokens.fieldEmptyPhaseHorizontalPaddingSize.mdp
        val verticalPadding = stylesheet.dimenTokens.fieldFloatPhaseVerticalPaddingSize.mdp
        MarketQuantityInputStyleLayout(
          paddingHorizontal = horizontalPadding,
          paddingVertical = verticalPadding
        )
      }
      // WithUnits gets zero padding on both axes, so any spacing around its content must come from
      // outside this style.
      QuantityInputField.Variant.WithUnits -> {
        MarketQuantityInputStyleLayout(
          paddingHorizontal = 0.mdp,
          paddingVertical = 0.mdp
        )
      }
    }
  // copy keeps every other property of tabularDisplay20 and overrides only textAlign; because
  // hintStyle reuses this value, the hint and the entered number share font, size and centering.
  val mainInputStyle = stylesheet.typographies.tabularDisplay20.copy(
    textAlign = MarketTextAlignment.Center
  )
  // Text colors set only normal, disabled and focused, while the hint color is a single text30
  // color that does not change with state.
  return MarketQuantityInputStyle(
    textStyle = mainInputStyle,
    textStateColors = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.fieldNormalStateInputColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateInputColor),
      focused = MarketColor(stylesheet.colorTokens.fieldFocusStateInputColor)
    ),
    hintStyle = mainInputStyle,
    hintColor = stylesheet.colors.text30,
    layout =
      layout,
    accessoryButtonSpacing = stylesheet.spacings.spacing100,
    accessoryButtonStyle = mapButtonStyle(
      stylesheet = stylesheet,
      inputs = ButtonStyleInputs(
        size = Button.Size.SMALL,
        rank = Button.Rank.SECONDARY,
        variant = Button.Variant.NORMAL
      )
    )
  )
}
