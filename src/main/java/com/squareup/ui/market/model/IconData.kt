/*
 * Pairs an icon's optional content description with a composable lambda that supplies its painter,
 * so the painter can be resolved inside composition.
 */
package com.squareup.ui.market.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

public class IconData(
  public val contentDescription: String?,
  public val painter: @Composable () -> Painter
) {
  /**
   * Lets a caller pass a painter that already exists; it is wrapped in a lambda that returns that
   * same instance each time.
   */
  public constructor(
    painter: Painter,
    contentDescription: String?
  ) : this(
    contentDescription = contentDescription,
    painter = { painter }
  )
}
