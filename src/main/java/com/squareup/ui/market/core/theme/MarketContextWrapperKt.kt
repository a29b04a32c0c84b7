@file:JvmName("MarketContextWrapperKt")

package com.squareup.ui.market.core.theme

import android.content.Context
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.resolveOn
import kotlin.reflect.KClass

private const val PREFIX_MARKET_STYLESHEET = "MARKET_STYLESHEET_"

/**
 * Create a context wrapper that produces a Market Context. Optionally, the MarketContextWrapper can
 * also produce Market Stylesheets
 */
fun Context.createMarketContextAndWrap(
  traits: MarketTraits,
  themes: List<MarketTheme<*, *, *, out Stylesheet<*, *, *>>>,
  mergeMarketContext: Boolean = true
): MarketContextWrapper {
  // When merging, the new context nests under any existing Market context so its stylesheets stay
  // reachable; otherwise a fresh root built from this context is used.
  val parentMarketContext = when {
    mergeMarketContext -> getMarketContext() ?: MarketContext.forContext(this)
    else -> MarketContext.forContext(this)
  }

  val marketContext = parentMarketContext.createChildContextWith(
    resolvedTraits = traits.resolveOn(this),
    themes = *themes.toTypedArray()
  )

  return MarketContextWrapper(
    context = this, marketContext = marketContext
  )
}

/**
 * Attempt to get a Market Context from the given context. Returns null if not present.
 */
fun Context.getMarketContext(): MarketContext? {
  return try {
    getSystemService(MarketContextWrapper.MARKET_CONTEXT) as MarketContext?
  } catch (e: AssertionError) {
    // Some contexts throw an AssertionError for unknown service names instead of returning null;
    // only that case means no Market context, and any other assertion is rethrown.
    if (e.message?.contains("Unsupported Service:") == true) {
      null
    } else {
      throw e
    }
  }
}

/** A syntax sugar for retrieving a stylesheet from the MarketContext */
inline fun <reified S : Stylesheet<*, *, *>> Context.stylesheet(): S = stylesheet(S::class)

/** A syntax sugar for retrieving a stylesheet from the MarketContext */
fun <S : Stylesheet<*, *, *>> Context.stylesheet(clazz: KClass<S>): S {
  return stylesheetOrNull(clazz)
    ?: throw NoMarketStylesheetException(clazz.java.simpleName)
}

/** A syntax sugar for retrieving a stylesheet from the MarketContext, or null */
inline fun <reified S : Stylesheet<*, *, *>> Context.stylesheetOrNull(): S? {
  return stylesheetOrNull(S::class)
}

/** A syntax sugar for retrieving a stylesheet from the MarketContext, or null */
fun <S : Stylesheet<*, *, *>> Context.stylesheetOrNull(
  clazz: KClass<S>
): S? {
  // Goes through getSystemService so the nearest wrapper in the context chain answers, falling
  // back outward.
  return getSystemService(PREFIX_MARKET_STYLESHEET + clazz.java.canonicalName) as S?
}
