/*
 * Provides the keyboard icon painter as a composable function object, usable wherever a composable
 * lambda returning a painter is expected.
 */
package com.squareup.ui.market.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object ZipCodeKeyboardPainterProvider : @Composable () -> Painter {
        @Composable
        override fun invoke(): Painter {
            return MarketIcons.keyboard()
        }
    }
