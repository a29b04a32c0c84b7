/*
 * Provides builders for toasts. marketToast creates a Toast.Model from fresh params and its
 * arguments, attaches the caller's locals, lets block adjust it and then adds it to the context.
 * actionTextStateColor takes the inverse text color from the MarketStylesheet found on the view
 * ref's context. toastIcon adds a small tinted image for a drawable resource.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.drawables.ResizeDrawableModel
import com.squareup.mosaic.drawables.resource
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.ui.mosaic.image
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.Accessibility
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.ImportantForAccessibility
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.tinted

/**
 * Adds a toast message model showing [text] with the given [type], an optional [onDismiss]
 * callback, an optional [action] and an optional [style].
 */
@Deprecated("Use [com.squareup.ui.market.ui.mosaic.MarketToast]")
fun <P : Any> UiModelContext<P>.marketToast(
  text: TextModel<CharSequence> = TextModel.empty,
  onDismiss: (() -> Unit)? = null,
  type: Toast.Type = Toast.Type.SUCCESS,
  action: Toast.Action? = null,
  style: Toast.Style? = null,
  block: Toast.Model<P>.() -> Unit = {},
) {
  // The constructor takes text, type, onDismiss, action, style in that order, which differs from
  // the parameter order of marketToast.
  val model = Toast.Model(
      createParams(),
      text,
      type,
      onDismiss,
      action,
      style).locals(locals)
  // block runs after locals are attached and before add, so its changes are in the model that gets
  // added.
  model.block()
  add(model)
}

internal fun <P : CompositionUiModel<*>> CompositionViewRef<P>.actionTextStateColor() =
  MarketStateColors(context.stylesheet(MarketStylesheet::class).colors.textInverse)

/**
 * Renders a toast icon: the drawable resource at 16mdp, tinted with [tintColor] and hidden from
 * accessibility.
 */
internal fun <P : Any> UiModelContext<P>.toastIcon(drawableRes: Int, tintColor: ColorModel) {
  image {
    // The icon is marked not important for accessibility, so screen readers skip it.
    accessibility = Accessibility(importantForAccessibility = ImportantForAccessibility.NO)
    add(ResizeDrawableModel().apply {
      size = 16.mdp
      // The resource drawable is wrapped in a tint with tintColor and then resized to the 16mdp
      // size set above.
      tinted(tintColor) { resource(drawableRes) }
    })
  }
}
