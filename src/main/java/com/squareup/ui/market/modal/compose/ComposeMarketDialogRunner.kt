package com.squareup.ui.market.modal.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.squareup.ui.market.modal.BaseMarketDialogRunner

/** A dialog runner whose content is a Compose UI. */
public interface ComposeMarketDialogRunner : BaseMarketDialogRunner {
  /**
   * Sets the compose content for the dialog.
   */
  public fun setContent(content: @Composable (PaddingValues) -> Unit)
}
