/*
 * Pairs the visibilities for a clear action with an optional callback that receives the row and a
 * string.
 */
package com.squareup.mosaic.components

import com.squareup.noho.ClearPlugin
import com.squareup.noho.NohoEditRow

data class ClearConfig(
  val visibility: Set<ClearPlugin.Visibility> = setOf(ClearPlugin.Visibility.ALWAYS),
  val onClear: ((NohoEditRow, String) -> Unit)?,
)
