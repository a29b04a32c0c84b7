package com.squareup.ui.market.core.theme.mappings

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.model.resources.DimenModel

/**
 * [ButtonLayoutStyle] represents styles that determine how a text button is shaped.
 *
 * @param minHeight the minimum height of the button.
 * @param minWidthToHeight how wide the button must at least be compared to its height.
 * @param verticalPadding padding above and below the content.
 * @param horizontalPadding padding before and after the content.
 * @param contentSpacing spacing between the icons, the label and the text accessory.
 */
@Immutable
data class ButtonLayoutStyle(
  val minHeight: DimenModel,
  val minWidthToHeight: MarketScale,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel,
  val contentSpacing: DimenModel,
)
