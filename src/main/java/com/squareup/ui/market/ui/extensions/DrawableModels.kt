/*
 * Adds a transparent rectangle drawable model to DrawableModels. The getter builds a new model on
 * each read.
 */
package com.squareup.ui.market.ui.extensions

import android.graphics.Color
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle
import com.squareup.ui.model.resources.FixedColorModel

internal val DrawableModels.TRANSPARENT: DrawableModel
  get() = drawable {
    rectangle {
      color = FixedColorModel(Color.TRANSPARENT)
    }
  }
