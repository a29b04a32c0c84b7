package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/** Wraps one resolved [color] as the state colors that a [MarketLabelStyle] takes: every state shows it. */
fun compatibleWrapperFor(color: MarketColor): MarketStateColors = MarketStateColors(normal = color)

/** Receiver form of [compatibleWrapperFor]. */
@JvmName("compatibleWrapperForColor")
fun MarketColor.compatibleWrapperFor(): MarketStateColors = compatibleWrapperFor(this)
