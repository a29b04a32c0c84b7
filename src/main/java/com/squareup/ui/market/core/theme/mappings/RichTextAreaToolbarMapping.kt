/*
 * Builds the rich text toolbar style by adapting the small icon choice button style and the
 * extra-small thin divider style with rich-text-toolbar tokens. The button keeps that base style
 * but gets new minimum height, horizontal padding, icon colors and background fill colors. Icon
 * colors and fill colors are built as two separate state lists. Both lists use the same state sets
 * in the same order, so a button's icon and fill change under the same states. Toolbar paddings,
 * spacing, background and overflow gradient come straight from tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Reads only from the stylesheet and always builds a new style object, so the same stylesheet
 * gives equal results on every call.
 */
internal fun mapRichTextAreaToolbarStyle(stylesheet: MarketStylesheet): MarketRichTextAreaToolbarStyle =
  with(stylesheet) {
    // The small icon choice button style is the base for every button value not overridden below,
    // including the background shape whose fill is replaced.
    val iconButtonStyle =
      iconChoiceButtonStyles[IconChoiceButton.Size.SMALL]
    // Only the minimum height and the horizontal padding change; the other layout values stay
    // those of the small icon choice button.
    val baseButtonStyle =
      iconButtonStyle.layoutStyle.copy(
        minHeight = dimenTokens.richTextToolbarButtonMinimumHeight.mdp,
        horizontalPadding = dimenTokens.richTextToolbarButtonPaddingSize.mdp
      )

    // Icon colors by state: disabled (unselected, then selected), then selected normal, hover and
    // pressed, then unselected normal, hover and pressed.
    val marketStateColors = MarketStateColors {
      // The minus sign uses the Android state-set convention that a negated attribute matches when
      // that state is absent, so this entry is for a button that is not enabled.
      add(
        MarketColor(colorTokens.richTextToolbarButtonUnselectedValueDisabledStateIconColor),
        -android.R.attr.state_enabled
      )

      // Same not-enabled condition as above, narrowed to selected buttons, so a disabled toggle
      // that is on can show a different icon color.
      add(
        MarketColor(colorTokens.richTextToolbarButtonSelectedValueDisabledStateIconColor),
        -android.R.attr.state_enabled,
        android.R.attr.state_selected
      )

      // Selected and enabled with no hover or press, using the selected normal-state token.
      add(
        MarketColor(colorTokens.richTextToolbarButtonSelectedValueNormalStateIconColor),
        android.R.attr.state_selected
      )

      // The hover and press entries for selected buttons each pair state_selected with the
      // interaction state.
      add(
        MarketColor(colorTokens.richTextToolbarButtonSelectedValueHoverStateIconColor),
        android.R.attr.state_selected,
        android.R.attr.state_hovered
      )

      add(
        MarketColor(colorTokens.richTextToolbarButtonSelectedValuePressedStateIconColor),
        android.R.attr.state_selected,
        android.R.attr.state_pressed
      )

      // This entry has no state attributes, and its token is the unselected normal-state icon
      // color.
      add(MarketColor(colorTokens.richTextToolbarButtonUnselectedValueNormalStateIconColor))

      add(
        MarketColor(colorTokens.richTextToolbarButtonUnselectedValueHoverStateIconColor),
        android.R.attr.state_hovered
      )

      // Unselected pressed, using the same pattern as unselected hover above.
      add(
        MarketColor(colorTokens.richTextToolbarButtonUnselectedValuePressedStateIconColor),
        android.R.attr.state_pressed
      )
    }
    // The state colors here go to the background's fill color. If the icon choice
    // button has no background, none is added and these fill colors are dropped.
    val buttonStyle =
      iconButtonStyle.copy(iconStateColors = marketStateColors,
        background = iconButtonStyle.background?.copy(
          color = MarketStateColors {
            // A disabled button has a transparent fill whether it is selected or not, so only the
            // icon color above shows the disabled state.
            add(
              MarketColor.TRANSPARENT,
              -android.R.attr.state_enabled
            )

            add(
              MarketColor.TRANSPARENT,
              -android.R.attr.state_enabled,
              android.R.attr.state_selected
            )

            // Selected buttons get a visible fill from the selected background tokens, unlike
            // unselected normal buttons.
            add(
              MarketColor(colorTokens.richTextToolbarButtonSelectedValueNormalStateBackgroundColor),
              android.R.attr.state_selected
            )

            add(
              MarketColor(colorTokens.richTextToolbarButtonSelectedValueHoverStateBackgroundColor),
              android.R.attr.state_selected,
              android.R.attr.state_hovered
            )

            add(
              MarketColor(colorTokens.richTextToolbarButtonSelectedValuePressedStateBackgroundColor),
              android.R.attr.state_selected,
              android.R.attr.state_pressed
            )

            // Unselected normal buttons get a transparent fill; only hover and press, listed
            // after it, show a color when unselected.
            add(MarketColor.TRANSPARENT)

            // The unselected hover and pressed fills match the icon entries at the same state
            // sets.
            add(
              MarketColor(colorTokens.richTextToolbarButtonUnselectedValueHoverStateBackgroundColor),
              android.R.attr.state_hovered
            )

            add(
              MarketColor(colorTokens.richTextToolbarButtonUnselectedValuePressedStateBackgroundColor),
              android.R.attr.state_pressed
            )
          },
        ),
        layoutStyle = baseButtonStyle
      )

    // The divider starts from the extra-small, thin stylesheet divider, looked up by its size and
    // thickness inputs.
    val dividerStyle =
      dividerStyles[
              DividerStyleInputs(Divider.Size.EXTRA_SMALL, Divider.Thickness.THIN)
      ]
    // Only the vertical padding changes, and it comes from the vertical-padding token.
    val verticalDividerStyle = dividerStyle.copy(
      verticalPadding = dimenTokens.richTextToolbarDividerVerticalPadding.mdp
    )

    // The overflow gradient width is set from the width token.
    MarketRichTextAreaToolbarStyle(
      buttonStyle = buttonStyle,
      dividerStyle = verticalDividerStyle,
      toolbarPaddings = FourDimenModel.of(
        dimenTokens.richTextToolbarPaddingHorizontal.mdp,
        dimenTokens.richTextToolbarPaddingVertical.mdp,
      ),
      toolbarHorizontalSpacing = dimenTokens.richTextToolbarSpacingHorizontal.mdp,
      background = RectangleStyle(
        color = MarketStateColors(MarketColor(colorTokens.richTextToolbarBackgroundColor)),
        borderRadius = dimenTokens.fieldBorderRadius.mdp,
      ),
      overflowGradientColor = MarketColor(colorTokens.richTextToolbarOverflowGradientColor),
      overflowGradientWidth = dimenTokens.richTextToolbarOverflowGradientWidth.mdp
    )
  }
