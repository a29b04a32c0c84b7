/*
 * Holds one composable lambda that calls ButtonsWithTrailingIconPreview with a long multi-word
 * text argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("PrivatePropertyName")
internal val `lambda-12`: @Composable () -> Unit = {
    ButtonsWithTrailingIconPreview("A very long text button that spans several lines")
}
