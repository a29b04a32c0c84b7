package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.TRANSPARENT
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableRef
import com.squareup.ui.mosaic.drawables.BorderDrawable

/**
 * Defaults give a border with no color, zero thickness and no edges, so nothing is drawn until the
 * block sets them.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public class BorderDrawableModel internal constructor(
  public var color: ColorModel = TRANSPARENT,
  public var thickness: DimenModel = 0.mpx,
  public var edges: Set<BorderDrawable.Edge> = mutableSetOf(),
  internal var subModel: DrawableModel? = null
) : DrawableModel(), DrawableModelContext {

  /**
   * Each context gets its own ref, which resolves dimensions and colors against that context.
   */
  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return BorderDrawableRef(context)
  }

  @Suppress("OVERRIDE_DEPRECATION")
  override fun add(model: DrawableModel) {
    // Replaces any earlier model, so a border wraps at most one drawable and only the last call
    // counts.
    subModel = model
  }
}

/**
 * Creates a new [BorderDrawableModel], configures it with [block] and adds it to this context.
 *
 * If [block] calls [add] more than once, only the last model will actually be used.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public fun DrawableModelContext.border(
  block: BorderDrawableModel.() -> Unit
) {
  val model = BorderDrawableModel()
  // The block runs before the model is added, so the context receives it already configured.
  model.block()
  add(model)
}
