/*
 * Creates and updates the NohoLabel for a LabelUiModel; each bind applies only the fields that
 * differ from the previous model.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.NohoLabel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.utils.fonts.SquareTextAppearance

public class LabelViewRef(context: Context) :
  StandardViewRef<LabelUiModel<*>, NohoLabel>(context) {

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  /**
   * A zero styleRes uses the one-argument constructor, and any other value goes in as the fourth
   * constructor argument.
   */
  override fun createView(
    context: Context,
    model: LabelUiModel<*>
  ): NohoLabel = if (model.styleRes == 0) NohoLabel(context) else NohoLabel(
    context,
    null,
    0,
    model.styleRes
  )

  public override fun doBind(
    oldModel: LabelUiModel<*>?,
    newModel: LabelUiModel<*>
  ) {
    super.doBind(oldModel, newModel)
    // The type is applied only when no styleRes is set, so it never overrides that style; on the
    // first bind oldModel is null, which counts as a change.
    if (newModel.styleRes == 0 && oldModel?.type != newModel.type) {
      newModel.type?.let { androidView.apply(it) }
    }
    if (oldModel?.text != newModel.text) {
      androidView.text = newModel.text.evaluate(androidView.context)
    }
    if (newModel.appearanceId != 0 && oldModel?.appearanceId != newModel.appearanceId) {
      androidView.apply(
        SquareTextAppearance.loadFromStyle(context, newModel.appearanceId)
      )
    }
  }
}
