/*
 * Holds the toggle's size, padding, border width and corner radius as dimension models.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * This is a plain class, so two instances are equal only when they are the same object.
 */
public class MarketToggleLayoutStyle(
  public val width: DimenModel,
  public val height: DimenModel,
  public val horizontalPadding: DimenModel,
  public val verticalPadding: DimenModel,
  public val borderWidth: DimenModel,
  public val cornerRadius: DimenModel,
)
