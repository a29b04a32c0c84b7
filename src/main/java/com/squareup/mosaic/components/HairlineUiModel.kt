/*
 * Describes a divider line as a Mosaic UI model with an orientation flag, drawn through
 * HairlineViewRef; the two context extensions add a horizontal or vertical instance with freshly
 * created params.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ImageView
import com.squareup.ui.mosaic.core.Accessibility
import com.squareup.ui.mosaic.core.ImportantForAccessibility
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

internal data class HairlineUiModel<P : Any>(
  override val params: P,
  var horizontal: Boolean = true
) : StandardUiModel<ImageView, P>() {

  init {
    // Dividers are decorative, so accessibility services skip them.
    accessibility = Accessibility(importantForAccessibility = ImportantForAccessibility.NO)
  }

  override fun createViewRef(context: Context): ViewRef<*, *> = HairlineViewRef(context)

}

internal fun <P : Any> UiModelContext<P>.horizontalHairline() {
  add(HairlineUiModel(createParams(), horizontal = true))
}

internal fun <P : Any> UiModelContext<P>.verticalHairline() {
  add(HairlineUiModel(createParams(), horizontal = false))
}
