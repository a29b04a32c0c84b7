/*
 * Binds a stylesheet-taking style function to one sheet, giving a no-argument function that reruns
 * it on every call without caching.
 */
package com.squareup.ui.market.core.theme

private fun <T : Any> ((MarketStylesheet) -> T).lazyStyle(
  sheet: MarketStylesheet
): () -> T = { invoke(sheet) }
