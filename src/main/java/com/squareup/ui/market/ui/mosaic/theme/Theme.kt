/*
 * Wraps a block of UI models in a theme container. Each overload ends in the list version. That
 * version derives a child MarketContext from the current one and stores it in a copy of the
 * locals. It then builds a ThemeModel carrying those locals, runs the block on it, checks that the
 * block produced an inner model, and adds the container to the receiver.
 */
package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.withEntry

/**
 * Uses the standard theme, and default traits unless traits are given.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P : Any> UiModelContext<P>.marketTheme(
  marketTraits: MarketTraits = MarketTraits(),
  block: UiModelContext<P>.() -> Unit
) = theme(standardMarketTheme, marketTraits, block)

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P : Any> UiModelContext<P>.theme(
  marketTheme: MarketTheme<*, *, *, out Stylesheet<*, *, *>>,
  marketTraits: MarketTraits,
  block: UiModelContext<P>.() -> Unit
) = theme(listOf(marketTheme), marketTraits, block)

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P : Any> UiModelContext<P>.theme(
  marketThemes: List<MarketTheme<*, *, *, out Stylesheet<*, *, *>>>,
  marketTraits: MarketTraits,
  block: UiModelContext<P>.() -> Unit
) {
  // Create a MarketContext from the current context and the given traits.
  val currentMarketContext = locals[marketContextKey]
  // Only an explicit Apply choice replaces the color mode. Any other choice inherits the parent
  // context's resolved traits unchanged.
  val resolvedTraits = marketTraits.colorModeChoice.let { colorModeChoice ->
    when (colorModeChoice) {
      is ColorModeChoice.Apply -> {
        currentMarketContext.resolvedTraits.copy(colorMode = colorModeChoice.colorMode)
      }
      else -> currentMarketContext.resolvedTraits
    }
  }
  // The child context gets the resolved traits and every given theme, passed as varargs in list
  // order.
  val marketContext = currentMarketContext.createChildContextWith(
      resolvedTraits,
      *marketThemes.toTypedArray()
  )

  // If the old context still in the locals, replace it with the new one.
  val locals = locals.withEntry(marketContextKey, marketContext)

  // The new locals are attached before block runs, so models built inside the block see the child
  // context rather than the parent.
  val container = ThemeModel(
      params = createParams(),
      marketThemes = marketThemes,
      marketTraits = marketTraits
    ).locals(locals)

  // The order matters: the block fills the container, the check fails if nothing was added, and
  // only then is the container attached.
  container.block()
  container.checkInitialized()
  add(container)
}
