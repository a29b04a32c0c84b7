/*
 * Supplies the tracker's checkmark image by turning the MarketIcons check icon into a Compose
 * Painter.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

@Composable
internal fun GetCheckmarkPainter(): Painter = MarketIcons.check.painter()
