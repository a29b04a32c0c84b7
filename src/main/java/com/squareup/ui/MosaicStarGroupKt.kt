/*
 * Names the JVM class MosaicStarGroupKt. Defines a builder that makes a star-group model with this
 * context's params and adds it to the context.
 */
@file:JvmName("MosaicStarGroupKt")

package com.squareup.ui

import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.UiModelContext

public inline fun <P> UiModelContext<P>.starGroup(
  expectedStarCount: Int = 0,
  starCount: Int = 0,
  correctColor: ColorModel,
  incorrectColor: ColorModel,
  starGap: DimenModel,
  starRadius: DimenModel,
  startWiggle: Boolean = false,
  noinline onWiggleEnd: () -> Unit = {},
  crossinline block: (MosaicStarGroup.Model<P>) -> Unit = {}
) {
  val starGroup = MosaicStarGroup.Model(
    params = createParams(),
    expectedStarCount = expectedStarCount,
    starCount = starCount,
    correctColor = correctColor,
    incorrectColor = incorrectColor,
    starGap = starGap,
    starRadius = starRadius,
    startWiggle = startWiggle,
    onWiggleEnd = onWiggleEnd
  ).apply(block)

  add(starGroup)
}
