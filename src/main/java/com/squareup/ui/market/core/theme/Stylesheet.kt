package com.squareup.ui.market.core.theme

/**
 * Represents the styles of a Component, built from the Colors, Dimensions, and Animations
 * contracts of a Market Theme.
 */
interface Stylesheet<Colors, Dimensions, Animations> {
  /**
   * Implementations receive these tokens as the first three constructor parameters when built by
   * MarketThemeSlicer.
   */
  val colorTokens: Colors
  val dimenTokens: Dimensions
  val animationTokens: Animations

  /**
   * Useful for styles that depend on a single parameter to return other styles.
   *
   * The lambda returning [T] will be executed against its argument [K] at the first call of
   * `get(arg: K)` in the [LazyMap] returned by this function.
   */
  fun <K : Any, T : Any> lazyMap(
    block: Colors.(Dimensions, Animations, K) -> T
  ) = LazyMap<K, T> {
    // Tokens are read when an entry is first computed, not when the map is created.
    block(colorTokens, dimenTokens, animationTokens, it)
  }

  /**
   * Useful for styles that do not depend on a parameter.
   *
   * The lambda returning [T] will be executed at the first access of `value`
   * in the [Lazy] returned by this function.
   */
  fun <T> lazyStyle(
    block: Colors.(Dimensions, Animations) -> T
  ): Lazy<T> {
    // Uses the default synchronized lazy, so the block runs at most once even across threads.
    return lazy { block(colorTokens, dimenTokens, animationTokens) }
  }
}
