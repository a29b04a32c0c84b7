/*
 * Resolves the radial activity indicator style. The size in the inputs, read through component1(),
 * picks both the diameter token and the stroke width token, and each raw token is wrapped with
 * mdp. The loading, success, error and unfilled colors are the same for every size. Adding a size
 * means adding a branch to both whens, which must stay in step.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.model.resources.mdp

/** Maps [MarketStylesheet] to [MarketRadialActivityIndicatorStyle]. */
internal fun mapRadialActivityIndicatorStyle(
  stylesheet: MarketStylesheet,
  inputs: RadialActivityIndicatorInputs
): MarketRadialActivityIndicatorStyle {
  // Diameter and stroke width come from two separate whens on the same size; for example SMALL
  // selects the Small diameter token here and the Small stroke token below, so a change to one
  // table usually needs the matching change in the other.
  return MarketRadialActivityIndicatorStyle(
    diameter =
      when (inputs.component1()) {
        RadialActivityIndicator.Size.SMALL -> stylesheet.dimenTokens.activityIndicatorRadialSmallSizeDiameterSize
        RadialActivityIndicator.Size.MEDIUM -> stylesheet.dimenTokens.activityIndicatorRadialMediumSizeDiameterSize
        RadialActivityIndicator.Size.LARGE -> stylesheet.dimenTokens.activityIndicatorRadialLargeSizeDiameterSize
        // EXTRA_LARGE reads the Xlarge tokens; the enum and token names differ, so search by both
        // when renaming.
        RadialActivityIndicator.Size.EXTRA_LARGE -> stylesheet.dimenTokens.activityIndicatorRadialXlargeSizeDiameterSize
      }.mdp,
    loadingTintColor = MarketColor(stylesheet.colorTokens.coreEmphasisFillColor),
    successTintColor = MarketColor(stylesheet.colorTokens.coreSuccessFillColor),
    errorTintColor = MarketColor(stylesheet.colorTokens.coreCriticalFillColor),
    strokeWidth =
      when (inputs.component1()) {
        // This table mirrors the diameter when branch for branch, giving each size its own stroke
        // width so thickness scales with the diameter.
        RadialActivityIndicator.Size.SMALL -> stylesheet.dimenTokens.activityIndicatorRadialSmallSizeStrokeSize
        RadialActivityIndicator.Size.MEDIUM -> stylesheet.dimenTokens.activityIndicatorRadialMediumSizeStrokeSize
        RadialActivityIndicator.Size.LARGE -> stylesheet.dimenTokens.activityIndicatorRadialLargeSizeStrokeSize
        RadialActivityIndicator.Size.EXTRA_LARGE -> stylesheet.dimenTokens.activityIndicatorRadialXlargeSizeStrokeSize
      }.mdp,
    determinateUnfilledColor = MarketColor(stylesheet.colorTokens.coreFill40Color)
  )
}
