package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.core.components.properties.InlineStatus

/** Injects the different variants as a provider for preview. */
class VariantProvider : PreviewParameterProvider<InlineStatus.Variant> {
  /**
   * Previews every InlineStatus variant, in declaration order, so new variants appear
   * automatically.
   */
  override val values: Sequence<InlineStatus.Variant> =
    InlineStatus.Variant.entries.asSequence()
}
