/*
 * Models a NohoLabel as mutable data and offers a builder that fills one in and adds it to the
 * current UiModelContext.
 */
package com.squareup.mosaic.components

import android.content.Context
import androidx.annotation.StyleRes
import com.squareup.noho.NohoLabel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

@OneShotApi
public data class LabelUiModel<P : Any>(
  override val params: P,
  @StyleRes override var styleRes: Int = 0,
  public var text: TextModel<CharSequence> = TextModel.empty,
  public var type: NohoLabel.Type? = NohoLabel.Type.BODY,
  @StyleRes public var appearanceId: Int = 0,
) : StandardUiModel<NohoLabel, P>() {
  override fun createViewRef(context: Context): ViewRef<*, *> {
    return LabelViewRef(context)
  }
}

/**
 * Params come from createParams(), and block can then override any default, such as the empty text
 * or the BODY type, before the finished model is added.
 */
@OneShotApi
public inline fun <reified P : Any> UiModelContext<P>.label(
  block: LabelUiModel<P>.() -> Unit
) {
  add(
    LabelUiModel<P>(params = createParams()).apply(block)
  )
}
