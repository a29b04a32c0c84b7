/*
 * Adds an item tile to this context, built directly from the given arguments rather than from a
 * builder block. The arguments go to ItemTileUiModel in order, along with new params, and the
 * model is given this context's locals before being added.
 */
package com.squareup.mosaic.components

import androidx.annotation.DrawableRes
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Product Tile UI API
 */
public fun <P : Any> UiModelContext<P>.itemTile(
  primaryLabel: TextModel<CharSequence>,
  primaryLabelColor: ColorModel,
  backgroundColor: ColorModel? = null,
  @DrawableRes iconRes: Int?,
  iconColor: ColorModel?,
  isEnabled: Boolean = true,
  isSelectable: Boolean = true,
  cornerLabel: TextModel<CharSequence>? = null,
  onClick: () -> Unit,
  onLongPress: (() -> Unit)? = null
) {
  // iconRes and iconColor have no defaults, so callers must always pass them, even as null.
  // onClick is required, while onLongPress is optional.
  add(
    ItemTileUiModel(
      createParams(),
      primaryLabel,
      primaryLabelColor,
      backgroundColor,
      iconRes,
      iconColor,
      isEnabled,
      isSelectable,
      cornerLabel,
      onClick,
      onLongPress
    ).locals(locals)
  )
}
