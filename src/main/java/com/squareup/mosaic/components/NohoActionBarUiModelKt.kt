/*
 * Runs block on a new NohoActionBar.Config.Builder, then adds a model that holds the unbuilt
 * builder along with this context's params.
 */
@file:JvmName("NohoActionBarUiModelKt")

package com.squareup.mosaic.components

import com.squareup.noho.NohoActionBar
import com.squareup.ui.mosaic.core.UiModelContext

fun <P: Any> UiModelContext<P>.nohoActionBar(
  block: NohoActionBar.Config.Builder.() -> Unit
) {
  val params = createParams()
  val builder = NohoActionBar.Config.Builder()
  builder.apply(block)
  add(NohoActionBarUiModel(params, builder))
}
