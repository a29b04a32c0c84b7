package com.squareup.ui.market.core.components.properties

import androidx.compose.runtime.Stable

/**
 * Holds screen-level layout options so ScreenContent.ContentWidth reads clearly at call sites.
 */
object ScreenContent {
  /**
   * Controls the width of content rendered by [ScreenScaffold]. ScreenScaffold caps the width on
   * larger screens to improve readability while allowing the background to fill the entire canvas.
   *
   * Certain views that make heavy use of third party widgets that behave poorly in wide
   * environments would benefit from [Fluid].
   */
  @Stable
  enum class ContentWidth {
    /**
     * Constrain the content width so that it's readable when displayed on a large screen.
     */
    Regular,

    /**
     * Constrain the content width. Use when your content itself provides its own margins.
     */
    Wide,

    /**
     * Permit the Content to fill the screen. This is useful for trees, table view and certain
     * forms.
     */
    Fluid
  }
}
