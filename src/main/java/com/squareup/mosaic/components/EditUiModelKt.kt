/*
 * Lets a UI model builder declare an edit row configured by a block.
 */
package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

inline fun <P: Any> UiModelContext<P>.edit(block: EditUiModel<P>.() -> Unit) {
  add(EditUiModel(createParams()).apply(block))
}
