package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import kotlin.reflect.KClass

/**
 * This is the context that is used to customize [Stylesheet] creation.
 *
 * If you need to provide custom data that is used to create [Stylesheet] for your public Component
 * you should generate your own SlicingContext to allow your client to provide it.
 */
interface SlicingContext {
  /**
   * Read by MarketThemeSlicer as part of the cache key, so changing traits yields another
   * stylesheet.
   */
  val resolvedTraits: ResolvedMarketTraits

  /**
   * Returns the [Stylesheet] of the given class, related to the supported values of this [SlicingContext].
   */
  fun <S : Stylesheet<*, *, *>> stylesheet(stylesheetKClass: KClass<S>): S
}

/**
 * Returns the [Stylesheet] of type [S] for this [SlicingContext].
 */
inline fun <reified S : Stylesheet<*, *, *>> SlicingContext.stylesheet(): S = stylesheet(S::class)
