package com.squareup.ui.market.core.theme

/**
 * Inputs required by [CoachmarkStyle][com.squareup.ui.market.core.styles.CoachmarkStyle].
 */
public data class CoachmarkStyleInputs(
  val showAnchor: Boolean
)
