/*
 * Holds everything needed to draw one item tile as an immutable data class, so two models with
 * equal fields compare equal.
 */
package com.squareup.mosaic.components

import android.content.Context
import androidx.annotation.DrawableRes
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.ViewRef

@ExperimentalMosaicApi
internal data class ItemTileUiModel<P : Any>(
  override val params: P,
  val primaryLabel: TextModel<CharSequence>,
  val primaryLabelColor: ColorModel,
  val backgroundColor: ColorModel?,
  @DrawableRes val iconRes: Int?,
  val iconColor: ColorModel?,
  val isEnabled: Boolean,
  val isSelectable: Boolean,
  val cornerLabel: TextModel<CharSequence>?,
  val onPress: () -> Unit,
  val onLongPress: (() -> Unit)?,
) : CompositionUiModel<P>() {
  /**
   * Builds a new ItemTileViewRef for the given context with the same params type P; only the
   * context is passed, not this model.
   */
  override fun createViewRef(context: Context): ViewRef<*, *> {
    return ItemTileViewRef<P>(context)
  }
}
