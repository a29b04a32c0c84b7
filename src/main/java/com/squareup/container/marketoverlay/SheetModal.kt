/*
 * Builds a sheet modal: Compose-based when isComposeContent accepts the content, otherwise
 * view-based.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen

fun <C : Screen> SheetModal(
  content: C,
  name: String? = null,
  onCancel: () -> Unit
): CancellableOverlay<C> =
  if (isComposeContent(content)) {
    ComposeBasedSheetModal(true, content, name, onCancel)
  } else {
    ViewBasedSheetModal(true, content, name, onCancel)
  }
