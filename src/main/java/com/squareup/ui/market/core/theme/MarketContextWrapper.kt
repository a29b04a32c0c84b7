/*
 * Wraps an Android context so that getSystemService returns the MarketContext for MARKET_CONTEXT.
 * Names with the stylesheet prefix are matched against this context's own themes, and other names
 * go to the wrapped context.
 */
package com.squareup.ui.market.core.theme

import android.content.Context
import android.view.ContextThemeWrapper

/**
 * A custom context wrapper that intercepts, the 'MARKET_CONTEXT' key and overrides with a Market
 * Context instance.
 */
class MarketContextWrapper(
  context: Context,
  private val marketContext: MarketContext
) : ContextThemeWrapper() {
  companion object {
    const val MARKET_CONTEXT = "MARKET_CONTEXT"
  }

  /**
   * The no-argument ContextThemeWrapper constructor has no base context, so one is attached here.
   */
  init {
    attachBaseContext(context)
  }

  override fun getSystemService(name: String): Any? {
    return when {
      name == MARKET_CONTEXT -> marketContext
      // For example, "MARKET_STYLESHEET_a.b.Foo" is compared as "a.b.Foo". A miss is passed to the
      // base context, which may itself be a wrapper.
      name.startsWith("MARKET_STYLESHEET_") -> {
        marketContext.themes.firstOrNull {
          it.stylesheetClazz.canonicalName ==
            name.removePrefix("MARKET_STYLESHEET_")
        }?.getStylesheet(marketContext.slicingContext) ?: baseContext.getSystemService(name)
      }
      else -> super.getSystemService(name)
    }
  }
}
