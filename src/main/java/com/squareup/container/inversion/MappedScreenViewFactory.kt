/*
 * Presents a MarketStackScreen view factory that forwards key, type and buildView to one
 * MappingScreenViewFactory created at construction from the given factory and transform, so its
 * views, holders and registry identity all match that delegate.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import kotlin.reflect.KClass

/**
 * Delegates to a [MappingScreenViewFactory] built from the given factory and transform.
 */
internal class MappedScreenViewFactory(
  factory: ScreenViewFactory<Screen>,
  transform: (Screen) -> Screen
) : ScreenViewFactory<MarketStackScreen<Screen, Screen>> {
  private val delegate: ScreenViewFactory<MarketStackScreen<Screen, Screen>> =
    MappingScreenViewFactory(factory, transform)

  /**
   * Key and type are read from the delegate on each access rather than stored here.
   */
  override val key: ViewRegistry.Key<MarketStackScreen<Screen, Screen>, ScreenViewFactory<*>>
    get() = delegate.key

  override val type: KClass<in MarketStackScreen<Screen, Screen>>
    get() = delegate.type

  override fun buildView(
    initialRendering: MarketStackScreen<Screen, Screen>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<MarketStackScreen<Screen, Screen>> {
    // Arguments pass through untouched; the delegate applies the transform.
    return delegate.buildView(initialRendering, initialEnvironment, context, container)
  }
}
