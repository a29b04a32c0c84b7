/*
 * A contract for graph styles: width and height may be null, while axis style, padding and bar
 * spacing are always required.
 */
package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.model.resources.DimenModel

public interface MarketGraphStyle {
  public val height: DimenModel?
  public val width: DimenModel?
  public val axisStyle: MarketGraphAxisStyle
  public val horizontalPadding: DimenModel
  public val spaceBetweenBars: DimenModel
}
