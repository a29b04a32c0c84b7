package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style for [com.squareup.ui.market.components.MarketHeader].
 */
data class MarketHeaderStyle(

  /** Paddings, spacings and minimum sizes of the header. */
  val layout: MarketHeaderLayoutStyle,

  /** Text style of the large title. */
  val textStyle: MarketTextStyle,

  /** Text style of the compact title, shown in the top row. */
  val topTextStyle: MarketTextStyle,

  /** Text style of the eyebrow above the title. */
  val subTextStyle: MarketTextStyle,

  /** Text style of the paragraph under the title. */
  val paragraphTextStyle: MarketTextStyle,

  /** Colors of the title. */
  val textColor: MarketStateColors,

  /** Colors of the eyebrow. */
  val subTextColor: MarketStateColors,

  /** Colors of the paragraph. */
  val paragraphTextColor: MarketStateColors,

  /** Whether the eyebrow is shown in capitals. */
  val subTextAllCaps: Boolean,

  /** Duration, in milliseconds, of the top title's fade in and out. */
  val topTextFadeDuration: Int,

  /** Background color of the header. */
  val backgroundColor: MarketColor,

  /** Color of the divider under the header. */
  val dividerColor: MarketColor,

  /** Height of the divider under the header. */
  val dividerHeight: DimenModel,

  /** Styles of the header's buttons. */
  val buttonGroupStyle: MarketButtonGroupStyle,
)
