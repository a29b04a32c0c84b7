/*
 * Pairs the buttons shown in a button group with those moved to overflow.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton

/**
 * Displayed buttons accept any base button model, while overflow entries must be plain button
 * models.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal data class OrganizedButtons(
  val buttons: List<MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>>,
  val overflowButtons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>
)
