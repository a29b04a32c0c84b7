/*
 * Describes one NohoRow: its icon, texts, accessory, check state and callbacks. Every field is
 * mutable, so a builder block can set each one before the model is added, and RowViewRef renders
 * it.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.AccessoryType
import com.squareup.noho.CheckType
import com.squareup.noho.NohoRow
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

data class RowUiModel<P>(
  override val params: P,
  var icon: IconModel? = null,
  var label: TextModel<CharSequence>? = null,
  var value: TextModel<CharSequence>? = null,
  var description: TextModel<CharSequence>? = null,
  var accessory: AccessoryType = AccessoryType.NONE,
  var checkType: CheckType? = null,
  var isChecked: Boolean = false,
  var action: NohoRow.Action? = null,
  var onCheckedChange: ((Boolean) -> Unit)? = null,
  var onClick: (() -> Unit)? = null
) : StandardUiModel<NohoRow, P>() {
  /**
   * An icon is either a drawable resource or a short text drawn in the given color.
   */
  sealed class IconModel {
    data class SimpleIcon(val drawableId: Int) : IconModel()

    data class SimpleText(val text: String, val color: Int) : IconModel()
  }

  override fun createViewRef(context: Context): ViewRef<*, *> = RowViewRef(context)

  /** Sets [onClick] using trailing lambda syntax. */
  @Suppress("UNUSED")
  fun onClick(block: () -> Unit) {
    // Lets callers write onClick { ... } inside the builder instead of assigning the property.
    onClick = block
  }
}
