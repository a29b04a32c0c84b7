/*
 * Supplies every ScreenContent.ContentWidth entry as a preview parameter, in declaration order.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.core.components.properties.ScreenContent

internal class ScreenWidthPreviewProvider : PreviewParameterProvider<ScreenContent.ContentWidth> {
  override val values = ScreenContent.ContentWidth.entries.asSequence()
}
