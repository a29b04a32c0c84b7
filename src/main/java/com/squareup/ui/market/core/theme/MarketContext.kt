/*
 * Holds resolved traits and themes in a chain of contexts, each linked to its parent. A root comes
 * from an Android context, with a no-argument MarketTraits resolved on it and no themes, and
 * children are added with createChildContextWith. A stylesheet lookup takes the first theme at
 * this level whose stylesheetClazz matches and builds it with this level's slicingContext. If no
 * theme matches, the lookup walks up to the parent, so the nearest theme wins.
 */
package com.squareup.ui.market.core.theme

import android.content.Context
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.core.theme.environment.resolveOn
import kotlin.reflect.KClass

/**
 * Contains the Market context (such as themes, stylesheets, resolved traits) in a continuously
 * nested structure.
 */
class MarketContext private constructor(
  private val parent: MarketContext?,
  val resolvedTraits: ResolvedMarketTraits,
  val themes: Array<out MarketTheme<*, *, *, *>>,
) {

  companion object {
    /** Construct a root market context for a given android context */
    fun forContext(context: Context): MarketContext {
      return MarketContext(
        parent = null,
        resolvedTraits = MarketTraits().resolveOn(context),
        themes = emptyArray()
      )
    }
  }

  /**
   * Delegates to this instance, so stylesheets built with it resolve other stylesheets through the
   * same parent chain.
   */
  val slicingContext: SlicingContext = object : SlicingContext {
    override val resolvedTraits: ResolvedMarketTraits get() = this@MarketContext.resolvedTraits

    override fun <S : Stylesheet<*, *, *>> stylesheet(stylesheetKClass: KClass<S>): S {
      return this@MarketContext.stylesheet(stylesheetKClass)
    }
  }
  /** Creates a child context with new traits and/or themes. */
  fun createChildContextWith(
    resolvedTraits: ResolvedMarketTraits,
    vararg themes: MarketTheme<*, *, *, *>
  ): MarketContext {
    // The child gets its own copy of the array, not the caller's array.
    return MarketContext(
      parent = this, resolvedTraits = resolvedTraits, themes = themes.copyOf()
    )
  }

  inline fun <reified S : Stylesheet<*, *, *>> stylesheet(): S = stylesheet(S::class)

  inline fun <reified S : Stylesheet<*, *, *>> stylesheetOrNull(): S? {
    return stylesheetOrNull(S::class)
  }

  fun <S : Stylesheet<*, *, *>> stylesheet(stylesheetKClass: KClass<S>): S {
    return stylesheetOrNull(stylesheetKClass)
      ?: throw StylesheetNotFoundException(stylesheetKClass)
  }

  fun <S : Stylesheet<*, *, *>> stylesheetOrNull(stylesheetKClass: KClass<S>): S? {
    // The cast to Stylesheet is a safe cast, so a result that is not a Stylesheet becomes null and
    // the lookup goes on to the parent.
    val stylesheet = themes
      .firstOrNull { it.stylesheetClazz == stylesheetKClass.java }?.getStylesheet(
        slicingContext
      ) as? Stylesheet<*, *, *>
    // A stylesheet found in an ancestor is built with that ancestor's slicingContext and traits.
    // The root has no parent, so the lookup ends in null.
    @Suppress("UNCHECKED_CAST") return (stylesheet ?: parent?.stylesheetOrNull(stylesheetKClass)) as S?
  }
}
