package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Style for a tab bar's accessory button; a null minWidth leaves the button's width set only by
 * its label and padding.
 */
data class MarketTabAccessoryStyle(
    /** The typographic style/visual treatment applied to the label text of the accessory */
    val labelStyle: MarketLabelStyle,

    /** The padding on each side between the end of the button and the end of the label text. */
    val horizontalPadding: DimenModel,

    /** The minimum width of the accessory button */
    val minWidth: DimenModel?,
)
