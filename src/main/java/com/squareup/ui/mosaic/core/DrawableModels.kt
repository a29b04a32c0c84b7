/*
 * Turns a builder block into one DrawableModel by recording what the shared context receives.
 */
package com.squareup.ui.mosaic.core

internal object DrawableModels {
  @PublishedApi
  internal var currentModel: DrawableModel? = null

  @PublishedApi
  internal val context: DrawableModelContext = object : DrawableModelContext {
    override fun add(model: DrawableModel) {
      currentModel = model
    }
  }

  fun drawable(block: DrawableModelContext.() -> Unit): DrawableModel {
    block(context)
    // Throws if the block added nothing; when it adds several, the last one wins.
    val model = currentModel!!
    currentModel = null
    return model
  }
}
