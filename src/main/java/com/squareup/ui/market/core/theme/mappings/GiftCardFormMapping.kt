/*
 * Builds the gift card form style from three parts. An outer container rectangle draws the fill
 * and a border whose color depends on state. A small secondary normal icon button style is looked
 * up from the stylesheet. The inner field style is derived from the stylesheet's text field style
 * with its own background made transparent, so only the container paints behind the text. Title,
 * secondary title and text colors are replaced with their own disabled and normal entries, plus an
 * error entry for the text. Field padding and divider spacing are fixed at 8 mdp.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.errorFocused
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.States
import com.squareup.ui.model.resources.mdp

/**
 * Maps stylesheet values to [MarketGiftCardFormStyle].
 */
fun mapGiftCardFormStyle(
    stylesheet: MarketStylesheet
): MarketGiftCardFormStyle {

    // The container is transparent normally and fill40 when disabled, with a 1 mdp border and a 6
    // mdp corner radius.
    val containerStyle = RectangleStyle(
        backgroundColor = MarketStateColors {
            disabled(stylesheet.colors.fill40)
            normal(MarketColor.TRANSPARENT)
        },
        borderWidth = 1.mdp,
        borderColor = MarketStateColors {
            // Entries run from most to least specific: selected+error comes before selected,
            // hovered+error before both error and hovered, and normal comes last. Keep that order
            // when adding states, so that a general entry never comes ahead of a combined one
            // under first-match lookup.
            disabled(MarketColor(stylesheet.colorTokens.fieldDisabledStateBorderColor))
            // A selected field in error takes the same focus-invalid border as errorFocused below,
            // so it looks like a focused field in error.
            add(
                MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
                android.R.attr.state_selected, States.ERROR
            )
            errorFocused(MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor))
            // Selected and focused both use the focus-normal border token.
            selected(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor))
            focused(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor))
            // Hovering a field in error gives a hover-invalid border, which is distinct from the
            // resting error border on the next entry.
            add(
                MarketColor(stylesheet.colorTokens.fieldHoverStateInvalidValidityBorderColor),
                android.R.attr.state_hovered, States.ERROR
            )
            error(MarketColor(stylesheet.colorTokens.fieldNormalStateInvalidValidityBorderColor))
            hovered(MarketColor(stylesheet.colorTokens.fieldHoverStateNormalValidityBorderColor))
            // Fallback for any state not matched above.
            normal(MarketColor(stylesheet.colorTokens.fieldNormalStateNormalValidityBorderColor))
        },
        cornerRadius = 6.mdp
    )

    // The lookup is keyed by size, rank and variant: SMALL, SECONDARY, NORMAL.
    val iconButtonStyle =
        stylesheet.iconButtonStyles[
            IconButtonStyleInputs(
                IconButton.Size.SMALL, IconButton.Rank.SECONDARY, IconButton.Variant.NORMAL
            )
        ]

    // The inner field's background is reset to transparent; the form's container style draws it.
    val innerFieldStyle = stylesheet.fieldStyles.textFieldStyle.fieldStyle
    // One transparent rectangle is reused as both the rectangle and the highlight, so the inner
    // field paints no fill of its own.
    val textRectangleStyle = RectangleStyle(
        backgroundColor = MarketStateColors { normal(MarketColor.TRANSPARENT) }
    )

    // The copy keeps every other property of the base text field style, and only the background,
    // placeholder, title and text colors are replaced.
    return MarketGiftCardFormStyle(
        containerStyle = containerStyle,
        iconStyle = iconButtonStyle,
        fieldStyle = innerFieldStyle.copy(
            background = MarketFieldStyle.BackgroundStyle(
                rectangle = textRectangleStyle,
                highlight = textRectangleStyle,
            ),
            placeholder = MarketColor(stylesheet.colorTokens.fieldPlaceholderTextColor),
            titleStyle = innerFieldStyle.titleStyle.copy(
                secondaryColor = MarketStateColors {
                    // The secondary title is text30 when disabled and text20 otherwise.
                    disabled(stylesheet.colors.text30)
                    normal(stylesheet.colors.text20)
                },
                color = MarketStateColors {
                    // The title drops from text10 to text20 when disabled.
                    disabled(stylesheet.colors.text20)
                    normal(stylesheet.colors.text10)
                },
            ),
            textColor = MarketStateColors {
                // The error state shows the text in criticalText.
                disabled(stylesheet.colors.text20)
                error(stylesheet.colors.criticalText)
                normal(stylesheet.colors.text10)
            },
        ),
        divider = stylesheet.colors.fill20,
        fieldPadding = FourDimenModel.of(horizontal = 8.mdp, vertical = 8.mdp),
        fieldDividerPadding = 8.mdp
    )
}
