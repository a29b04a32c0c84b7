/*
 * Holds width, minimum side margin, dim amount, background and per-side padding for a modal
 * dialog.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Only dimAmount is a bare Float.
 */
public data class MarketModalDialogStyle(
  val width: DimenModel,
  val minSidesMargin: DimenModel,
  val dimAmount: Float,
  val background: RectangleStyle,
  val leftPadding: DimenModel,
  val topPadding: DimenModel,
  val rightPadding: DimenModel,
  val bottomPadding: DimenModel,
)
