/*
 * Loads the market_audio drawable resource as a Painter; because it is composable, it must be
 * called during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.mobilepayments.builder.R

@Composable
internal fun MarketDropdownMenuLambda9Icon(): Painter = painterResource(R.drawable.market_audio)
