/*
 * Renders an icon dropdown button whose modifier sets only a minimum width, pairing
 * CustomIconPainter with DropdownContentPreview.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dropdown button preview with a minimum width of 200dp */
@Suppress("ktlint:standard:function-naming")
internal val SizedCustomDropdownPreview =
    @Composable {
        // Only the width has a lower bound; the other bounds are 0dp or infinite, so a button that
        // would measure 80dp wide is stretched to 200dp if the parent allows it.
        val customSize = Modifier.sizeIn(
            minWidth = 200.dp,
            maxWidth = Dp.Infinity,
            minHeight = 0.dp,
            maxHeight = Dp.Infinity,
        )
        // This overload takes a painter lambda and a content description, not text and a style.
        MarketIconDropdownButton(
            painter = CustomIconPainter,
            contentDescription = "Custom",
            modifier = customSize,
            dropdownContent = DropdownContentPreview,
        )
    }
