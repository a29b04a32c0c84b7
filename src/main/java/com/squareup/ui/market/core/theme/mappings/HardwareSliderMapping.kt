/*
 * Builds the hardware slider style entirely from dimen and color tokens, with no fixed numbers, so
 * its look changes only through the tokens. It sets a minimum size, an active and an inactive
 * track, and the icon. Both tracks get a normal and a disabled background, a height and a corner
 * radius. The icon has one tint and a size.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderActiveTrackStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderIconStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderInactiveTrackStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderTrackStyle
import com.squareup.ui.model.resources.mdp

/**
 * Maps stylesheet values to [MarketHardwareSliderStyle].
 */
fun mapHardwareSliderStyle(stylesheet: MarketStylesheet): MarketHardwareSliderStyle {
    // Every dimension token is converted with mdp, and minimumWidth and minimumHeight come from
    // their own tokens, separate from the track sizes.
    return MarketHardwareSliderStyle(
        minimumWidth = stylesheet.dimenTokens.hardwareSliderMinimumWidth.mdp,
        minimumHeight = stylesheet.dimenTokens.hardwareSliderMinimumHeight.mdp,
        track = MarketHardwareSliderTrackStyle(
            active = MarketHardwareSliderActiveTrackStyle(
                background = MarketStateColors {
                    // The normal and disabled backgrounds of the active track each come from their
                    // own token.
                    normal(MarketColor(stylesheet.colorTokens.hardwareSliderTrackActiveNormalStateBackgroundColor))
                    disabled(MarketColor(stylesheet.colorTokens.hardwareSliderTrackActiveDisabledStateBackgroundColor))
                },
                trackHeight = stylesheet.dimenTokens.hardwareSliderTrackActiveHeight.mdp,
                trackCornerRadius = stylesheet.dimenTokens.hardwareSliderTrackActiveCornerRadius.mdp,
                trackPaddingHorizontal = stylesheet.dimenTokens.hardwareSliderTrackActivePaddingHorizontalSize.mdp
            ),
            inactive = MarketHardwareSliderInactiveTrackStyle(
                background = MarketStateColors {
                    // The inactive track mirrors the active one but takes no horizontal padding.
                    normal(MarketColor(stylesheet.colorTokens.hardwareSliderTrackInactiveNormalStateBackgroundColor))
                    disabled(MarketColor(stylesheet.colorTokens.hardwareSliderTrackInactiveDisabledStateBackgroundColor))
                },
                trackHeight = stylesheet.dimenTokens.hardwareSliderTrackInactiveHeight.mdp,
                trackCornerRadius = stylesheet.dimenTokens.hardwareSliderTrackInactiveCornerRadius.mdp,
            )
        ),
        icon = MarketHardwareSliderIconStyle(
            tint = MarketStateColors(MarketColor(stylesheet.colorTokens.hardwareSliderIconTintColor)),
            iconSize = stylesheet.dimenTokens.hardwareSliderIconSize.mdp
        )
    )
}
