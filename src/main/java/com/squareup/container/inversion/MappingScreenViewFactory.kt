package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import kotlin.reflect.KClass

/**
 * Implementation of [ScreenViewFactory.buildView] that will call the
 * passed-in [wrappedFactory]'s
 * [buildView][ScreenViewFactory.buildView] with the same
 * [initialRendering], [initialEnvironment], [context], and `container`
 * arguments converted using [transform] in the case of
 * [initialRendering].
 */
internal class MappingScreenViewFactory(
  /**
   * The [ScreenViewFactory] to use to build views for
   * converted [Screen]s.
   */
  private val wrappedFactory: ScreenViewFactory<Screen>,
  /**
   * The conversion function applied to the initial rendering.
   */
  private val transform: (Screen) -> Screen
) : ScreenViewFactory<MarketStackScreen<Screen, Screen>> {
  /**
   * The cast drops the star projections so the factory can be typed against
   * MarketStackScreen<Screen, Screen>; erasure makes the KClass the same object either way.
   */
  @Suppress("UNCHECKED_CAST")
  override val type: KClass<MarketStackScreen<Screen, Screen>> =
    MarketStackScreen::class as KClass<MarketStackScreen<Screen, Screen>>

  override fun buildView(
    initialRendering: MarketStackScreen<Screen, Screen>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MarketStackScreen<Screen, Screen>> {
    // The wrapped factory only ever sees the transformed rendering, never the MarketStackScreen
    // itself.
    val baseHolder =
      wrappedFactory.buildView(transform(initialRendering), initialEnvironment, context, container)
    // The returned holder keeps applying the conversion on every later update, not just for the
    // first rendering.
    return MappingScreenViewHolder(baseHolder, transform)
  }
}
