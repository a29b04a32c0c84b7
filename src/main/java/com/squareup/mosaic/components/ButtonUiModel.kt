/*
 * Holds a button's settings as a mutable data model, and createViewRef supplies the ButtonViewRef
 * that renders it. The view ref compares old and new models by equality to decide which properties
 * to push again.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoButtonType
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

data class ButtonUiModel<P : Any>(
  override val params: P,
  var type: NohoButtonType = NohoButtonType.PRIMARY,
  var text: TextModel<CharSequence> = TextModel.empty,
  var isTwoLines: Boolean = false,
  var subText: TextModel<CharSequence>? = null,
  var isEnabled: Boolean = true,
  var onClick: (() -> Unit)? = null,
) : StandardUiModel<NohoButton, P>() {

  override fun createViewRef(context: Context): ViewRef<*, *> = ButtonViewRef(context)

  /**
   * Lets a builder block set the click handler with trailing-lambda syntax, replacing any earlier
   * handler.
   */
  fun onClick(block: () -> Unit) {
    onClick = block
  }
}
