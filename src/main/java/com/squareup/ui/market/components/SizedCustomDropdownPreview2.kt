/*
 * Renders an icon dropdown button whose modifier sets only a minimum height, pairing
 * CustomIconPainter2 with DropdownContentPreview2.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dropdown button preview with a minimum height of 200dp */
@Suppress("ktlint:standard:function-naming")
internal val SizedCustomDropdownPreview2 =
    @Composable {
        // Only the height has a lower bound, so a button that would measure 40dp tall is stretched
        // to 200dp if the parent allows it; its width stays unconstrained.
        val customSize = Modifier.sizeIn(
            minWidth = 0.dp,
            maxWidth = Dp.Infinity,
            minHeight = 200.dp,
            maxHeight = Dp.Infinity,
        )
        // The content description "Custom" is what accessibility services read for this icon-only
        // button.
        MarketIconDropdownButton(
            painter = CustomIconPainter2,
            contentDescription = "Custom",
            modifier = customSize,
            dropdownContent = DropdownContentPreview2,
        )
    }
