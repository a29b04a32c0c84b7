package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Layout of a [MarketHeaderStyle]: the paddings around the header, the spacings between its texts
 * and its navigation button, and the minimum sizes of its top row.
 */
data class MarketHeaderLayoutStyle(

  /** Padding above the top row. */
  val topPadding: DimenModel,

  /** Padding under the header's content. */
  val bottomPadding: DimenModel,

  /** Space between the navigation button row and the title. */
  val textNavButtonVerticalSpace: DimenModel,

  /** Space between the navigation button row and the eyebrow, when there is one. */
  val subTextNavButtonVerticalSpace: DimenModel,

  /** Space between the eyebrow and the title. */
  val textSubTextVerticalSpace: DimenModel,

  /** Space between the title and its accessories. */
  val textHorizontalSpace: DimenModel,

  /** Space between the top row's title and the leading and trailing accessories. */
  val topTextHorizontalSpace: DimenModel,

  /** Space between the title and the paragraph. */
  val paragraphVerticalSpace: DimenModel,

  /** Width kept for the top row's title. */
  val topTextMinWidth: DimenModel,

  /** Minimum height of the top row. */
  val topContentMinHeight: DimenModel,
)
