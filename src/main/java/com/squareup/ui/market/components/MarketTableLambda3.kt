/*
 * Holds a composable taking an Int, a String and a callback, which ignores all three.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private val MarketTableLambda3: @Composable (Int, String, () -> Unit) -> Unit = { _, _, _ -> }
