package com.squareup.ui.market.ui.mosaic

import android.view.Gravity
import android.widget.TextView
import com.squareup.ui.market.core.components.toasts.Toast
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * A toast that is mosaic-powered.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-retirement")
public fun <P : Any> UiModelContext<P>.marketToast(
  text: TextModel<String> = TextModel.empty,
  /** Should a dismiss button be shown */
  showDismissButton: Boolean = true,
  /** the action to run when the dismiss button is clicked */
  onDismiss: (() -> Unit)? = null,
  action: MarketToast.Action? = null,
  /**
   * A progress for the toast to be displayed.
   */
  progress: Toast.Progress? = null,
  style: MarketToastStyle,
  block: MarketToast.Model<P>.() -> Unit
) {
  val m = locals(
      MarketToast.Model(
          params = createParams(),
          text = text,
          progress = progress,
          showDismissButton = showDismissButton,
          onDismissAction = onDismiss,
          action = action,
          style = style
      )
  )
  // The block runs after the constructor arguments are applied, so settings made inside it
  // override those arguments.
  m.block()
  add(m)
}

/**
 * Determine the correct [MarketToastStyle] to use
 * based on the current [MarketStylesheet].
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-retirement")
public fun <P : Any> UiModelContext<P>.toastStyle(type: ToastType): MarketToastStyle {
  val stylesheet = marketStylesheet()
  // Looks up the style for the given ToastType in the current stylesheet's toast styles.
  return stylesheet.toastStyle[type]
}

internal fun <V : TextView> StandardUiModel<V, *>.configureGravity() {
  // Gravity is set once rather than on every bind, so text starts at the leading edge and is
  // centred vertically.
  customOnce {
    gravity = Gravity.START or Gravity.CENTER_VERTICAL
  }
}
