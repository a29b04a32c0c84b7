/*
 * Immutable description of one anchored overlay handed to the manager, keyed by id.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable

internal data class AnchoredRecord(
  val id: String,
  val anchorType: AnchorType,
  val anchorProperties: AnchorProperties,
  val dismissHandler: () -> Unit,
  val content: @Composable () -> Unit
)
