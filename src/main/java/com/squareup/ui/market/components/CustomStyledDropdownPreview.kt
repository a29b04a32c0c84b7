/*
 * Renders an icon dropdown button that takes its style from the theme's icon dropdown button
 * style, with one entry cleared.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/** Dropdown button preview with a custom style */
@Suppress("ktlint:standard:function-naming")
internal val CustomStyledDropdownPreview =
    @Composable {
        // copy keeps every other value from the stylesheet style and sets only selectDropdown to
        // null.
        val customStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle()
            .copy(selectDropdown = null)
        // Menu content here comes from SampleDropdownContent rather than the
        // DropdownContentPreview lambdas.
        MarketIconDropdownButton(
            leadingIcon = CustomIconPainter,
            text = "Custom",
            style = customStyle,
            content = SampleDropdownContent,
        )
    }
