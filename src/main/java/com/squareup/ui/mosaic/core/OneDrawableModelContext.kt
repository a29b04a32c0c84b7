/*
 * A DrawableModelContext that accepts exactly one model; reading it before add, or adding twice,
 * throws IllegalArgumentException.
 */
package com.squareup.ui.mosaic.core

public class OneDrawableModelContext : DrawableModelContext {
  private var _model: DrawableModel? = null

  public val model: DrawableModel
    get() = _model ?: throw IllegalArgumentException("OneDrawableModelContext not initialized")

  override fun add(model: DrawableModel) {
    // This check makes a second add fail rather than replace the first.
    if (_model != null) {
      throw IllegalArgumentException("Cannot add a second drawable to a + OneDrawableModelContext")
    }
    _model = model
  }
}
