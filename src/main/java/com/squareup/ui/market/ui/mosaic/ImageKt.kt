@file:JvmName("ImageKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds an [ImageModel] configured by [block] to this context.
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See go.example/deprecation")
public fun <P : Any> UiModelContext<P>.image(
  block: ImageModel<P>.() -> Unit
) {
  // The model is configured by block before it is added, so the context receives it complete.
  add(ImageModel(createParams()).apply(block))
}
