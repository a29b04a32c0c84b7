/*
 * Converts the view layer hint annotation into a ScreenHint field by field, taking the inner spot
 * value.
 */
@file:JvmName("ViewLayerHintKt")

package com.squareup.workflow.pos

fun ViewLayerHint.toViewHint() = ScreenHint(
  analyticsName = analyticsName,
  hideMaster = hideMaster,
  hideStatusBar = hideStatusBar,
  isMaster = isMaster,
  phoneOrientation = phoneOrientation,
  spot = spot.spot,
  tabletOrientation = tabletOrientation,
  marketModalStyle = marketModalStyle,
  useMarketDesign = useMarketDesign
)
