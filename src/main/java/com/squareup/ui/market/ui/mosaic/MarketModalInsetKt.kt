/*
 * Adds a modal-inset model, with its sides defaulting to both, to the current Mosaic context;
 * JvmName sets the Java-facing class name.
 */
@file:JvmName("MarketModalInsetKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.market.ui.mosaic.MarketModalInset.Model
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import kotlin.Unit

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P : Any> UiModelContext<P>.marketModalInset(
  applyTo: MarketSides = MarketSides.BOTH,
  block: Model<P>.() -> Unit
) {
  // block may add one child only; a second add fails the require in Model.add.
  Model(params = createParams(), applyTo = applyTo)
      .locals(locals)
      .apply(block)
      .also(::add)
}
