/*
 * Describes the top content as either an icon built from IconData or a Painter image with an
 * optional content description.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.model.IconData

sealed class CustomTopContent {
  data class Icon(internal val iconData: IconData) : CustomTopContent()
  data class Image(val painter: Painter, val contentDescription: String?) : CustomTopContent()
}
