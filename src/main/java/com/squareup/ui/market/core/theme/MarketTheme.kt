package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import kotlin.reflect.KClass

/**
 * Represents a Market theme: light and dark colors, animations, dimensions and the
 * stylesheet class that is generated from them.
 */
data class MarketTheme<Colors, Dimensions, Animations, S : Stylesheet<Colors, Dimensions, Animations>>(
  /**
   * The [Colors] used for light mode.
   */
  val lightThemeColors: Colors,

  /**
   * The [Colors] used for dark mode.
   */
  val darkThemeColors: Colors,

  /**
   * The [Animations] used by this theme.
   */
  val animations: Animations,

  /**
   * Provides the [Dimensions] used by this theme for the resolved traits.
   */
  val themeDimensions: (ResolvedMarketTraits) -> Dimensions,

  private val stylesheetKClazz: KClass<S>,

  /**
   * Generates the stylesheet for a given [SlicingContext].
   */
  private val slicer: MarketThemeSlicer<Colors, Dimensions, Animations, S> = MarketThemeSlicer(stylesheetKClazz)
) {
  /**
   * Java class of the stylesheet, computed once from the Kotlin class.
   */
  val stylesheetClazz: Class<S> = stylesheetKClazz.java

  /**
   * Stylesheet generation is delegated to the slicer, which receives this theme and the slicing
   * context.
   */
  fun getStylesheet(slicingContext: SlicingContext): S {
    return slicer.generateStylesheet(this, slicingContext)
  }

  /**
   * Joins two themes of any type parameters into a list with this theme first; the result is a
   * plain List, so chaining another plus uses List.plus.
   */
  operator fun plus(anotherTheme: MarketTheme<*, *, *, *>): List<MarketTheme<*, *, *, *>> =
    listOf(this, anotherTheme)

  /**
   * Factory for themes built on the Market style dictionary types.
   */
  companion object {
    // Every token set defaults to the standard Market dictionary, so callers pass only the
    // stylesheet class and the sets they override; dimensions default to the adaptive set built
    // from the resolved traits.
    fun <T : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations>> create(
      stylesheetKClazz: KClass<T>,
      lightThemeColors: MarketStyleDictionary.Colors =
        lightMarketStyleDictionaryColors,
      darkThemeColors: MarketStyleDictionary.Colors =
        darkMarketStyleDictionaryColors,
      animations: MarketStyleDictionary.Animations = marketStyleDictionaryAnimations,
      themeDimensions: (ResolvedMarketTraits) -> MarketStyleDictionary.Dimensions =
        ::AdaptiveMarketStyleDictionaryDimensions
    ): MarketTheme<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, T> =
      MarketTheme(
        lightThemeColors = lightThemeColors,
        darkThemeColors = darkThemeColors,
        animations = animations,
        themeDimensions = themeDimensions,
        stylesheetKClazz = stylesheetKClazz
      )
  }
}
