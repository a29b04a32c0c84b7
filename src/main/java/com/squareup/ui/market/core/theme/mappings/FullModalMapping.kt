/*
 * Builds the full-screen modal style from stylesheet tokens and keeps no state of its own. One
 * base layout with zero margins, Fill width and forced full height serves as the default. A copy
 * of it, with only the padding changed, is paired with a wider breakpoint. The overlay color and
 * the enter and exit animations come straight from color and animation tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.bezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * Maps stylesheet values to [MarketModalStyle].
 */
fun mapFullModalStyle(
    stylesheet: MarketStylesheet,
): MarketModalStyle {
    // The base layout uses the narrow-viewport padding tokens and a 12 mdp corner radius on a
    // coreSurface20 background; only the padding is overridden for the breakpoint below.
    val fullModalLayoutStyle = MarketModalLayoutStyle(
        margins = FourDimenModel.of(0.mdp),
        padding = FourDimenModel.of(
            horizontal = stylesheet.dimenTokens.modalFullNarrowViewportHorizontalPaddingSize.mdp,
            vertical = stylesheet.dimenTokens.modalFullNarrowViewportVerticalPaddingSize.mdp
        ),
        width = ModalWidth.Fill,
        forceFullHeight = true,
        background = RectangleStyle(
            color = MarketStateColors(
                normal = MarketColor(stylesheet.colorTokens.coreSurface20Color),
            ),
            borderRadius = 12.mdp
        )
    )

    // The single breakpoint pairs the regular size-class threshold with a copy of the base layout
    // that swaps in the medium-viewport padding tokens; every other field stays equal to
    // defaultLayout. Easing tokens go through bezierPoints, while durations pass through
    // unchanged.
    return MarketModalStyle(
        overlayColor = MarketColor(stylesheet.colorTokens.coreSurfaceOverlayColor),
        breakpoints = persistentListOf(
            stylesheet.dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to fullModalLayoutStyle.copy(
                padding = FourDimenModel.of(
                    horizontal = stylesheet.dimenTokens.modalFullMediumViewportHorizontalPaddingSize.mdp,
                    vertical = stylesheet.dimenTokens.modalFullMediumViewportVerticalPaddingSize.mdp
                ),
            ),
        ),
        defaultLayout = fullModalLayoutStyle,
        enterAnimation = MarketAnimation(
            easing = stylesheet.animationTokens.modalFullAnimationEnterTransitionEasing.bezierPoints,
            duration = stylesheet.animationTokens.modalFullAnimationEnterTransitionDuration,
        ),
        exitAnimation = MarketAnimation(
            easing = stylesheet.animationTokens.modalFullAnimationExitTransitionEasing.bezierPoints,
            duration = stylesheet.animationTokens.modalFullAnimationExitTransitionDuration,
        ),
    )
}
