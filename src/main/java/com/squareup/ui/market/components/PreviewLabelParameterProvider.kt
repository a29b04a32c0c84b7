package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * A default provider for dependency injection of test data inputs into a Composable for previews.
 */
internal class PreviewLabelParameterProvider : PreviewParameterProvider<String?> {
  /**
   * Null previews the component without a label.
   */
  override val values: Sequence<String?> = sequenceOf("Label", null)
}
