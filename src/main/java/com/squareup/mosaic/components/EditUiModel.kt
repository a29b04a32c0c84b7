/*
 * Describes one editable text row as mutable settings that EditViewRef applies to a NohoEditRow,
 * comparing old and new values on each bind.
 */
package com.squareup.mosaic.components

import android.content.Context
import androidx.annotation.DrawableRes
import com.squareup.noho.NohoEditRow
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Every setting is a var so a builder block can assign it; a leftIcon of 0 means no icon, and a
 * null position removes the row background.
 */
data class EditUiModel<P: Any>(
  override val params: P,

  var hint: TextModel<CharSequence> = TextModel.empty,
  var text: TextModel<CharSequence> = TextModel.empty,
  var position: NohoEditRow.PositionInList? = NohoEditRow.PositionInList.MIDDLE,
  var onChange: ((String) -> Unit)? = null,
  var onFocusChange: ((isFocused: Boolean) -> Unit)? = null,
  @DrawableRes var leftIcon: Int = 0,
  var clearConfig: ClearConfig? = null,
  var isError: Boolean = false
): StandardUiModel<NohoEditRow, P>() {
  /**
   * Each model of this type is rendered by a new EditViewRef built on the given context.
   */
  override fun createViewRef(context: Context): ViewRef<*, *> = EditViewRef(context)
}
