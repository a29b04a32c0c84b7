package com.squareup.ui.mosaic.core

import android.graphics.drawable.Drawable

/**
 * A reference to a drawable that can be bound to a model and provide the actual drawable.
 */
public abstract class DrawableRef<M : DrawableModel, D : Drawable> {
  /**
   * The actual drawable.
   *
   * Once a model as been bound to a drawable, this field cannot change.
   */
  public lateinit var drawable: D
    private set

  private var model: M? = null

  /**
   * The previous model is passed to doBind before being replaced, so subclasses can compare old
   * and new.
   */
  public fun bind(newModel: M) {
    doBind(model, newModel)
    model = newModel
  }

  // The drawable is only created for the first model bound to this ref.
  public open fun doBind(
    oldModel: M?,
    newModel: M
  ) {
    // A null old model means this is the first bind, so the drawable is created exactly once.
    if (oldModel == null) {
      drawable = createDrawable(newModel)
    }
  }

  /**
   * An unbound ref accepts any model; otherwise the exact runtime class must match before
   * canUpdateTo is asked.
   */
  public fun canAccept(newModel: DrawableModel): Boolean {
    val model = model
    @Suppress("UNCHECKED_CAST")
    return model == null ||
      newModel.javaClass == model.javaClass && canUpdateTo(model, newModel as M)
  }

  protected open fun canUpdateTo(
    currentModel: M,
    newModel: M
  ): Boolean {
    return true
  }

  public abstract fun createDrawable(model: M): D
}
