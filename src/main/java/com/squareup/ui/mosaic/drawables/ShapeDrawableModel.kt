package com.squareup.ui.mosaic.drawables

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModel

/**
 * Base class for custom shapes. If [width] and [height] are set, the resulting
 * shape will be given these intrinsic dimensions.
 */
abstract class ShapeDrawableModel : DrawableModel() {
  /**
   * Both must be non-null for an intrinsic size to apply; if only one is set, neither is used.
   */
  abstract val width: DimenModel?
  abstract val height: DimenModel?
}
