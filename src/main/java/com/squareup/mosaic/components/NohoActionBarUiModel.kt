/*
 * Pairs the params with an unbuilt NohoActionBar config builder. The view ref turns that builder
 * into a config on each bind.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.NohoActionBar
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

internal data class NohoActionBarUiModel<P: Any>(
  override val params: P,
  internal val configBuilder: NohoActionBar.Config.Builder
) : StandardUiModel<NohoActionBar, P>() {
  override fun createViewRef(context: Context): ViewRef<*, *> {
    return NohoActionBarViewRef(context)
  }
}
