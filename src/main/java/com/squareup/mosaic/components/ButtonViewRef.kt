/*
 * Binds a ButtonUiModel onto a NohoButton that has no child views. Type, text and subtext are
 * pushed only when they differ from the previous model. The enabled state and the two-line flag
 * are set on every bind.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.NohoButton
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef

class ButtonViewRef(context: Context) : StandardViewRef<ButtonUiModel<*>, NohoButton>(context) {
  override fun createView(context: Context, model: ButtonUiModel<*>): NohoButton = NohoButton(context, null)

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  override fun doBind(oldModel: ButtonUiModel<*>?, newModel: ButtonUiModel<*>) {
    super.doBind(oldModel, newModel)
    val androidView = this.androidView

    // With no old model, the safe call yields null, which never equals the non-null type, so the
    // first bind always applies it; text and subtext behave the same way.
    if (oldModel?.type != newModel.type) {
      androidView.apply(newModel.type)
    }

    if (oldModel?.text != newModel.text) {
      androidView.text = newModel.text.evaluate(androidView.context)
    }

    androidView.isTwoLines = newModel.isTwoLines

    if (oldModel?.subText != newModel.subText) {
      androidView.subText = newModel.subText?.evaluate(androidView.context)
    }

    androidView.isEnabled = newModel.isEnabled

    androidView.setOnClickDebouncedIfChanged(oldModel?.onClick, newModel.onClick)
  }
}
