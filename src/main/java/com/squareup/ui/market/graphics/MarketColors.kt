package com.squareup.ui.market.graphics

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor

/** The Compose [Color] of this Market color (same ARGB value). */
public fun MarketColor.toComposeColor(): Color = Color(hex)
