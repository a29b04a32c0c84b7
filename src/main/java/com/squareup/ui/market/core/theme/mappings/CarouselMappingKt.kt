/*
 * Builds a carousel style from the stylesheet's tokens and the caller's carousel inputs. The page
 * spacing is chosen by the horizontal size class. The paging indicator's colors and sizes come
 * from dimension and color tokens, and the control buttons use the small, tertiary, normal icon
 * button style. All five settings from the inputs pass through unchanged: autoplay, center
 * alignment and peek go to the carousel style, and control buttons and paging indicator go to the
 * control bar style.
 */
@file:JvmName("CarouselMappingKt")

package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.CarouselStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCarouselControlBarStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

internal fun mapCarouselStyle(stylesheet: MarketStylesheet, inputs: CarouselStyleInputs): MarketCarouselStyle {
  // The when is exhaustive over the size class enum, so adding a size class requires a new branch
  // here. For example, COMPACT reads the compact page spacing token.
  val pageSpacing: FixedDimen = when (stylesheet.sizeClass.horizontal) {
    MarketHorizontalSizeClass.COMPACT -> stylesheet.dimenTokens.carouselContentCompactHorizontalSizeClassPageSpacing.mdp
    MarketHorizontalSizeClass.REGULAR -> stylesheet.dimenTokens.carouselContentRegularHorizontalSizeClassPageSpacing.mdp
    MarketHorizontalSizeClass.WIDE -> stylesheet.dimenTokens.carouselContentWideHorizontalSizeClassPageSpacing.mdp
  }
  // These settings are copied from the inputs as they are; this function never derives or
  // overrides them.
  val autoplaySetting = inputs.autoplaySetting
  val centerAlignedSetting = inputs.centerAlignedSetting
  val peekSetting = inputs.peekSetting

  val controlBarVerticalPadding = stylesheet.dimenTokens.carouselControlBarVerticalPadding.mdp

  // Height and width have separate selected and unselected tokens, so the current page's indicator
  // can differ in size as well as in color.
  val pagingIndicatorStyle = MarketPageIndicatorStyle(
      fill = MarketColor(stylesheet.colorTokens.pagingIndicatorUnselectedStateColor),
      fillSelected = MarketColor(stylesheet.colorTokens.pagingIndicatorSelectedStateColor),
      spacing = stylesheet.dimenTokens.pagingIndicatorSpacing.mdp,
      height = stylesheet.dimenTokens.pagingIndicatorUnselectedStateHeight.mdp,
      heightSelected = stylesheet.dimenTokens.pagingIndicatorSelectedStateHeight.mdp,
      width = stylesheet.dimenTokens.pagingIndicatorUnselectedStateWidth.mdp,
      widthSelected = stylesheet.dimenTokens.pagingIndicatorSelectedStateWidth.mdp
  )

  val iconButtonStyle = stylesheet.iconButtonStyles[IconButtonStyleInputs(
      size = IconButton.Size.SMALL,
      rank = IconButton.Rank.TERTIARY,
      variant = IconButton.Variant.NORMAL
  )]

  val controlButtonSetting = inputs.controlButtonSetting
  val pagingIndicatorSetting = inputs.pagingIndicatorSetting

  // The control bar gets its vertical padding, button and indicator styles from tokens, and its
  // two settings straight from the inputs.
  val controlBarStyle = MarketCarouselControlBarStyle(
      controlBarVerticalPadding = controlBarVerticalPadding,
      controlButtonsStyle = iconButtonStyle,
      pagingIndicatorStyle = pagingIndicatorStyle,
      controlButtonsSetting = controlButtonSetting,
      pagingIndicatorSetting = pagingIndicatorSetting
  )

  return MarketCarouselStyle(
      contentPageSpacing = pageSpacing,
      controlBarStyle = controlBarStyle,
      autoplaySetting = autoplaySetting,
      centerAlignedSetting = centerAlignedSetting,
      peekSetting = peekSetting
  )
}
