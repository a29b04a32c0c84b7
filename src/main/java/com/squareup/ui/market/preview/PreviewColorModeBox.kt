package com.squareup.ui.market.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Shared decorator placing light and dark copies side by side; use the vertical variant when
 * content is wide.
 */
public val previewColorModes: ComposableToolingDecorator = object : ComposableToolingDecorator {
  @Composable
  override fun Decorate(it: @Composable () -> Unit) {
    PreviewColorModes(content = it)
  }
}

public val previewColorModesVertical: ComposableToolingDecorator = object : ComposableToolingDecorator {
  @Composable
  override fun Decorate(it: @Composable () -> Unit) {
    PreviewColorModesVertical(content = it)
  }
}

/**
 * A single box themed with the given color mode, drawn on that mode's surface color.
 */
@Composable
private fun PreviewColorModeBox(
  modifier: Modifier = Modifier,
  mode: ColorMode = ColorMode.LIGHT,
  content: @Composable () -> Unit,
) {
  // The theme is applied before reading the stylesheet, so surface5 below resolves against the
  // requested mode rather than the surrounding one.
  PreviewMarketThemes(MarketTraits(ColorModeChoice.Apply(mode))) {
    val surface5 = MarketContext.marketStylesheet().colors.surface5
    // The caller's modifier is kept and the background is chained after it, so padding or size
    // passed in wraps the surface color.
    Box(modifier.background(surface5.toComposeColor())) {
      content()
    }
  }
}

/**
 * A decorator version of [PreviewColorModeBox].
 */
public fun previewColorModeBox(
  colorMode: ColorMode = ColorMode.LIGHT,
): ComposableToolingDecorator {
  // A new decorator is created on each call, capturing the chosen mode; the default gives the
  // light theme.
  return object : ComposableToolingDecorator {
    @Composable
    override fun Decorate(it: @Composable () -> Unit) {
      PreviewColorModeBox(mode = colorMode, content = it)
    }
  }
}

/**
 * A horizontal pair of boxes, one light and one dark, to preview two color modes in a single preview pane.
 */
@Composable
public fun PreviewColorModes(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  Row(
    modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // The same content lambda is composed twice, once per mode, so any state it holds is separate
    // in each box.
    PreviewColorModeBox(mode = ColorMode.LIGHT, content = content)
    PreviewColorModeBox(mode = ColorMode.DARK, content = content)
  }
}

/**
 * A vertical pair of boxes, one light and one dark, to preview two color modes in a single preview pane.
 */
@Composable
public fun PreviewColorModesVertical(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  // Same light-then-dark order as the horizontal variant, stacked top to bottom.
  Column(
    modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    PreviewColorModeBox(mode = ColorMode.LIGHT, content = content)
    PreviewColorModeBox(mode = ColorMode.DARK, content = content)
  }
}
