/*
 * Supplies a composable lambda that loads the edit icon painter from MarketIcons when invoked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private val MarketColorPickerEditIcon: @Composable () -> Painter = { MarketIcons.edit() }
