/*
 * Builds a ThemeUiModel that shares the caller's locals, runs block to add its one inner model,
 * checks that one was added, then adds the theme model to the caller.
 */
package com.squareup.mosaic.components

import androidx.annotation.StyleRes
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

public fun <P : Any> UiModelContext<P>.theme(
  @StyleRes themeId: Int,
  block: UiModelContext<P>.() -> Unit
) {
  ThemeUiModel(
      params = createParams(),
      themeId = themeId
    ).locals(locals).also {
    it.block()
    it.checkInitialized()
  }.let(::add)
}
