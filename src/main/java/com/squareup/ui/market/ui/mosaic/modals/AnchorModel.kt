/*
 * AnchorModel acts as a UI model and also as a context that holds at most one child model. It is
 * shown through AnchorViewRef, which draws that child.
 */
package com.squareup.ui.market.ui.mosaic.modals

import android.content.Context
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public data class AnchorModel<P : Any>(
  override val params: P,
  val receiver: AnchorReceiver,
  internal var subModel: UiModel<P>? = null,
) : UiModel<P>(), UiModelContext<P>, LateLocals {
  /**
   * This is lateinit, so reading it before it is assigned throws.
   */
  override lateinit var locals: Locals

  override fun createParams(): P = params

  override fun add(model: UiModel<P>) {
    // Adding a second model fails here with IllegalArgumentException.
    require(subModel == null) { "AnchorModel cannot receive more than one item." }
    subModel = model
  }

  override fun createViewRef(context: Context): ViewRef<*, *> = AnchorViewRef(context)
}
