/*
 * Fourth dropdown content lambda, used by the width-capped preview; it ignores both arguments and
 * renders PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val DropdownContentPreview4 =
    @Composable { _: PaddingValues, _: () -> Unit -> PreviewDropdownContent() }
