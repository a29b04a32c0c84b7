/*
 * Base model for standard views that stores optional view customization blocks and a style
 * resource that defaults to 0.
 */
package com.squareup.ui.mosaic.core

import android.view.View

abstract class StandardUiModel<V : View, P> : UiModel<P>() {
  internal var customBlock: (Function1<V, Unit>)? = null
  internal var customOnceBlock: (Function1<V, Unit>)? = null
  open val styleRes: Int
    get() = 0

  /**
   * Calling this again replaces the earlier block, so only the last one is kept.
   */
  fun custom(block: V.() -> Unit) {
    customBlock = block
  }

  fun customOnce(block: V.() -> Unit) {
    customOnceBlock = block
  }
}
