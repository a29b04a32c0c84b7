package com.squareup.widgets.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.squareup.util.uiMode

/**
 * A [WebView] that keeps the context's UI mode unchanged by its construction.
 */
open class SquareWebView private constructor(
  context: Context,
  attributeSet: AttributeSet?,
  oldUiMode: Int
) : WebView(context, attributeSet) {
  /**
   * The UI mode is read as an argument so it is captured before the WebView superclass constructor
   * runs; init then writes it back.
   */
  constructor(context: Context, attributeSet: AttributeSet? = null) : this(
      context,
      attributeSet,
      context.uiMode
  )

  init {
    // Restores the UI mode that was read before the WebView constructor ran.
    context.uiMode = oldUiMode
  }
}
