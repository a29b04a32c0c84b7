package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** Placeholder content that must never be rendered in a preview. */
internal val lambda1: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
  throw IllegalStateException(
      "This content won't never be shown on preview."
  )
}
