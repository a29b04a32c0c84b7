/*
 * Supplies a lambda returning the bare Modifier companion, which adds no modifications.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier

internal val BUTTONS_WITH_TRAILING_ICON_PREVIEW_MODIFIER: () -> Modifier.Companion = { Modifier }
