package com.squareup.ui.mosaic.core

import android.graphics.drawable.Drawable

/**
 * A reference to a drawable model that is considered immutable: it only accepts models equal to
 * the current one.
 */
public abstract class ImmutableDrawableRef<M : DrawableModel, D : Drawable> : DrawableRef<M, D>() {
  /**
   * Final so subclasses keep the create-once behaviour of the base class.
   */
  final override fun doBind(
    oldModel: M?,
    newModel: M
  ) {
    super.doBind(oldModel, newModel)
  }

  /**
   * Equality decides reuse: an unequal model forces updateOrReplace to build a new ref.
   */
  final override fun canUpdateTo(
    currentModel: M,
    newModel: M
  ): Boolean = currentModel == newModel
}
