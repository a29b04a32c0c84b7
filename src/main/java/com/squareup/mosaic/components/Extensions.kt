/*
 * Places hairline models inside blueprint layouts, turning off wrapping along each hairline's long
 * axis.
 */
package com.squareup.mosaic.components

import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.mosaic.model

internal fun <P : Any> BlueprintContext<P>.horizontalHairline() {
  model(wrapHorizontally = false) {
    horizontalHairline()
  }
}

internal fun <P : Any> BlueprintContext<P>.verticalHairline() {
  model(wrapVertically = false) {
    verticalHairline()
  }
}
