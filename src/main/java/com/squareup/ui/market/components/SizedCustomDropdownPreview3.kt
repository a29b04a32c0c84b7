/*
 * Renders an icon dropdown button whose modifier caps its width, pairing CustomIconPainter3 with
 * DropdownContentPreview4.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Dropdown button preview with a maximum width of 25dp */
@Suppress("ktlint:standard:function-naming")
internal val SizedCustomDropdownPreview3 =
    @Composable {
        // Only the width has an upper bound, so a button that would measure 60dp wide is held to
        // 25dp, while its height stays free.
        val customSize = Modifier.sizeIn(
            minWidth = 0.dp,
            maxWidth = 25.dp,
            minHeight = 0.dp,
            maxHeight = Dp.Infinity,
        )
        // Passes the painter as a lambda, so the icon is resolved when the button composes.
        MarketIconDropdownButton(
            painter = CustomIconPainter3,
            contentDescription = "Custom",
            modifier = customSize,
            dropdownContent = DropdownContentPreview4,
        )
    }
