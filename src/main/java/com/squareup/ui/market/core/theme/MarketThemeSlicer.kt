package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

/**
 * Helper class to generate and cache [Stylesheet] for a given [MarketTheme] and input [ResolvedMarketTraits].
 * Each cached entry is for a given instance of [MarketTheme] and its respective [ResolvedMarketTraits].
 * See internal class [CacheKey].
 *
 * @param Colors each MarketTheme may require different types for its Colors, this generic is the
 * abstraction of that type.
 * @param Dimensions each MarketTheme may require different types for its Dimensions, this generic is the
 * abstraction of that type.
 * @param Animations each MarketTheme may require different types for its Animations, this generic is the
 * abstraction of that type.
 * @param stylesheetKClazz reference to the stylesheet class that will be responsible of produce
 * all styles that depend on the Market Theme change.
 */
class MarketThemeSlicer<Colors, Dimensions, Animations, S : Stylesheet<Colors, Dimensions, Animations>>(
  private val stylesheetKClazz: KClass<S>,
) {
  /**
   * Must be read/write from the UI Thread, otherwise you can get concurrency issues since S and
   * Map are Mutable.
   */
  private val cachedStylesheet: MutableMap<CacheKey, S> = HashMap()

  fun generateStylesheet(
    theme: MarketTheme<Colors, Dimensions, Animations, S>,
    slicingContext: SlicingContext
  ): S {
    // Entries are keyed by theme instance and resolved traits, so a new theme or a trait change
    // (such as color mode) builds a fresh stylesheet; the map is never evicted.
    val cacheKey = CacheKey(theme, slicingContext.resolvedTraits)

    // Only the first call for a key builds the stylesheet; later calls return that same instance,
    // so the slicing context passed then is ignored.
    return cachedStylesheet[cacheKey]
      ?: createNewStylesheet(theme, slicingContext).also {
        cachedStylesheet[cacheKey] = it
      }
  }

  private fun createNewStylesheet(
    theme: MarketTheme<Colors, Dimensions, Animations, S>,
    slicingContext: SlicingContext
  ) = mapToStylesheet(colorsDimensionsAnimationsFor(theme, slicingContext.resolvedTraits), slicingContext)

  private fun colorsDimensionsAnimationsFor(
    theme: MarketTheme<Colors, Dimensions, Animations, S>,
    marketTraits: ResolvedMarketTraits
  ): Triple<Colors, Dimensions, Animations> {
    // Exhaustive over ColorMode, so a new mode fails to compile here until it maps to a color set.
    val colors = when (marketTraits.colorMode) {
      ColorMode.LIGHT -> theme.lightThemeColors
      ColorMode.DARK -> theme.darkThemeColors
    }
    // Dimensions are computed per traits, unlike colors and animations which are read straight
    // from the theme.
    val dimensions = theme.themeDimensions.invoke(marketTraits)

    return Triple(colors, dimensions, theme.animations)
  }

  // Instantiates the stylesheet through its first constructor, which takes
  // (colors, dimensions, animations) and optionally the slicing context.
  private fun mapToStylesheet(
    colorsDimensionsAndAnimations: Triple<Colors, Dimensions, Animations>,
    slicingContext: SlicingContext,
  ): S {
    val (colors, dimensions, animations) = colorsDimensionsAndAnimations

    // The runtime classes are needed to check constructor parameters; a null token throws here
    // rather than inside reflection.
    val colorsClazz = colors!!::class.java
    val dimenClazz = dimensions!!::class.java
    val animationsClazz = animations!!::class.java

    val constructor: Constructor<S>
    val paramCount: Int
    try {
      @Suppress("UNCHECKED_CAST")
      constructor = stylesheetKClazz.java.constructors[0] as Constructor<S>

      val paramTypes = constructor.parameterTypes
      paramCount = paramTypes.size
      // Three parameters mean (colors, dimensions, animations); a fourth must accept the
      // SlicingContext.
      require(paramCount == 4 || paramCount == 3)
      require(paramTypes[0].isAssignableFrom(colorsClazz))
      require(paramTypes[1].isAssignableFrom(dimenClazz))
      require(paramTypes[2].isAssignableFrom(animationsClazz))
      if (paramCount == 4) {
        require(paramTypes[3].isAssignableFrom(SlicingContext::class.java))
      }
    } catch (e: Throwable) {
      // Any mismatch, including an empty constructor array, is rethrown with the expected
      // signatures and the original cause.
      throw IllegalStateException(
        "$stylesheetKClazz should have exactly one constructor compatible with " +
          "($colorsClazz, $dimenClazz, ${SlicingContext::class.java}) or ($colorsClazz, $dimenClazz)",
        e
      )
    }

    // The argument count must match the checked paramCount exactly, or newInstance throws.
    return if (paramCount == 4) constructor.newInstance(
      colors, dimensions, animations, slicingContext
    ) else constructor.newInstance(colors, dimensions, animations)
  }
}
