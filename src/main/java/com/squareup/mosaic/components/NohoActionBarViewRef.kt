/*
 * Creates a plain NohoActionBar. After the standard bind, it applies a config built from the
 * model's builder, and it has no child view refs.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.NohoActionBar
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef

internal class NohoActionBarViewRef(context: Context) :
  StandardViewRef<NohoActionBarUiModel<*>, NohoActionBar>(context) {
  override fun createView(
    context: Context,
    model: NohoActionBarUiModel<*>
  ) = NohoActionBar(context, null)

  override fun doBind(
    oldModel: NohoActionBarUiModel<*>?,
    newModel: NohoActionBarUiModel<*>
  ) {
    super.doBind(oldModel, newModel)
    // A new Config is built from the builder on every bind, after the base class binding has run.
    androidView.setConfig(newModel.configBuilder.build())
  }

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()
}
