/*
 * Base for declarative UI models, each holding an id, params and optional accessibility, and
 * creating the ViewRef that renders it; children feed debug traversal.
 */
package com.squareup.ui.mosaic.core

import android.content.Context

@MosaicDslMarker
public abstract class UiModel<P> : Debuggable, MosaicExtensions {
  /**
   * ViewRef fills this on each bind, giving the model its accessibility controller.
   */
  public val accessibilityControllerCarrier: ValueCarrier<AccessibilityController?> =
    valueCarrierOf(null)

  public var id: Int = 0

  public abstract val params: P

  public inline fun <R> params(block: P.() -> R): R = params.block()

  public var accessibility: Accessibility? = null

  public abstract fun createViewRef(context: Context): ViewRef<*, *>

  override fun debugString(context: Context): String = javaClass.simpleName

  override fun forDebuggableChildren(block: (debuggable: Debuggable) -> Unit) {
    children().forEach {
      block(it)
    }
  }

  public open fun children(): Sequence<UiModel<*>> = emptySequence()

  public override fun check(): String? = null
}
