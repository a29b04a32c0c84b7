/*
 * Holds container view settings: clipping flags and an optional background drawable model.
 */
package com.squareup.ui.blueprint.mosaic

import com.squareup.ui.mosaic.core.DrawableModel

data class BlueprintStyle(
  val clipToPadding: Boolean = true,
  val clipChildren: Boolean = true,
  val background: DrawableModel? = null,
)
